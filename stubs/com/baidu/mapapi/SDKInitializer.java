// Stand-in for the Baidu map SDK's SDKInitializer: remembers the context the app hands it.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
        BMapManager.context = context;
    }
}
