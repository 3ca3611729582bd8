/*
 * Starts the prepared intent with the context reached through the LoginCallback2 owner. It then
 * asks AppNavigator to finish activities named LoginActivity and RegisterActivity, in that order.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.app.AppNavigator;

class OpenTargetRunnable implements Runnable {
    final LoginCallback2 owner;
    final Intent intent;

    OpenTargetRunnable(LoginCallback2 owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        owner.owner.mContext.startActivity(intent);
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.login.LoginActivity");
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.login.RegisterActivity");
    }
}
