/*
 * Shows upload progress as a percentage on the message row, e.g. 45 becomes "45%", but only for
 * image messages whose holder has a percentage view.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.hyphenate.chat.EMMessage;

class SendProgressRunnable implements Runnable {

    final MessageSendCallback callback;
    final int progress;

    SendProgressRunnable(MessageSendCallback messageSendCallback, int i) {
        callback = messageSendCallback;
        progress = i;
    }

    public void run() {
        if (callback.message.getType() == EMMessage.Type.IMAGE && callback.holder.percentageText != null) {
            callback.holder.percentageText.setText(progress + "%");
        }
    }
}
