package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.app.AppNavigator;

/**
 * Sends the pay-password activity home when posted after a verified password.
 */
class DelayedRefreshRunnable implements Runnable{
    final PayPwdSubmitCallback outer;

    DelayedRefreshRunnable(PayPwdSubmitCallback outer){
        this.outer = outer;
    }
    @Override
    public void run() {
        AppNavigator.startMain(outer.outer.activity);
    }
}
