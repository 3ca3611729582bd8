/*
 * Fills share parameters for PreDetailActivity by platform name. Wechat and WechatMoments, QQ, and
 * SinaWeibo each get share type 4, an image and the link, and any other platform's params are left
 * as they are. The image is the base image URL plus imageUrl when one is given; otherwise it is
 * the launcher icon's bitmap.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.graphics.drawable.BitmapDrawable;

import cn.sharesdk.framework.Platform;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.onekeyshare.ShareCallback;
import com.ixlelin.zfw.utils.StringUtils;

class PreDetailShareListener implements ShareCallback {
    final PreDetailActivity activity;
    final String imageUrl;
    final String url;
    final String shareText;

    PreDetailShareListener(PreDetailActivity activity, String imageUrl, String url, String shareText) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.url = url;
        this.shareText = shareText;
    }

    @Override
    public void customizeShareParams(Platform platform, Platform.ShareParams sp) {
        // The launcher icon is decoded on every call, even when an image URL ends up being used.
        BitmapDrawable draw = new BitmapDrawable(this.activity.getResources().openRawResource(R.mipmap.ic_launcher));
        if ((("Wechat".equals(platform.getName())) || ("WechatMoments".equals(platform.getName())))) {
            sp.setShareType(4);
            if (!StringUtils.isEmpty(this.imageUrl)) {
                // imageUrl is appended to ApiConstants.baseImageUrl with no separator added, so
                // "a.jpg" becomes the base URL immediately followed by "a.jpg".
                sp.setImageUrl(ApiConstants.baseImageUrl+this.imageUrl);
            } else {
                sp.setImageData(draw.getBitmap());
            }
            sp.setUrl(this.url);
        } else if ("QQ".equals(platform.getName())) {
            sp.setShareType(4);
            if (!StringUtils.isEmpty(this.imageUrl)) {
                sp.setImageUrl(ApiConstants.baseImageUrl+this.imageUrl);
            } else {
                sp.setImageData(draw.getBitmap());
            }
            // For QQ the link goes into titleUrl rather than url.
            sp.setTitleUrl(this.url);
        } else if ("SinaWeibo".equals(platform.getName())) {
            // The Weibo text is shareText followed directly by the link, with no space between
            // them. The link is also set as url.
            sp.setText(this.shareText + this.url);
            sp.setUrl(this.url);
            if (!StringUtils.isEmpty(this.imageUrl)) {
                sp.setImageUrl(ApiConstants.baseImageUrl+this.imageUrl);
            } else {
                sp.setImageData(draw.getBitmap());
            }
            sp.setShareType(4);
        }
    }
}
