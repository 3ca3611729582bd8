package com.ixlelin.zfw.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.UUID;

public class SystemUtils {

    /**
     * A random id made on first use and kept in the preferences, so it stays the same per install.
     */
    public static String getUUID(Context context) {
        // Clearing app data or reinstalling makes a new id.
        String uuid = PrefsUtils.INSTANCE.get("uuid", "");
        if (StringUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PrefsUtils.INSTANCE.put("uuid", uuid);
        }
        return uuid;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName itself can be null; "" is returned only when the lookup fails.
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
