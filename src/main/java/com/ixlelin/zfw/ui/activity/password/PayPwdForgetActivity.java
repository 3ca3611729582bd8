/*
 * Recovers the pay password through an SMS code sent to the logged-in user's phone. initData shows
 * a masked phone number, asks the ForgetPayPwdPresenter to bind its listeners, and registers a
 * receiver for incoming SMS whose listener gets this activity. The presenter reaches the views
 * through the ConfirmView getters: the send-code button, the confirm button and the code input.
 * The back area pops the screen, and onDestroy unregisters the receiver.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter.ForgetPayPwdPresenter;
import com.ixlelin.zfw.ui.view.ConfirmView;
import com.ixlelin.zfw.widget.broadcast.SMSBroadcastReceiver;

/**
 * 找回支付密码
 */
public class PayPwdForgetActivity extends BaseActivity implements ConfirmView
{

    /**
     * 返回键
     */
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;

    /**
     * 绑定的手机号
     */
    @Bind(R.id.forget_pay_pwd_mobile_text)
    TextView forgetPayPwdMobileText;

    /**
     * 获取验证码
     */
    @Bind(R.id.forget_pay_pwd_sms_send)
    Button forgetPayPwdSmsSend;

    /**
     * 手机号验证码输入
     */
    @Bind(R.id.forget_pay_pwd_sms_code)
    EditText forgetPayPwdSmsCode;
    /**
     * 确认
     */
    @Bind(R.id.forget_pay_pwd_btn)
    Button forgetPayPwdBtn;

    /**
     * 接受短信广播
     */
    SMSBroadcastReceiver smsReceiver;


    @Override
    protected BasePresenter createPresenter()
    {
        return createForgetPresenter();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_paypwdforget;
    }

    @Override
    protected void initData()
    {
        // Skipped when the stored phone is empty, which leaves the layout's own text in place.
        if (!MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel().equals(""))
        {
            /**
             * 获取手机号码
             */
            String phone = MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel();
            /**
             * 显示的手机号码
             */
            String phoneShow = "请输入" + phone.substring(0, 3) + "****" + phone.substring(7, phone.length()) + "收到的短信校检码。";
            // The shown number keeps its first three characters and everything from index 7 on. An
            // 11-digit number thus shows its first three and last four digits with four stars
            // between. A number shorter than seven characters makes substring throw.
            forgetPayPwdMobileText.setText(phoneShow);
        }
        ((ForgetPayPwdPresenter) presenter).bindListeners();
        /**
         * 注册短信接收器
         */
        registerSmsReceiver();
    }

    /**
     * 接受短信回调
     */
    private void registerSmsReceiver()
    {
        smsReceiver = new SMSBroadcastReceiver();
        IntentFilter filter = new IntentFilter(android.provider.Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // The largest int is set as the priority, so this receiver ranks above lower-priority
        // receivers of the same broadcast.
        filter.setPriority(Integer.MAX_VALUE);
        registerReceiver(smsReceiver, filter);
        // The listener gets this activity and is set on the same receiver instance that onDestroy
        // unregisters.
        smsReceiver.setOnReceivedMessageListener(new PayPwdForgetSmsListener(this));
    }


    /**
     * 返回PresenterImple
     */
    protected ForgetPayPwdPresenter createForgetPresenter()
    {
        // The casts in initData rely on this returning a ForgetPayPwdPresenter.
        return new ForgetPayPwdPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.forget_pay_pwd_sms_send, R.id.forget_pay_pwd_btn})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            // The send-code and confirm ids are listed in @OnClick but end here, with no action in
            // this method.
            default:
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        try
        {
            // Null if initData never reached registerSmsReceiver.
            if (smsReceiver != null)
            {
                unregisterReceiver(smsReceiver);
            }
        } catch (Exception e)
        {
            // A failure to unregister, such as for a receiver that is not registered, is swallowed
            // so destruction still completes.
            return;
        }
    }

    @Override
    public Button getCancelButton()
    {
        // ConfirmView's cancel button is the send-code button on this screen.
        return forgetPayPwdSmsSend;
    }

    @Override
    public Button getConfirmButton()
    {
        return forgetPayPwdBtn;
    }

    @Override
    public EditText getInputEditText()
    {
        return forgetPayPwdSmsCode;
    }
}
