// Stand-in for the Orhanobut Logger 1.x Logger: init(tag) returns the Settings; d(..) writes to android.util.Log.
package com.orhanobut.logger;

import android.util.Log;

public final class Logger {
    private static final Settings settings = new Settings();

    private Logger() {
    }

    public static Settings init(String tag) {
        settings.tag = tag;
        return settings;
    }

    public static void d(String message, Object... args) {
        if (settings.logLevel == LogLevel.NONE) {
            return;
        }
        String text = message;
        if (args != null && args.length > 0) {
            text = String.format(message, args);
        }
        Log.d(settings.tag, text == null ? "null" : text);
    }
}
