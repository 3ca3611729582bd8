/*
 * Runs on the UI thread for SendProgressCallback.onProgress; for image messages whose row has a
 * percentage label it writes the progress, so 42 becomes "42%".
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import com.hyphenate.chat.EMMessage;

class ProgressUpdateRunnable implements Runnable {
    final SendProgressCallback callback;
    final int progress;

    ProgressUpdateRunnable(SendProgressCallback cb, int p) {
        this.callback = cb;
        this.progress = p;
    }

    @Override
    public void run() {
        if (callback.message.getType() == EMMessage.Type.IMAGE && callback.holder.percentageText != null) {
            callback.holder.percentageText.setText(progress + "%");
        }
    }
}
