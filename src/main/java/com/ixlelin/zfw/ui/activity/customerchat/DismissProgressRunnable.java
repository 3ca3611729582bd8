/*
 * UI-thread runnable posted after a failed image download that closes ShowImage's progress dialog
 * through the callback.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

/**
 * 关闭进度对话框Runnable
 * <p>
 * 使用场景：图片下载失败后关闭进度对话框
 */
class DismissProgressRunnable implements Runnable {
    final ImageDownloadCallback callback;

    DismissProgressRunnable( ImageDownloadCallback callback ) {
        this.callback = callback;
    }

    /**
     * 关闭进度对话框
     */
    @Override
    public void run() {
        // Unlike ImageDecodeRunnable there is no null check, so progressDialog must already exist.
        this.callback.activity.progressDialog.dismiss();
    }
}
