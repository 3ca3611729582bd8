/*
 * Runnable that, when run, pops the details screen through AppNavigator.pop.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.app.AppNavigator;

class BackToMainDelayTask implements Runnable {
    final DetailsActivity activity;

    BackToMainDelayTask(DetailsActivity activity) {
        this.activity = activity;
    }

    public void run() {
        AppNavigator.pop(activity);
    }
}
