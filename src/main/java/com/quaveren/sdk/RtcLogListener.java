package com.quaveren.sdk;

import android.util.Log;

/**
 * 将 RtcSession 的日志输出到 Logcat 的监听器
 */
class RtcLogListener implements RtcSession.LogCallback {
    @Override
    public void onLog(int level, String logStr) {
        // The level is ignored, so every message is logged at info level under one tag.
        Log.i("RtcConn", logStr);
    }
}
