package com.ixlelin.zfw.app;

import android.content.Context;

import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;

/**
 * Sets up, once the start screen's permissions are granted, the helpers that need the app context.
 */
public class AppInitializer {

    private static final AppInitializer INSTANCE = new AppInitializer();

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing stops a repeat call; each call runs both inits again with the given context.
     */
    public void init(Context context) {
        AppUtils.init(context);
        ImageLoaderManager.INSTANCE.init(context);
    }
}
