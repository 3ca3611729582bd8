package com.ixlelin.zfw.widget.CountDown.base;

/**
 * Told when a countdown reaches zero.
 */
public interface OnCountDownTimerListener {
    /**
     * Called once per started countdown. A non-positive start time also triggers it, immediately.
     */
    void onFinish();
}
