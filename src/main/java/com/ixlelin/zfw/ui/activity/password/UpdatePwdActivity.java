/*
 * Takes a new six-digit password in a grid view and sends its MD5 hash, together with the old
 * password passed in the intent, to UpdatePwdPresenter. It then closes after a delay. The password
 * field is read only when Next is tapped, so it must be filled before then.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.ui.presenter.UpdatePwdPresenter;
import com.ixlelin.zfw.utils.Md5Utils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.passwordview.GridPasswordView;

public class UpdatePwdActivity extends BaseActivity{
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ed_password_old)
    GridPasswordView edPasswordOld;
    @Bind(R.id.btn_next)
    Button btnNext;
    private String oldPassword = "";
    /**
     * Package-visible and empty at start. Tapping Next while it is still empty only shows the
     * empty-password toast.
     */
    String password="";

    @Override
    protected BasePresenter createPresenter() {
        // onClick casts the inherited presenter back to UpdatePwdPresenter, which holds because
        // the factory below returns that type.
        return newUpdatePwdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatepwd;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // getStringExtra returns null when "oldpsw" is absent, so oldPassword can end up null
            // despite its empty default.
            oldPassword = getIntent().getStringExtra("oldpsw");
        }
        // The listener gets this activity, so input from the grid view can reach the activity.
        edPasswordOld.setOnPasswordChangedListener(new UpdatePwdPasswordChangedListener(this));
    }

    protected UpdatePwdPresenter newUpdatePwdPresenter() {
        return new UpdatePwdPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.btn_next:
                // Checks run in order: null or empty first, then length. For example, a
                // 4-character entry gets the six-digit toast and nothing is sent, while a
                // 6-character entry is hashed and submitted.
                if(password == null || "".equals(password) ){
                    ToastUtils.showShort(this, "密码不能为空");
                }else if (password.length()<6){
                    ToastUtils.showShort(this,"密码必须是6位");
                } else {
                    ((UpdatePwdPresenter)presenter).updatePwd(oldPassword, Md5Utils.MD5(password),"4");
                    // closes the screen after a short delay once the new password is sent
                    new Handler().postDelayed(new UpdatePwdFinishRunnable(this), 800);
                }
                break;
        }
    }
}
