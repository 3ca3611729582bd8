/*
 * UI-thread runnable that writes the latest download percentage into ShowImage's progress dialog.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

/**
 * 更新进度信息Runnable
 * <p>
 * 在UI线程中更新进度对话框的显示信息，
 * 格式：下载图片:X%
 */
class ProgressMessageRunnable implements Runnable {
    final ImageDownloadCallback callback;
    final int percent;  // 下载进度百分比

    ProgressMessageRunnable( ImageDownloadCallback callback, int percent ) {
        this.callback = callback;
        this.percent = percent;
    }

    /**
     * 更新进度对话框消息
     */
    @Override
    public void run() {
        // There is no null check, so the dialog must exist before the first progress callback. A
        // percent of 42 shows the prefix followed by 42%.
        this.callback.activity.progressDialog.setMessage( "下载图片:" + this.percent + "%" );
    }
}
