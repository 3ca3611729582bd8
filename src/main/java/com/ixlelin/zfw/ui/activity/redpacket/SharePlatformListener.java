/*
 * Fills the share parameters for a red packet per platform, using the links, titles and image
 * paths that the send screen collected. The platform name selects one of four branches: Wechat,
 * WechatMoments, SinaWeibo or QQ, and other platforms get nothing set. Each link is either the
 * channel URL from the server or baseShareUrl plus redId and a channel number, and it always ends
 * with a random query holding the current time in milliseconds.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.graphics.drawable.BitmapDrawable;

import cn.sharesdk.framework.Platform;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.onekeyshare.ShareCallback;

/**
 * <p>
 * 按分享平台设置分享参数
 */
class SharePlatformListener implements ShareCallback {
    final SendRedActivity activity;
    /**
     * Body text for each branch; the SinaWeibo branch appends the link to it.
     */
    final String shareText;

    SharePlatformListener(SendRedActivity sendRedActivity, String str) {
        this.activity = sendRedActivity;
        this.shareText = str;
    }

    @Override
    public void customizeShareParams(Platform platform, Platform.ShareParams params) {
        // The launcher icon is decoded on every call and used as the image wherever a branch finds
        // no image path.
        BitmapDrawable bmpDraw = new BitmapDrawable(activity.getResources().openRawResource(R.mipmap.ic_launcher));
        if ("Wechat".equals(platform.getName())) {
            //仅仅需要修改以下配置就能实现分享给微信朋友
            params.setText(shareText);
            params.setTitle(activity.shareDesc1);
            // Example of the fallback: with redId "88", the link becomes baseShareUrl +
            // "88&channel=2&random=" followed by the current millisecond count. A non-blank
            // channel2Url is used as given, with only "&random=…" appended.
            if (activity.channel2Url == null || "".equals(activity.channel2Url)) {
                params.setUrl(ApiConstants.baseShareUrl + activity.redId + "&channel=2" + "&random=" + System.currentTimeMillis());
            } else {
                params.setUrl(activity.channel2Url + "&random=" + System.currentTimeMillis());
            }
            // A blank shareNote forces the icon. Otherwise the image is shareTitle, then
            // shareTextA, then the icon, and each path is joined to baseImageUrl.
            if (activity.shareNote == null || "".equals(activity.shareNote)) {
                params.setImageData(bmpDraw.getBitmap());
            } else {
                if (activity.shareTitle == null || "".equals(activity.shareTitle)) {
                    if (activity.shareTextA == null || "".equals(activity.shareTextA)) {
                        params.setImageData(bmpDraw.getBitmap());
                    } else {
                        params.setImageUrl(ApiConstants.baseImageUrl + activity.shareTextA);
                    }
                } else {
                    params.setImageUrl(ApiConstants.baseImageUrl + activity.shareTitle);
                }
            }
            params.setShareType(Platform.SHARE_WEBPAGE);
        }
        if ("WechatMoments".equals(platform.getName())) {
            //仅仅需要修改以下配置就能实现分享到微信朋友圈
            params.setText(shareText);
            params.setTitle(activity.shareDesc3);
            // Uses the same link rule as Wechat, with channel 4 and the channel4Url field.
            if (activity.channel4Url == null || "".equals(activity.channel4Url)) {
                params.setUrl(ApiConstants.baseShareUrl + activity.redId + "&channel=4" + "&random=" + System.currentTimeMillis());
            } else {
                params.setUrl(activity.channel4Url + "&random=" + System.currentTimeMillis());
            }
            // Uses the same image order as Wechat, but with shareImage4 tried first.
            if (activity.shareNote == null || "".equals(activity.shareNote)) {
                params.setImageData(bmpDraw.getBitmap());
            } else {
                if (activity.shareImage4 == null || "".equals(activity.shareImage4)) {
                    if (activity.shareTextA == null || "".equals(activity.shareTextA)) {
                        params.setImageData(bmpDraw.getBitmap());
                    } else {
                        params.setImageUrl(ApiConstants.baseImageUrl + activity.shareTextA);
                    }
                } else {
                    params.setImageUrl(ApiConstants.baseImageUrl + activity.shareImage4);
                }

            }
            params.setShareType(Platform.SHARE_WEBPAGE);
        }
        if ("SinaWeibo".equals(platform.getName())) {
            //仅仅需要修改以下配置就能实现分享到新浪微博
            params.setTitle(activity.shareDesc2);

            // The link goes into the text, url and titleUrl. Each of these reads the clock
            // separately, so the three random values can differ.
            if (activity.channel3Url == null || "".equals(activity.channel3Url)) {
                params.setText(shareText + ApiConstants.baseShareUrl + activity.redId + "&channel=3" + "&random=" + System.currentTimeMillis());
                params.setUrl(ApiConstants.baseShareUrl + activity.redId + "&channel=3" + "&random=" + System.currentTimeMillis());
                params.setTitleUrl(ApiConstants.baseShareUrl + activity.redId + "&channel=3" + "&random=" + System.currentTimeMillis());
            } else {
                params.setText(shareText + activity.channel3Url + "&random=" + System.currentTimeMillis());
                params.setUrl(activity.channel3Url + "&random=" + System.currentTimeMillis());
                params.setTitleUrl(activity.channel3Url + "&random=" + System.currentTimeMillis());
            }
            // This branch has no icon fallback: if shareUrlTitle and shareTextA are both blank, no
            // image is set.
            if (activity.shareUrlTitle == null || "".equals(activity.shareUrlTitle)) {
                if (activity.shareTextA == null || "".equals(activity.shareTextA)) {

                } else {
                    params.setImageUrl(ApiConstants.baseImageUrl + activity.shareTextA);
                }
            } else {
                params.setImageUrl(ApiConstants.baseImageUrl + activity.shareUrlTitle);
            }
            params.setShareType(Platform.SHARE_WEBPAGE);

        }
        if ("QQ".equals(platform.getName())) {
            //仅仅需要修改以下配置就能实现分享到QQ
            params.setTitle(activity.shareDesc4);
            params.setText(shareText);
            // QQ skips the shareNote check; the image comes from shareSubtitle, then shareTextA,
            // then the icon.
            if (activity.shareSubtitle == null || "".equals(activity.shareSubtitle)) {
                if (activity.shareTextA == null || "".equals(activity.shareTextA)) {
                    params.setImageData(bmpDraw.getBitmap());
                } else {
                    params.setImageUrl(ApiConstants.baseImageUrl + activity.shareTextA);
                }
            } else {
                params.setImageUrl(ApiConstants.baseImageUrl + activity.shareSubtitle);
            }

            // The channel 5 link rule fills both titleUrl and url.
            if (activity.channel5Url == null || "".equals(activity.channel5Url)) {
                params.setTitleUrl(ApiConstants.baseShareUrl + activity.redId + "&channel=5" + "&random=" + System.currentTimeMillis());
                params.setUrl(ApiConstants.baseShareUrl + activity.redId + "&channel=5" + "&random=" + System.currentTimeMillis());
            } else {
                params.setUrl(activity.channel5Url + "&random=" + System.currentTimeMillis());
                params.setTitleUrl(activity.channel5Url + "&random=" + System.currentTimeMillis());
            }
        }
    }
}
