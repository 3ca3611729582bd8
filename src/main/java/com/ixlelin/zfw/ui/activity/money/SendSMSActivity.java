/*
 * Collects an SMS code and submits it for a ticket passed in the launching intent. initData reads
 * the ticket and a cancel flag from the extras and attaches a text watcher that is given this
 * activity. The commit click sends ticket and verifyCode either to the cancel endpoint or to the
 * confirm endpoint, each with its own callback that receives this activity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;

/**
 * 短信验证码提交页面
 */
public class SendSMSActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ed_code)
    EditText edCode;
    @Bind(R.id.commit_btn)
    Button commitBtn;

    /**
     * Package-private and not assigned anywhere in this class; the commit click sends whatever
     * value it holds at that moment.
     */
    String verifyCode;
    private String ticket;
    private String cancelFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_sms;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            ticket = getIntent().getStringExtra("ticket");
            cancelFlag = getIntent().getStringExtra("isCancle");
        }
        edCode.addTextChangedListener(new SendSMSTextWatcher(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.ll_backimg, R.id.commit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.commit_btn:
                // Only the exact string "1" selects cancellation; a missing extra (null) or any
                // other value falls through to confirmation.
                if (cancelFlag != null && "1".equals(cancelFlag)) {
                    showLoading();
                    addSubscription(ApiService2.mainService.cancelWithSmsCode(ticket, verifyCode), new SinaUnbindCallback(this));
                } else {
                    showLoading();
                    addSubscription(ApiService2.mainService.confirmWithSmsCode(ticket, verifyCode), new SinaBindCheckCallback(this));
                }
                break;
            default:
                break;
        }
    }
}
