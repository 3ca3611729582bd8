/*
 * Positive-button handler for EntrustCallback2's top-up dialog. It dismisses the dialog, then
 * starts MoneyManagerActivity through a StartIntentTask queued with a delay of 400 via
 * AppUtils.runOnUIDelayed.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.zfw.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.zfw.utils.AppUtils;

class MoneyManagerDialogListener implements DialogInterface.OnClickListener {
    final EntrustCallback2 entrustCallback;

    MoneyManagerDialogListener(EntrustCallback2 entrustCallback) {
        this.entrustCallback = entrustCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        // The intent's target is set against the presenter's activity, but StartIntentTask starts
        // it from the presenter's mContext.
        intent.setClass(entrustCallback.presenter.getActivity(), MoneyManagerActivity.class);
        AppUtils.runOnUIDelayed(new StartIntentTask(this, intent), 400);
    }
}
