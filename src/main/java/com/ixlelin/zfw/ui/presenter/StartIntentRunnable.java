/*
 * Deferred startActivity: when run, starts the stored Intent with the mContext of the presenter
 * reached through presenter.owner.owner.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

class StartIntentRunnable implements Runnable {
    final ResetResultCallback presenter;

    StartIntentRunnable(ResetResultCallback presenter, Intent intent) {
        this.presenter = presenter;
        this.intent = intent;
    }

    final Intent intent;

    @Override
    public void run() {
        presenter.owner.owner.mContext.startActivity(intent);
    }
}
