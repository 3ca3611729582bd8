/*
 * Retry handler for ProtectActivity. It switches the status view to loading before calling
 * refresh, so loading is shown while the device list is requested again.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

class ProtectRefreshClickListener implements View.OnClickListener {
    final ProtectActivity activity;

    ProtectRefreshClickListener(ProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.commonstatusview.showLoading();
        this.activity.refresh();
    }
}
