/*
 * Delayed step of a successful login in ChangePasswordCallback: it starts the prepared intent from
 * the presenter's context, then finishes any open LoginActivity and RegisterActivity by class
 * name.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.app.AppNavigator;

class StartActivityRunnable2 implements Runnable {
    final ChangePasswordCallback loginCallback;
    final Intent intent;

    StartActivityRunnable2(ChangePasswordCallback changePasswordCallback, Intent intent) {
        this.loginCallback = changePasswordCallback;
        this.intent = intent;
    }

    @Override
    public void run() {
        this.loginCallback.presenter.mContext.startActivity(this.intent);
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.login.LoginActivity");
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.login.RegisterActivity");
    }
}
