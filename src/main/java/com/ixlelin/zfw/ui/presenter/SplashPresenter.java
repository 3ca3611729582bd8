/*
 * Splash screen presenter with two independent requests. loadSplashImage fetches the start image
 * and passes it to the ToastView through StartImageSubscriber. skipAutoLogin registers the app's
 * device UUID and hands the reply to ChatLoginSubscriber for the chat login.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view.ToastView;

public class SplashPresenter extends BasePresenter<ToastView> {
    private Context mContext;

    public SplashPresenter(Context context) {
        mContext = context;
    }

    public void loadSplashImage() {
        addSubscription(apiService.getStartImage(),
                new StartImageSubscriber(this));
    }

    public void skipAutoLogin() {
        addSubscription(apiService.registerDevice(MyApplication.getInstance().getUuid()),
                new ChatLoginSubscriber(this));
    }
}
