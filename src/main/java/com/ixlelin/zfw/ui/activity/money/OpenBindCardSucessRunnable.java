/*
 * Closes BindCardSucessActivity by class name; SetSinaPasswordCallback posts it 300 ms after
 * starting the web view screen.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.app.AppNavigator;

class OpenBindCardSucessRunnable implements Runnable {
    final SetSinaPasswordCallback owner;

    OpenBindCardSucessRunnable(SetSinaPasswordCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.money.BindCardSucessActivity");
    }
}
