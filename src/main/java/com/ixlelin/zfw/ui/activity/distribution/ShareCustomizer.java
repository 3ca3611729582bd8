/*
 * Adjusts share parameters for each target platform using the bitmap, link URL and image index it
 * was built with. WeChat and WeChat Moments get the bitmap and URL. QQ gets a saved file path, or
 * the bitmap if saving fails, plus the title URL. Sina Weibo gets invitation text with the link
 * appended. Any other platform's parameters are left unchanged.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;

import com.ixlelin.zfw.onekeyshare.ShareCallback;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.widget.chat.FileUtils;

class ShareCustomizer implements ShareCallback {
   final Bitmap bitmap;
   final DistributionRewardActivity activity;
   final int imageIndex;
   final String url;


   ShareCustomizer(DistributionRewardActivity activity, Bitmap bitmap, String url, int imageIndex) {
      this.activity = activity;
      this.bitmap = bitmap;
      this.url = url;
      this.imageIndex = imageIndex;
   }

   @Override
   public void customizeShareParams(Platform platform, Platform.ShareParams params) {
      if(!"Wechat".equals(platform.getName()) && !"WechatMoments".equals(platform.getName())) {
         if("QQ".equals(platform.getName())) {
            new FileUtils();
            StringBuilder fileName = new StringBuilder();
            // The bitmap is saved under the name "<imageIndex>.png", so index 2 gives "2.png". If
            // that yields an empty path, the raw bitmap is sent instead. A non-empty result leads
            // to saving the image a second time to get the path that is passed on.
            if(!StringUtils.isEmpty(FileUtils.saveImage(this.bitmap, fileName.append(this.imageIndex).append(".png").toString()))) {
               new FileUtils();
               StringBuilder savedFileName = new StringBuilder();
               params.setImagePath(FileUtils.saveImage(this.bitmap, savedFileName.append(this.imageIndex).append(".png").toString()));
            } else {
               params.setImageData(this.bitmap);
            }

            params.setTitleUrl(this.url);
            params.setShareType(4);
         } else if("SinaWeibo".equals(platform.getName())) {
            StringBuilder text = new StringBuilder();
            params.setText(text.append("我是zfang,邀请你一起来种房").append(this.url).toString());
            params.setImageData(this.bitmap);
            params.setUrl(this.url);
            params.setShareType(4);
         }
      } else {
         params.setImageData(this.bitmap);
         params.setUrl(this.url);
         params.setShareType(4);
      }

   }
}
