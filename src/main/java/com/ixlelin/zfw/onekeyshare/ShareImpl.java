package com.ixlelin.zfw.onekeyshare;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What one share holds (texts, extra entries, the customize callback) and how a picked platform
 * is shared to; a theme decides how the choice is shown.
 */
public abstract class ShareImpl {

    protected boolean autoRun = true;
    protected boolean silent;
    protected boolean dialogMode;
    protected boolean disableSSO;
    protected HashMap<String, String> params = new HashMap<String, String>();
    protected ArrayList<ShareItem> customerLogos = new ArrayList<ShareItem>();
    protected PlatformActionListener listener;
    protected ShareCallback config;
    protected boolean callbackEnabled = true;

    /** Shows the choice of platforms; picking one calls dispatchPlatform. */
    protected abstract void show(Context context);

    protected final void dispatchPlatform(Platform platform) {
        // Nothing happens without a platform, or when there is neither text nor title.
        if (!isPlatformValid(platform) || !isShareable(platform)) {
            return;
        }
        Platform.ShareParams shareParams = buildShareParams(platform);
        if (config != null) {
            // Runs after the defaults are built, so its values win.
            config.customizeShareParams(platform, shareParams);
        }
        if (disableSSO) {
            platform.SSOSetting(true);
        }
        // Only set when callbacks are on and a listener is given; otherwise no listener is set
        // here.
        if (callbackEnabled && listener != null) {
            platform.setPlatformActionListener(listener);
        }
        platform.share(shareParams);
    }

    /** Something is shareable once there is a text or a title to share. */
    protected final boolean isShareable(Platform platform) {
        // The platform is not consulted; the rule is the same for every platform.
        return !TextUtils.isEmpty(params.get("text")) || !TextUtils.isEmpty(params.get("title"));
    }

    protected final Platform.ShareParams buildShareParams(Platform platform) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(params.get("title"));
        shareParams.setText(params.get("text"));
        shareParams.setSite(params.get("site"));
        return shareParams;
    }

    protected final boolean isPlatformValid(Platform platform) {
        return platform != null;
    }
}
