/*
 * When the chat input gains focus, this hides the extra panel, face container and button container
 * and shows the emoticons toggle, the same switch ChatEditClickListener makes on a click; losing
 * focus changes nothing.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;

class EmoticonFocusListener implements View.OnFocusChangeListener {
  final GroupChatActivity chatActivity;

  EmoticonFocusListener(GroupChatActivity chatActivity) {
    this.chatActivity = chatActivity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      chatActivity.other.setVisibility(View.GONE);
      chatActivity.llFaceContainer.setVisibility(View.GONE);
      chatActivity.llBtnContainer.setVisibility(View.GONE);
      chatActivity.emoticons.setVisibility(View.VISIBLE);
      chatActivity.setModeKeyboard.setVisibility(View.GONE);
    }
  }
}
