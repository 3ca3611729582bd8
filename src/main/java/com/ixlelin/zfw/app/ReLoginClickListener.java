/*
 * Handles the OK button of the login-expired dialog. It opens LoginActivity with the class name of
 * the activity the dialog was shown on and an isOther value of "1", then dismisses the dialog.
 */
package com.ixlelin.zfw.app;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.zfw.ui.activity.login.LoginActivity;

class ReLoginClickListener implements android.content.DialogInterface.OnClickListener {
	final LoginExpiredCallback loginExpiredCallback;

	ReLoginClickListener(LoginExpiredCallback loginExpiredCallback) {
		this.loginExpiredCallback = loginExpiredCallback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.putExtra("fromPager", loginExpiredCallback.activity.getClass().getName());
		intent.putExtra("isOther", "1");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setClass(loginExpiredCallback.activity, LoginActivity.class);
		// The activity is started from the application, not the dialog's activity, which is why
		// the intent carries FLAG_ACTIVITY_NEW_TASK.
		loginExpiredCallback.disconnectTask.connectionListener.application.startActivity(intent);
		dialog.dismiss();
	}
}
