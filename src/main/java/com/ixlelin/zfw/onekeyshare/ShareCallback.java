package com.ixlelin.zfw.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * Fills in the share parameters for the platform the user picked, just before it shares.
 */
public interface ShareCallback {
    /**
     * Runs after title, text and site are set, so it may overwrite them.
     */
    void customizeShareParams(Platform platform, Platform.ShareParams params);
}
