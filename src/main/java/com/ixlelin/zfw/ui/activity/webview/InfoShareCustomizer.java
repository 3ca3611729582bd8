/*
 * Fills in per-platform ShareSDK parameters for a share started from InformationWebViewActivity.
 * The one callback checks the platform name. For WeChat, WeChat Moments, QQ and Sina Weibo it sets
 * an image, the link and share type 4. The image is remote when an image path was given and the
 * launcher icon otherwise. Other platforms are left untouched.
 */
package com.ixlelin.zfw.ui.activity.webview;

import android.graphics.drawable.BitmapDrawable;

import cn.sharesdk.framework.Platform;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.onekeyshare.ShareCallback;
import com.ixlelin.zfw.utils.StringUtils;

class InfoShareCustomizer implements ShareCallback {
    final InformationWebViewActivity activity;
    final String imageUrl;
    final String url;
    final String shareText;

    InfoShareCustomizer(InformationWebViewActivity activity, String imageUrl, String url, String shareText) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.url = url;
        this.shareText = shareText;
    }

    @Override
    public void customizeShareParams(Platform platform, Platform.ShareParams paramsToShare) {
        // Fallback bitmap from the launcher icon, decoded before branching so that each platform
        // branch can use it when imageUrl is empty.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources().openRawResource(R.mipmap.ic_launcher));
        if ("Wechat".equals(platform.getName())||"WechatMoments".equals(platform.getName())) {
            if (!StringUtils.isEmpty(imageUrl)) {
                // imageUrl is appended directly to ApiConstants.baseImageUrl with no separator
                // added, so "a/b.jpg" becomes the base followed by "a/b.jpg".
                paramsToShare.setImageUrl(ApiConstants.baseImageUrl + imageUrl);
            } else {
                paramsToShare.setImageData(bitmapDrawable.getBitmap());
            }
            paramsToShare.setUrl(url);
            paramsToShare.setShareType(4);
        } else if ("QQ".equals(platform.getName())) {
            if (!StringUtils.isEmpty(imageUrl)) {
                paramsToShare.setImageUrl(ApiConstants.baseImageUrl + imageUrl);
            } else {
                paramsToShare.setImageData(bitmapDrawable.getBitmap());
            }
            // QQ takes the link as the title URL rather than through setUrl.
            paramsToShare.setTitleUrl(url);
            paramsToShare.setShareType(4);
        } else if ("SinaWeibo".equals(platform.getName())) {
            // Weibo gets the link inline in the text: shareText "Read: " and url u give "Read: u".
            paramsToShare.setText(shareText + url);
            if (!StringUtils.isEmpty(imageUrl)) {
                paramsToShare.setImageUrl(ApiConstants.baseImageUrl + imageUrl);
            } else {
                paramsToShare.setImageData(bitmapDrawable.getBitmap());
            }
            paramsToShare.setUrl(url);
            paramsToShare.setShareType(4);
        }
    }
}
