// Stand-in for the Bugly crash report service: keeps the settings the app gives it and reports nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static String appChannel;
    public static String appId;
    public static boolean debug;
    public static boolean developmentDevice;

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }

    public static void init(Context context, String id, boolean isDebug) {
        appId = id;
        debug = isDebug;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }
}
