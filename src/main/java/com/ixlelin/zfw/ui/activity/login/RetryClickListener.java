package com.ixlelin.zfw.ui.activity.login;

import android.view.View;

/**
 * The status view's retry: shows loading and asks for the device list again.
 */
class RetryClickListener implements View.OnClickListener {
    final LoginDeciveActivity activity;

    RetryClickListener(LoginDeciveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The loading state shows until the reply replaces it with content, empty or error.
        activity.commonstatusview.showLoading();
        activity.loadDevices();
    }
}
