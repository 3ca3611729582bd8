/*
 * startDownTimer cancels any running timer, shows the full time at once, then starts a
 * CountDownTimer with 1 s ticks whose callbacks rewrite the text. Its onFinish shows 00:00:00 and
 * calls the listener. setDownTime must come before startDownTimer, since the time is read only
 * there.
 */
package com.ixlelin.zfw.widget.CountDown;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixlelin.zfw.widget.CountDown.base.OnCountDownTimerListener;

import java.util.Locale;

/**
 * Shows the time left as HH:MM:SS, ticking each second; at zero it tells its listener.
 */
public class SecondDownTimerView extends TextView {

    private long downTime;
    private OnCountDownTimerListener listener;
    private CountDownTimer timer;

    public SecondDownTimerView(Context context) {
        super(context);
    }

    public SecondDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDownTime(long millis) {
        this.downTime = millis;
    }

    public void setDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void startDownTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // A zero or negative time skips the timer and reports the finish straight away, inside
        // this call.
        if (downTime <= 0) {
            show(0);
            if (listener != null) {
                listener.onFinish();
            }
            return;
        }
        show(downTime);
        timer = new CountDownTimer(downTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                show(0);
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    private void show(long millis) {
        // Rounds up so a part second still counts: 1500 ms shows 00:00:02, and 3661000 ms shows
        // 01:01:01. Hours are not wrapped, so 100 hours shows 100:00:00.
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach keeps ticks from reaching a view that has left the window.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
