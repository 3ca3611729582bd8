/*
 * Tailors the share parameters for each share platform just before sending. Wechat, WechatMoments,
 * QQ and SinaWeibo all get a webpage share with an image, and they differ in which link setter
 * they use. SinaWeibo also puts the link into the text. Any other platform name leaves params
 * untouched.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.graphics.drawable.BitmapDrawable;

import cn.sharesdk.framework.Platform;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.onekeyshare.ShareCallback;
import com.ixlelin.zfw.utils.StringUtils;

class DetailShareCallback implements ShareCallback {

    final DetailsActivity activity;
    final String imageUrl;
    final String url;
    final String shareText;

    DetailShareCallback(DetailsActivity activity,String imageUrl,String url,String shareText) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.url = url;
        this.shareText = shareText;
    }

    @Override
    public void customizeShareParams(Platform platform, Platform.ShareParams params) {
        // The launcher icon is decoded first and serves as the fallback image whenever imageUrl is
        // empty.
        BitmapDrawable d = new BitmapDrawable(activity.getResources().openRawResource(R.mipmap.ic_launcher));
        if ("Wechat".equals(platform.getName()) || "WechatMoments".equals(platform.getName())) {
            params.setShareType(Platform.SHARE_WEBPAGE);
            if (!StringUtils.isEmpty(imageUrl)) {
                // imageUrl is a path relative to ApiConstants.baseImageUrl, so it is prefixed
                // before use.
                params.setImageUrl(ApiConstants.baseImageUrl + imageUrl);
            } else {
                params.setImageData(d.getBitmap());
            }
            params.setUrl(url);
        } else if ("QQ".equals(platform.getName())) {
            params.setShareType(Platform.SHARE_WEBPAGE);
            if (!StringUtils.isEmpty(imageUrl)) {
                params.setImageUrl(ApiConstants.baseImageUrl + imageUrl);
            } else {
                params.setImageData(d.getBitmap());
            }
            // QQ takes the link through setTitleUrl rather than setUrl.
            params.setTitleUrl(url);
        } else if ("SinaWeibo".equals(platform.getName())) {
            // shareText and url are joined with no separator, so any spacing has to be in
            // shareText already.
            params.setText(shareText  + url);
            params.setUrl(url);
            if (!StringUtils.isEmpty(imageUrl)) {
                params.setImageUrl(ApiConstants.baseImageUrl + imageUrl);
            } else {
                params.setImageData(d.getBitmap());
            }
            params.setShareType(Platform.SHARE_WEBPAGE);
        }
    }
}
