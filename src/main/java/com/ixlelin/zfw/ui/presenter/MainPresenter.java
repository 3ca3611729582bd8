/*
 * Presenter for the main screen. setupTabs builds a new MainFragmentList and hands it to the view,
 * and does nothing when no view is attached. checkVersion sends the app version, the platform
 * "android", the UUID and the channel from MyApplication to the version endpoint, and
 * VersionCheckCallBack shows the result.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view.MainView;

public class MainPresenter extends BasePresenter<MainView> {
    private Context mContext = null;

    /**
     * Fragment切换Presenter
     *
     * @param context
     */
    public MainPresenter(Context context) {
        mContext = context;
    }

    /**
     * Tab页选择切换
     */
    public void setupTabs() {
        if (getView() != null) {
            MainFragmentList mFragments = new MainFragmentList(MainPresenter.this);
            getView().showFragments(mFragments);
        }
    }

    /**
     * Unlike setupTabs there is no view check here; the callback calls getView() directly when the
     * reply arrives.
     */
    public void checkVersion() {
        addSubscription(apiService.checkAppVersion(MyApplication.getInstance().getVerison(), "android", MyApplication.getInstance().getUuid(),
                MyApplication.getInstance().getChannel()),new VersionCheckCallBack(MainPresenter.this));
    }
}
