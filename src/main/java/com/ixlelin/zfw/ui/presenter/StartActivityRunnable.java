/*
 * Starts the given intent from the context of the presenter held by the LoginCallback, then asks
 * AppNavigator to finish activities named LoginActivity.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.app.AppNavigator;

class StartActivityRunnable implements Runnable {
    final Intent intent;
    final LoginCallback owner;

    StartActivityRunnable(LoginCallback owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    public void run() {
        this.owner.presenter.mContext.startActivity(this.intent);
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.login.LoginActivity");
    }
}
