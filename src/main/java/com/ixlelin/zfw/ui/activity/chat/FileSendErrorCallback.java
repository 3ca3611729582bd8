/*
 * RxJava error action that, given a Throwable, calls ChatActivity.uploadFile again with the same
 * content, speech length and file, and with the type argument "5".
 */
package com.ixlelin.zfw.ui.activity.chat;

import java.io.File;
import rx.functions.Action1;

class FileSendErrorCallback implements Action1 {
  final ChatActivity activity;
  final String content;
  final int speechLength;
  final File file;

  FileSendErrorCallback(ChatActivity activity, String content, int speechLength, File file) {
    this.activity = activity;
    this.content = content;
    this.speechLength = speechLength;
    this.file = file;
  }

  @Override
  public void call(Object o) {
    // The throwable is cast but never examined, so every error kind leads to the same upload call.
    this.retrySendFile((Throwable)o);
  }

  public void retrySendFile(Throwable error) {
    this.activity.uploadFile(this.content, this.speechLength, "5", file);
  }
}
