/*
 * Handles a tap on the countdown view in SplashActivity: it stops the countdown, opens
 * MainActivity and removes the splash screen through AppNavigator.pop.
 */
package com.ixlelin.zfw.ui.activity.start;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.ui.activity.main.MainActivity;

class SkipClickListener implements View.OnClickListener {
    final SplashActivity activity;

    SkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The countdown is stopped before navigating, because its zero tick would otherwise open
        // MainActivity again through CountdownFinishListener.
        activity.countdownView.stop();
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        AppNavigator.pop(activity);
    }
}
