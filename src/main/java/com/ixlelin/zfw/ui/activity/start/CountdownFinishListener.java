/*
 * Watches the splash countdown. When the reported progress reaches 0, it opens MainActivity and
 * removes SplashActivity through AppNavigator.pop.
 */
package com.ixlelin.zfw.ui.activity.start;

import android.content.Intent;

import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.widget.CountDown.CircleTextProgressbar;

class CountdownFinishListener implements CircleTextProgressbar.OnCountdownProgressListener {
    final SplashActivity activity;

    CountdownFinishListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int what, int progress) {
        // Every progress tick arrives here, but only the zero tick navigates; the what argument is
        // not read.
        if (progress == 0) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            AppNavigator.pop(activity);
        }
    }
}
