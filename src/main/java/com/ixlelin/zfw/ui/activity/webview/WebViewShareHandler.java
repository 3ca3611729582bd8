/*
 * Fills in share parameters for one web page, chosen by platform name whenever the share flow
 * calls customizeShareParams. The bitmap, url and imageIndex are fixed at construction. Every
 * matched branch marks the share as a web page.
 */
package com.ixlelin.zfw.ui.activity.webview;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.onekeyshare.ShareCallback;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.widget.chat.FileUtils;

class WebViewShareHandler implements ShareCallback {
    final WebViewActivity activity;
    final Bitmap          bitmap;
    final String          url;
    final int             imageIndex;

    WebViewShareHandler(WebViewActivity activity, Bitmap bitmap, String url, int imageIndex) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.url = url;
        this.imageIndex = imageIndex;
    }

    @Override
    public void customizeShareParams(Platform platform, Platform.ShareParams params) {
        // A platform name that matches none of the branches leaves params untouched.
        if ("Wechat".equals(platform.getName()) || "WechatMoments".equals(platform.getName())) {
            params.setImageData(bitmap);
            params.setUrl(url);
            params.setShareType(Platform.SHARE_WEBPAGE);
        } else if ("QQ".equals(platform.getName())) {
            FileUtils fileUtils = new FileUtils();
            // If saving the bitmap as "<imageIndex>.png" (for example "3.png") returns an empty
            // string, the in-memory bitmap is attached. Otherwise the bitmap is saved again and
            // the returned path is used.
            if (StringUtils.isEmpty(fileUtils.saveImage(bitmap, imageIndex + ".png"))) {
                params.setImageData(bitmap);
            } else {
                fileUtils = new FileUtils();
                params.setImagePath(fileUtils.saveImage(
                        bitmap, imageIndex + ".png"));
            }
            params.setTitleUrl(url);
            params.setShareType(Platform.SHARE_WEBPAGE);
        } else if ("SinaWeibo".equals(platform.getName())) {
            // The app name and the url are joined with no separator between them.
            params.setText(activity.getString(R.string.app_name) + url);
            params.setImageData(bitmap);
            params.setUrl(url);
            params.setShareType(Platform.SHARE_WEBPAGE);
        }
    }
}
