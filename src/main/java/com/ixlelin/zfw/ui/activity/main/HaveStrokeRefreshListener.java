/*
 * A retry click that first puts the status view into its loading state and then calls
 * loadGroupList to start the screen's requests again.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

class HaveStrokeRefreshListener implements View.OnClickListener {
        final HaveStrokeActivity activity;

        HaveStrokeRefreshListener(HaveStrokeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.commonstatusview.showLoading();
            activity.loadGroupList();
        }
    }
