/*
 * Runs on the UI thread after an image download succeeds. It decodes the file scaled to the
 * screen, shows it, caches it by path and marks ShowImage as loaded. It then closes the progress
 * dialog whether or not decoding worked.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.hyphenate.util.ImageUtils;
import com.ixlelin.zfw.utils.ImageCache;

/**
 * 图片解码Runnable
 * <p>
 * 执行步骤：
 * 1. 获取屏幕尺寸（DisplayMetrics）
 * 2. 调用decodeScaleImage()按屏幕尺寸解码图片
 * 3. 将Bitmap设置到ImageView并保存到ImageCache缓存
 * 4. 设置imageLoaded标志为true
 * 5. 关闭进度对话框
 */
class ImageDecodeRunnable implements Runnable {
    final ImageDownloadCallback callback;

    ImageDecodeRunnable( ImageDownloadCallback callback ) {
        this.callback = callback;
    }

    /**
     * 执行图片解码和显示操作
     */
    @Override
    public void run() {
        // 创建DisplayMetrics来获取屏幕尺寸
        DisplayMetrics metrics = new DisplayMetrics();
        // The display size is read at decode time, so the bitmap is bounded by the current screen,
        // e.g. a 1080x1920 display gives those two limits.
        this.callback.activity.getWindowManager().getDefaultDisplay().getMetrics( metrics );
        // 获取屏幕宽度和高度（用于图片缩放）
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        try {
            // 解码图片，根据屏幕尺寸进行缩放
            Bitmap bitmap = ImageUtils.decodeScaleImage( this.callback.imagePath, widthPixels, heightPixels );
            // A null bitmap, such as an undecodable file, leaves the view, the cache and
            // imageLoaded untouched; only the dialog is closed below.
            if (bitmap != null) {
                // 显示图片
                this.callback.imageView.setImageBitmap( bitmap );
                // 缓存图片（使用路径作为key）
                ImageCache.getInstance().put( this.callback.imagePath, bitmap );
                // 标记图片已加载
                this.callback.activity.imageLoaded = true;
            }
        } catch (OutOfMemoryError e) {
            // 内存不足，打印堆栈信息
            e.printStackTrace();
        } catch (Exception e) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch; both
            // catches fall through to the dialog dismissal.
            e.printStackTrace();
        }

        // 关闭进度对话框
        if (this.callback.activity.progressDialog != null) {
            // This sits after the try, so it runs on success, on a null decode and on a caught
            // failure alike.
            this.callback.activity.progressDialog.dismiss();
        }

    }
}
