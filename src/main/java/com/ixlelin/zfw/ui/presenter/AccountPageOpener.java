package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.app.AppNavigator;

class AccountPageOpener implements Runnable {
    final SmsCountDownTimer holder;

    AccountPageOpener(SmsCountDownTimer holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        AppNavigator.finishActivity("com.ixlelin.zfw.ui.activity.money.AddAcountActivity");
        AppNavigator.finishActivity("com.ixlelin.zfw.ui.activity.money.AddAliacountActivity");
    }
}
