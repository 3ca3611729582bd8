package com.ixlelin.zfw.ui.activity.password;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter.PasswordCheckPresenter;
import com.ixlelin.zfw.utils.Md5Utils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.passwordview.GridPasswordView;

/**
 * 输入旧密码activity
 */
public class InputOldPayPwdActivity extends BaseActivity
{
    /**
     * 返回键
     */
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    /**
     * 输入旧密码
     */
    @Bind(R.id.ed_password_old)
    GridPasswordView edPasswordOld;
    /**
     * 下一步
     */
    @Bind(R.id.btn_next)
    Button btnNext;

    /**
     * Read by the next-button check; nothing in this file assigns it, so it stays null until
     * something else sets it, such as the listener given this activity in initData.
     */
    String oldPayPassword;


    @Override
    protected void initData()
    {
        edPasswordOld.setOnPasswordChangedListener(new InputOldPayPwdPasswordListener(this));
    }


    @Override
    protected BasePresenter createPresenter()
    {
        // The cast in onClick depends on this returning a PasswordCheckPresenter.
        return createOldPwdPresenter();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_input_oldpaypwd;
    }

    /**
     * 返回PresenterImple
     */
    protected PasswordCheckPresenter createOldPwdPresenter()
    {
        return new PasswordCheckPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.btn_next})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.btn_next:
                if (oldPayPassword == null || "".equals(oldPayPassword))
                {
                    ToastUtils.showShort(this, "密码不能为空");
                    return;
                }
                // Reached only with a non-empty value; a five-character entry is rejected here,
                // while a six-character one passes on.
                if (oldPayPassword.length() < 6)
                {
                    ToastUtils.showShort(this, "密码必须是6位");
                    return;
                }
                ((PasswordCheckPresenter) presenter).checkPassword(Md5Utils.MD5(oldPayPassword), "4");
                break;
        }
    }
}
