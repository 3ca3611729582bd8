/*
 * Gathers a share's title, text, site, extra entries and customize callback. On show it copies
 * them into the classic theme's ShareImpl, which presents the choice. Because they are copies,
 * later setter calls on this object do not change the map and list the theme already holds.
 */
package com.ixlelin.zfw.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Collects what to share and, on show, hands it to the share theme, which lets the user pick a
 * platform (or one of the extra entries) and shares to it.
 */
public class ShareDialog {

    /**
     * title, text and site are the keys ShareImpl reads. A share with neither text nor title does
     * nothing when a platform is picked.
     */
    private final HashMap<String, String> params = new HashMap<String, String>();
    private final ArrayList<ShareItem> customerLogos = new ArrayList<ShareItem>();
    private ShareCallback customizeCallback;
    private boolean silent;
    private boolean dialogMode;
    private boolean disableSSO;

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
    }

    public void disableSSOWhenAuthorize() {
        disableSSO = true;
    }

    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        ShareItem item = new ShareItem();
        item.icon = logo;
        item.label = label;
        item.clickListener = listener;
        // Each call adds another entry, shown after the platforms in the order added.
        customerLogos.add(item);
    }

    public void setShareContentCustomizeCallback(ShareCallback callback) {
        this.customizeCallback = callback;
    }

    public void show(Context context) {
        ShareImpl impl = ShareTheme.CLASSIC.getImpl();
        impl.params = new HashMap<String, String>(params);
        impl.customerLogos = new ArrayList<ShareItem>(customerLogos);
        impl.config = customizeCallback;
        impl.silent = silent;
        impl.dialogMode = dialogMode;
        impl.disableSSO = disableSSO;
        impl.show(context);
    }
}
