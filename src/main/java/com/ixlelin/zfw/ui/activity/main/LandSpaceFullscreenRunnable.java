/*
 * A Runnable that applies AppNavigator.setFullscreen to the LandSpaceDetailActivity when run, so
 * the call can be posted and run later.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.app.AppNavigator;

class LandSpaceFullscreenRunnable implements Runnable {
        final LandSpaceDetailActivity activity;

        LandSpaceFullscreenRunnable(LandSpaceDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            AppNavigator.setFullscreen(activity);
        }
    }
