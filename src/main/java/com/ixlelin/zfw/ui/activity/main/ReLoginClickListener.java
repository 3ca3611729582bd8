/*
 * Handles the confirm button of the login-expired dialog from MainLogoutCallback. It opens
 * LoginActivity, marking MainActivity as the page it came from and setting isOther to "1".
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.zfw.ui.activity.login.LoginActivity;

class ReLoginClickListener implements DialogInterface.OnClickListener {
    final MainLogoutCallback callback;

    ReLoginClickListener(MainLogoutCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.putExtra("fromPager", MainActivity.class.getName());
        intent.putExtra("isOther", "1");
        // The intent is built on the MainActivity context held by the callback, and the dialog is
        // dismissed only after the activity starts.
        intent.setClass(this.callback.activity.context, LoginActivity.class);
        this.callback.activity.startActivity(intent);
        dialog.dismiss();
    }
}
