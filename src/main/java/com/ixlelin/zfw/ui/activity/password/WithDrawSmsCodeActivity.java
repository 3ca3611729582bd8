/*
 * Withdrawal screen. On start it shows a hint with the logged-in user's phone number partly
 * masked, then immediately asks WithDrawPresenter to withdraw the amount and bank id taken from
 * the intent. Its send, confirm and code views are exposed through ConfirmView. onClick handles
 * only the back row; clicks on the other two bound buttons match no case.
 */
package com.ixlelin.zfw.ui.activity.password;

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
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.ui.presenter.WithDrawPresenter;
import com.ixlelin.zfw.ui.view.ConfirmView;

/**
 * 提现
 */
public class WithDrawSmsCodeActivity extends BaseActivity implements ConfirmView {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.forget_pay_pwd_mobile_text)
    TextView forgetPayPwdMobileText;
    @Bind(R.id.forget_pay_pwd_sms_send)
    Button forgetPayPwdSmsSend;
    @Bind(R.id.forget_pay_pwd_sms_code)
    EditText forgetPayPwdSmsCode;
    @Bind(R.id.forget_pay_pwd_btn)
    Button forgetPayPwdBtn;

    @Override
    protected BasePresenter createPresenter() {
        // initData casts presenter to WithDrawPresenter, which matches what newWithDrawPresenter
        // returns.
        return newWithDrawPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw_sms_code;
    }

    @Override
    protected void initData() {
        // The hint is skipped when the stored phone number is empty. Otherwise the number is
        // masked as in 12345678901 giving 123****8901: characters 0 to 2 are kept, then characters
        // from index 7 on, so the number must be at least 7 characters long.
        if(!MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel().equals("")){
            String mobile=MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel();
            forgetPayPwdMobileText.setText("请输入"  + mobile.substring(0,3) + "****" + mobile.substring(7,mobile.length()) + "收到的短信验证码");
        }
        ((WithDrawPresenter)presenter).withdraw(getIntent().getStringExtra("money"),getIntent().getStringExtra("bankId"));
    }

    protected WithDrawPresenter newWithDrawPresenter() {
        return new WithDrawPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.forget_pay_pwd_sms_send, R.id.forget_pay_pwd_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                // Going back leaves through AppNavigator; the withdraw request already sent from
                // initData is not undone here.
                AppNavigator.pop(this);
                break;

        }
    }

    /**
     * The ConfirmView getters hand out the bound views; here the send-SMS button serves as the
     * cancel button.
     */
    @Override
    public Button getCancelButton() {
        return forgetPayPwdSmsSend;
    }

    @Override
    public Button getConfirmButton() {
        // The confirm button returned here is the bound forget_pay_pwd_btn, which also has a
        // listener routed to onClick.
        return forgetPayPwdBtn;
    }

    @Override
    public EditText getInputEditText() {
        // Returns the field where the SMS code is typed, so the confirm flow can read the entered
        // code from it.
        return forgetPayPwdSmsCode;
    }
}
