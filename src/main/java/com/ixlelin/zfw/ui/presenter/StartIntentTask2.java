/*
 * Same action as StartIntentRunnable: when run, starts the stored Intent with the mContext of the
 * presenter reached through presenter.owner.owner.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

class StartIntentTask2 implements Runnable {
    StartIntentTask2(ResetResultCallback presenter, Intent intent) {
        this.presenter = presenter;
        this.intent = intent;
    }

    final ResetResultCallback presenter;
    final Intent intent;

    @Override
    public void run() {
        presenter.owner.owner.mContext.startActivity(intent);
    }
}
