/*
 * Passes the password-check presenter's activity to AppNavigator.pop. PasswordCheckCallback posts
 * this 800 ms after opening UpdatePwdActivity.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.app.AppNavigator;

class OpenPasswordPageRunnable implements Runnable {
    final PasswordCheckCallback callback;

    OpenPasswordPageRunnable(PasswordCheckCallback callback) {
        this.callback = callback;
    }

    public void run() {
        AppNavigator.pop(this.callback.presenter.getActivity());
    }
}
