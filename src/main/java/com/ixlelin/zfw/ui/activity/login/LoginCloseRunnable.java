/*
 * Finishes the held LoginActivity when run, so closing the screen can be scheduled.
 */
package com.ixlelin.zfw.ui.activity.login;

class LoginCloseRunnable implements Runnable {
    final  LoginActivity activity;

    LoginCloseRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
