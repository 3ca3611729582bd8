// Stand-in for Walle's WalleChannelReader: reads the channel the installed package carries (meta-data "channel", else META-INF/channel in the APK); null when none.
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /**
     * This stub looks in meta-data and then in a META-INF/channel entry, while the Walle library
     * reads the channel from the APK's v2 signing block.
     */
    public static String getChannel(Context context) {
        ApplicationInfo info;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Exception e) {
            return null;
        }
        if (info == null) {
            return null;
        }
        if (info.metaData != null && info.metaData.get("channel") != null) {
            return String.valueOf(info.metaData.get("channel"));
        }
        if (info.sourceDir == null) {
            return null;
        }
        try (ZipFile apk = new ZipFile(info.sourceDir)) {
            ZipEntry entry = apk.getEntry("META-INF/channel");
            if (entry == null) {
                return null;
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(apk.getInputStream(entry), "UTF-8"))) {
                String line = reader.readLine();
                return line == null || line.trim().isEmpty() ? null : line.trim();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
