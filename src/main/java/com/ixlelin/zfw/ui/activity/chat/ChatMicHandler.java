/*
 * Handler that sets the microphone image to one of ChatActivity's recording animation frames,
 * picked by the message's what value.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.os.Handler;
import android.os.Message;

class ChatMicHandler extends Handler {
  final ChatActivity activity;

  ChatMicHandler(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // 显示麦克风
    try {
      // A what outside recordAnimFrames throws here and is caught below, so the current frame
      // stays on screen.
      activity.micImage.setImageDrawable(activity.recordAnimFrames[msg.what]);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
