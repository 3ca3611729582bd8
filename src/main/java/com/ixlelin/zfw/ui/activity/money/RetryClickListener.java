/*
 * Retries loading bank cards: puts BankCardActivity into its loading state first, then requests
 * the card list again.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final BankCardActivity activity;

    RetryClickListener(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLoading();
        activity.loadBankCards();
    }
}
