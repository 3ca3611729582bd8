/*
 * Finishes the held LoginActivity whenever it is run, letting the close be deferred.
 */
package com.ixlelin.zfw.ui.activity.login;

class LoginFinishRunnable implements Runnable {
    final  LoginActivity activity;

    LoginFinishRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
