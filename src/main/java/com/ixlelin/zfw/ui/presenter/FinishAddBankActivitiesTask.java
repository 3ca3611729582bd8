/*
 * Posted by AddBankCallback after a card is added; closes the open activities of the two add-card
 * screens, matched by their fully qualified class names.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.app.AppNavigator;

class FinishAddBankActivitiesTask implements Runnable {

    final AddBankCallback outer;

    FinishAddBankActivitiesTask(AddBankCallback callback) {
        outer = callback;
    }

    @Override
    public void run() {
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.money.AddAcountActivity");
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.money.AddBankActivity");
    }
}
