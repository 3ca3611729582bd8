// Stand-in for the Hyphenate (Easemob) SDK's PathUtil: where voice recordings are kept (the app's files folder, or the temp folder before EMClient.init).
package com.hyphenate.util;

import android.content.Context;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    private static final PathUtil instance = new PathUtil();

    public static PathUtil getInstance() {
        return instance;
    }

    public File getVoicePath() {
        Context context = EMClient.getInstance().getContext();
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"), "hyphenate");
        return new File(base, "voice");
    }
}
