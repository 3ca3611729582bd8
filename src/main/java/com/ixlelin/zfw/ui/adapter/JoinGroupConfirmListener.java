/*
 * Positive-button handler of the join dialog: it sends the group's id with "1" through
 * thirdService.exitGroup and hands the reply, together with the dialog, to JoinGroupCallback,
 * which closes the dialog on success.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class JoinGroupConfirmListener implements DialogInterface.OnClickListener {
    final JoinGroupClickListener joinListener;

    JoinGroupConfirmListener(JoinGroupClickListener joinGroupClickListener) {
        this.joinListener = joinGroupClickListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        // The request runs on the io scheduler and its result is observed on the Android main
        // thread, so the callback can touch views.
        ApiService2.thirdService.exitGroup(this.joinListener.group.getGroupId(), "1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new JoinGroupCallback(this, dialogInterface));
    }
}
