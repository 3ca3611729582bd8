/*
 * Tapping the chat input focuses it and switches the bottom area back to text entry: the extra
 * panel, face container and button container are hidden and the emoticons toggle is shown.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;

class ChatEditClickListener implements View.OnClickListener {
  final GroupChatActivity chatActivity;

  ChatEditClickListener(GroupChatActivity chatActivity) {
    this.chatActivity = chatActivity;
  }

  @Override
  public void onClick(View view) {
    chatActivity.chatEditInput.requestFocus();
    chatActivity.other.setVisibility(View.GONE);
    chatActivity.llFaceContainer.setVisibility(View.GONE);
    chatActivity.llBtnContainer.setVisibility(View.GONE);
    chatActivity.emoticons.setVisibility(View.VISIBLE);
    chatActivity.setModeKeyboard.setVisibility(View.GONE);
  }
}
