/*
 * Shows the share choice as a plain list dialog, with the four named platforms first and then the
 * extra entries' labels. A tap on a row below four shares to that platform through
 * dispatchPlatform. Any later row runs its entry's click listener.
 */
package com.ixlelin.zfw.onekeyshare.themes.classic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.sharesdk.framework.ShareSDK;

import com.ixlelin.zfw.onekeyshare.ShareImpl;
import com.ixlelin.zfw.onekeyshare.ShareItem;

import java.util.ArrayList;

/**
 * The classic theme: a list of the share platforms followed by the extra entries; picking a
 * platform shares to it, picking an extra entry runs its click listener.
 */
public class ClassicTheme extends ShareImpl {

    /**
     * PLATFORMS and PLATFORM_LABELS must match in length and order: row i shares to PLATFORMS[i]
     * under the label PLATFORM_LABELS[i].
     */
    private static final String[] PLATFORMS = {"Wechat", "WechatMoments", "SinaWeibo", "QQ"};
    private static final String[] PLATFORM_LABELS = {"微信", "朋友圈", "新浪微博", "QQ"};

    @Override
    protected void show(Context context) {
        // Copied so the list used when a row is tapped is the same one the labels were built from.
        final ArrayList<ShareItem> logos = new ArrayList<ShareItem>(customerLogos);
        String[] labels = new String[PLATFORMS.length + logos.size()];
        System.arraycopy(PLATFORM_LABELS, 0, labels, 0, PLATFORMS.length);
        for (int i = 0; i < logos.size(); i++) {
            labels[PLATFORMS.length + i] = logos.get(i).label;
        }
        new AlertDialog.Builder(context)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which < PLATFORMS.length) {
                            dispatchPlatform(ShareSDK.getPlatform(PLATFORMS[which]));
                        } else {
                            // With two extra entries, tapping row 5 gives 5 - 4 = 1, which is the
                            // second entry. Its listener gets a null view.
                            ShareItem item = logos.get(which - PLATFORMS.length);
                            if (item.clickListener != null) {
                                item.clickListener.onClick(null);
                            }
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
