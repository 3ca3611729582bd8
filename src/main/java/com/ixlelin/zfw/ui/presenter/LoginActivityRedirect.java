/*
 * Runnable that, when run, finishes the login activity through AppNavigator, matching it by its
 * fully qualified class name.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.app.AppNavigator;

class LoginActivityRedirect implements Runnable {
    final LoginSuccessCallback owner;

    LoginActivityRedirect(LoginSuccessCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.login.LoginActivity");
    }
}
