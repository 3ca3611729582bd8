// Stand-in for Bugly's Beta hot-fix service: keeps its settings and listener; no patch ever arrives.
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.interfaces.BetaPatchListener;

public class Beta {
    public static boolean enableHotfix;
    public static boolean canAutoDownloadPatch;
    public static boolean canNotifyUserRestart;
    public static boolean canAutoPatch;
    public static BetaPatchListener betaPatchListener;
    public static String strNotificationDownloading = "正在下载";

    public static void installTinker() {
    }
}
