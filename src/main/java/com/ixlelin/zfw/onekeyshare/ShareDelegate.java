package com.ixlelin.zfw.onekeyshare;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;
import com.mob.tools.FakeActivity;

/**
 * Read-only view over a ShareImpl. Each getter reads the impl's field at call time, so later
 * changes to the impl show through.
 */
public class ShareDelegate extends FakeActivity {
    private ShareImpl impl;

    public ShareDelegate(ShareImpl impl) {
        this.impl = impl;
    }

    protected final boolean isAutoRun() {
        return impl.autoRun;
    }

    public final boolean isSilent() {
        return impl.silent;
    }

    protected final HashMap<String, String> getParams() {
        return impl.params;
    }

    protected final PlatformActionListener getListener() {
        return impl.listener;
    }

    public final ShareCallback getConfig() {
        return impl.config;
    }

    protected final boolean isCallbackEnabled() {
        return impl.callbackEnabled;
    }

    public final void dispatchPlatform(Platform platform) {
        impl.dispatchPlatform(platform);
    }

    public final Platform.ShareParams getShareParams(Platform platform) {
        // Returns null when the impl reports the platform as not shareable. buildShareParams runs
        // only when it is shareable.
        return impl.isShareable(platform) ? impl.buildShareParams(platform) : null;
    }

    public final boolean isPlatformValid(Platform platform) {
        return impl.isPlatformValid(platform);
    }
}
