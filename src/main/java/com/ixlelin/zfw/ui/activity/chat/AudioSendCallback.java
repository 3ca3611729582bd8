/*
 * RxJava action that receives a File and passes it, with the content and speech length captured at
 * construction, to ChatActivity.uploadFile with the type argument fixed to "5".
 */
package com.ixlelin.zfw.ui.activity.chat;

import java.io.File;
import rx.functions.Action1;

class AudioSendCallback implements Action1 {
  final ChatActivity activity;
  final String content;
  final int speechLength;

  AudioSendCallback(ChatActivity activity, String content, int speechLength) {
    this.activity = activity;
    this.content = content;
    this.speechLength = speechLength;
  }

  @Override
  public void call(Object o) {
    // The emitted value must be a File, since any other type throws ClassCastException at this
    // cast.
    this.sendFileMessage((File)o);
  }

  public void sendFileMessage(File file) {
    this.activity.uploadFile(this.content, this.speechLength, "5", file);
  }
}
