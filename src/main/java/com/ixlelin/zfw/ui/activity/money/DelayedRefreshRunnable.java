package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.app.AppNavigator;

/**
 * Closes the pay-password sheet once the SMS step has opened over it.
 */
class DelayedRefreshRunnable implements Runnable{
    final PayPwdSubmitCallback outer;

    DelayedRefreshRunnable(PayPwdSubmitCallback outer){
        this.outer = outer;
    }
    @Override
    public void run() {
        AppNavigator.pop(outer.outer.activity);
    }
}
