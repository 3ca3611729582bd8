/*
 * Pops the verify-code screen from the navigation stack; VerifyCodeCallBack schedules it 800 ms
 * after a successful check.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.app.AppNavigator;

class DelayedNavigateRunnable implements Runnable {
    final VerifyCodeCallBack callback;

    DelayedNavigateRunnable(VerifyCodeCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AppNavigator.pop(callback.presenter.getActivity());
    }
}
