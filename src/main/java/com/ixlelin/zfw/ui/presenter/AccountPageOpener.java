/*
 * Runnable that, when run, finishes both add-account activities through AppNavigator, matching
 * each one by its fully qualified class name string.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.app.AppNavigator;

class AccountPageOpener implements Runnable {
    final AddBankCardCallback holder;

    AccountPageOpener(AddBankCardCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.money.AddAcountActivity");
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.money.AddAliacountActivity");
    }
}
