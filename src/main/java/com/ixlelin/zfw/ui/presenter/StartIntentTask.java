/*
 * Runnable that starts the held intent from the presenter's mContext, reached through the
 * listener, its EntrustCallback2 and that callback's DetailPresenter.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

class StartIntentTask implements Runnable {
    final MoneyManagerDialogListener listener;
    final Intent intent;

    StartIntentTask(MoneyManagerDialogListener moneyManagerDialogListener, Intent intent) {
        listener = moneyManagerDialogListener;
        this.intent = intent;
    }

    @Override
    public void run() {
        listener.entrustCallback.presenter.mContext.startActivity(intent);
    }
}
