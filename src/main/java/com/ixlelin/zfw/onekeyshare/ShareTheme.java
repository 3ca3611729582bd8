package com.ixlelin.zfw.onekeyshare;

import com.ixlelin.zfw.onekeyshare.themes.classic.ClassicTheme;

public enum ShareTheme {

    /** 经典主题 */
    CLASSIC(0, new ClassicTheme());

    private final int value;
    private final ShareImpl impl;

    ShareTheme(int value, ShareImpl themeImpl) {
        this.value = value;
        this.impl = themeImpl;
    }

    public ShareImpl getImpl() {
        return impl;
    }

    /**
     * An unmatched value falls back to CLASSIC rather than null, e.g. fromValue(7) returns
     * CLASSIC.
     */
    public static ShareTheme fromValue(int value) {
        for (ShareTheme theme : values()) {
            if (theme.value == value) {
                return theme;
            }
        }
        return CLASSIC;
    }

}
