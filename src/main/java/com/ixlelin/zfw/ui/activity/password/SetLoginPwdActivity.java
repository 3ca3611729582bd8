/*
 * Sets a new login password, entered twice, either to finish registration or to reset a forgotten
 * password. initData reads the phone, SMS code, country code, source page and reset flag from the
 * starting Intent. It then binds the RegisterFormPresenter's reset or register listener with those
 * values. The presenter reaches the two inputs and the button through the InputView getters, and
 * the back area pops the screen.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter.RegisterFormPresenter;
import com.ixlelin.zfw.ui.view.InputView;

public class SetLoginPwdActivity extends BaseActivity implements InputView
{

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ed_password)
    EditText edPassword;
    @Bind(R.id.ed_password_again)
    EditText edPasswordAgain;
    @Bind(R.id.login_btn)
    Button loginBtn;

    //手机号
    private String phone;
    private String countryCode;
    private String smsCode;
    // 从哪个界面进来的
    private String fromPage;
    //是否重置密码 1:是的
    private String isForget;

    @Override
    protected BasePresenter createPresenter()
    {
        return createLoginPresenter();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_setloginpwd;
    }

    @Override
    protected void initData()
    {
        if(getIntent()!=null){
            // Extra keys must match the caller's spelling exactly, including "conturyCode" and
            // "fromPager"; a missing extra leaves its field null.
            phone = getIntent().getStringExtra("phone");
            smsCode = getIntent().getStringExtra("sms");
            countryCode = getIntent().getStringExtra("conturyCode");
            fromPage = getIntent().getStringExtra("fromPager");
            isForget = getIntent().getStringExtra("isForget");
        }
        // Only "1" selects the reset path, which does not take the country code. Null or any other
        // value, such as from a missing extra, selects registration.
        if ("1".equals(isForget)){
            ((RegisterFormPresenter) presenter).bindResetListener(phone, smsCode, fromPage);
        }else{
            ((RegisterFormPresenter) presenter).bindRegisterListener(phone, smsCode, countryCode, fromPage);
        }
    }

    /**
     * 返回PresenterImple
     *
     * @return 返回
     */
    protected RegisterFormPresenter createLoginPresenter()
    {
        // The casts in initData rely on this returning a RegisterFormPresenter.
        return new RegisterFormPresenter(this);
    }

    @OnClick(R.id.ll_backimg)
    public void onClick()
    {
        AppNavigator.pop(this);
    }

    @Override
    public EditText getFirstEditText() {
        return edPassword;
    }

    @Override
    public EditText getSecondEditText() {
        return edPasswordAgain;
    }

    @Override
    public Button getButton() {
        return loginBtn;
    }

}
