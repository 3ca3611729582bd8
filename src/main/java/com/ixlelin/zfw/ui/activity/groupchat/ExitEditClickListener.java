/*
 * Dialog button handler that hands the notice editor activity to AppNavigator.pop instead of
 * dismissing the dialog, so leaving the screen is up to the navigator.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.DialogInterface;

import com.ixlelin.zfw.app.AppNavigator;

class ExitEditClickListener implements DialogInterface.OnClickListener {
    final GroupSetNotifyActivity activity;

    ExitEditClickListener(GroupSetNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppNavigator.pop(activity);
    }
}
