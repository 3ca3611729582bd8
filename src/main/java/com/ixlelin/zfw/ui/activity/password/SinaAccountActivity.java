/*
 * Account settings screen with a back row and three rows that start server requests. Each request
 * row shows a loading indicator and then subscribes to one ApiService2.mainService call. Each call
 * is paired with its own callback object built from this activity.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;

public class SinaAccountActivity extends BaseActivity{
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_change_phone)
    LinearLayout llChangePhone;//修改手机号
    @Bind(R.id.ll_modify_pwd)
    LinearLayout llModifyPwd;
    @Bind(R.id.ll_found_pwd)
    LinearLayout llFoundPwd;
    /**
     * No presenter is created; the requests in onClick go straight to ApiService2 instead of
     * through a presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sina_account;
    }

    /**
     * Nothing is loaded at start; all work on this screen begins from a row click.
     */
    @Override
    protected void initData() {
    }

    @OnClick({R.id.ll_backimg, R.id.ll_change_phone, R.id.ll_modify_pwd, R.id.ll_found_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                // Back closes this screen through AppNavigator and starts no request.
                AppNavigator.pop(this);
                break;
            case R.id.ll_change_phone:
                // The loading indicator is shown before subscribing; the callback passed with the
                // call is what receives the result.
                showLoading();
                addSubscription(ApiService2.mainService.changeBindPhone(), new SinaChangePhoneCallback(this));
                break;
            case R.id.ll_modify_pwd:
                showLoading();
                addSubscription(ApiService2.mainService.sinaChangePayPwd(), new SinaChangePayPwdCallback(this));
                break;
            case R.id.ll_found_pwd:
                showLoading();
                addSubscription(ApiService2.mainService.findPayPassword(), new SinaRetrievePayPwdCallback(this));
                break;
        }
    }

}
