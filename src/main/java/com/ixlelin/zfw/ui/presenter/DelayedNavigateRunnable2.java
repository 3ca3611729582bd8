/*
 * Closes the pay-password confirm screen and the withdrawal SMS-code screen by class name.
 * WithdrawSubscriber posts it 400 ms after starting MainActivity on a successful withdrawal.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.app.AppNavigator;

class DelayedNavigateRunnable2 implements Runnable {
    final WithdrawSubscriber parent;

    DelayedNavigateRunnable2(WithdrawSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.money.PayPwdConfimActivity");
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.password.WithDrawSmsCodeActivity");
    }
}
