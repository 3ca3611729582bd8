/*
 * Download callback for the ShowImage screen that moves every outcome to the UI thread. Success
 * posts ImageDecodeRunnable, an error deletes the local file and posts DismissProgressRunnable,
 * and progress posts ProgressMessageRunnable. Those runnables read the activity, path and view
 * back through this object.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.widget.ImageView;

import com.hyphenate.EMCallBack;

import java.io.File;

/**
 * 图片下载回调
 * <p>
 * 回调场景：
 * 1. onSuccess()：下载成功，在UI线程解码并显示图片
 * 2. onError()：下载失败，删除本地文件并关闭进度对话框
 * 3. onProgress()：下载进度更新，更新进度对话框
 * <p>
 * 所有UI操作都通过activity.runOnUiThread()切换到主线程
 */
class ImageDownloadCallback implements EMCallBack {
    final ShowImage activity;
    final String imagePath;  // 要解码显示的本地图片路径
    final ImageView imageView;  // 用于显示图片的ImageView

    ImageDownloadCallback( ShowImage activity, String imagePath, ImageView imageView ) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.imageView = imageView;
    }

    /**
     * 下载成功回调：在UI线程中解码图片并设置到ImageView
     */
    @Override
    public void onSuccess() {
        // View work is posted with runOnUiThread because the SDK callback may arrive on a worker
        // thread.
        this.activity.runOnUiThread( new ImageDecodeRunnable( this ) );
    }


    /**
     * 下载失败回调
     * <p>
     * 1. 删除本地文件
     * 2. 在UI线程中关闭进度对话框
     */
    @Override
    public void onError( int code, String message ) {
        // 删除下载失败的文件
        File file = new File( this.activity.localPath );
        // The file removed is the activity's localPath, not this callback's imagePath. The exists
        // and isFile checks skip deletion when nothing was written or the path is a directory.
        if (file.exists() && file.isFile()) {
            file.delete();
        }

        // 在UI线程中关闭进度对话框
        this.activity.runOnUiThread( new DismissProgressRunnable( this ) );
    }

    /**
     * 下载进度回调：在UI线程中更新进度对话框消息
     */
    @Override
    public void onProgress( final int progress, final String status ) {
        // 在UI线程中更新进度显示
        this.activity.runOnUiThread( new ProgressMessageRunnable( this, progress ) );
    }
}
