/*
 * Presenter that starts two requests through BasePresenter.addSubscription and hands each result
 * to its own callback class, which reads mContext and the view back from this presenter.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view.VersionView;

public class AppInfoPresenter extends BasePresenter<VersionView> {
    public Context mContext;

    public AppInfoPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * Sends the user logout request; LogoutResponseCallback clears the stored login state when the
     * status is "0".
     */
    public void loadAppStatus() {
        addSubscription(apiService.userLogout(), new LogoutResponseCallback(this));
    }

    public void checkVersion() {
        addSubscription(apiService.checkAppVersion(MyApplication.getInstance().getVerison(), "android", MyApplication.getInstance().getUuid(), MyApplication.getInstance().getChannel()), new AppVersionCheckCallback(this));
    }
}
