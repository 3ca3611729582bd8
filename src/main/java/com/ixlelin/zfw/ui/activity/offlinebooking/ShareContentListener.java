/*
 * Fills share parameters for each share platform from the quick booking page. WeChat, WeChat
 * Moments, QQ and Sina Weibo each get share type 4, an image and the page link; the remote image
 * is used when a path was given and the app's launcher icon otherwise. Share parameters for any
 * other platform are left untouched.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.graphics.drawable.BitmapDrawable;

import cn.sharesdk.framework.Platform;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.onekeyshare.ShareCallback;
import com.ixlelin.zfw.utils.StringUtils;

class ShareContentListener implements ShareCallback {
    final String imageUrlTemp;
    final String urlTemp;
    final String houseAddress;
    final QuickBookingActivity activity;

    @Override
    public void customizeShareParams(Platform paramPlatform, Platform.ShareParams paramShareParams) {
        // The launcher icon is decoded on every call, even when a remote image URL ends up being
        // used.
        BitmapDrawable localBitmapDrawable = new BitmapDrawable(activity.getResources().openRawResource(R.mipmap.ic_launcher));
        if (("Wechat".equals(paramPlatform.getName())) || ("WechatMoments".equals(paramPlatform.getName())))
        {
            paramShareParams.setShareType(4);

            // An empty image path falls back to the icon bitmap; a path such as "h/1.jpg" becomes
            // baseImageUrl + "h/1.jpg".
            if (!StringUtils.isEmpty(imageUrlTemp)){
                paramShareParams.setImageUrl(ApiConstants.baseImageUrl + imageUrlTemp);
            }else{
                paramShareParams.setImageData(localBitmapDrawable.getBitmap());
            }
            paramShareParams.setUrl(urlTemp);
        } else if ("QQ".equals(paramPlatform.getName())) {
            paramShareParams.setShareType(4);
            if (!StringUtils.isEmpty(imageUrlTemp)){
                paramShareParams.setImageUrl(ApiConstants.baseImageUrl + imageUrlTemp);
            }else{
                paramShareParams.setImageData(localBitmapDrawable.getBitmap());
            }
            // QQ receives the link as its title URL instead of through setUrl.
            paramShareParams.setTitleUrl(urlTemp);
        } else if ("SinaWeibo".equals(paramPlatform.getName()))
        {
            // Weibo gets the house text with the link appended directly, with no separator between
            // them.
            paramShareParams.setText(houseAddress + urlTemp);
            paramShareParams.setUrl(urlTemp);
            if (!StringUtils.isEmpty(imageUrlTemp)){
                paramShareParams.setImageUrl(ApiConstants.baseImageUrl + imageUrlTemp);
            }else{
                paramShareParams.setImageData(localBitmapDrawable.getBitmap());
            }
            paramShareParams.setShareType(4);
        }
    }

    ShareContentListener(QuickBookingActivity quickbookingactivity, String imageUrl, String url, String text) {
        super();
        this.activity = quickbookingactivity;
        imageUrlTemp = imageUrl;
        urlTemp = url;
        houseAddress = text;
    }
}
