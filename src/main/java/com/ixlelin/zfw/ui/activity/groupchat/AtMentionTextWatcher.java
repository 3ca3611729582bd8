/*
 * Watches the group chat input and drives three things from its text. Typing a single "@" opens
 * ChatGropContactActivity for a mention. The text decides whether the more button or the send
 * button shows. Clearing the field drops every recorded mention. It reads and writes
 * GroupChatActivity fields directly, so those views and lists must exist before the watcher is
 * attached.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.zfw.utils.StringUtils;

class AtMentionTextWatcher implements TextWatcher {
  final GroupChatActivity chatActivity;

  AtMentionTextWatcher(GroupChatActivity chatActivity) {
    this.chatActivity = chatActivity;
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    // Only a one-character insert counts, and that character sits at sequence[start]; pasting "a@"
    // has count 2 and opens no picker.
    if (count == 1) {
      char atChar = sequence.charAt(start);
      String atCharString = String.valueOf(atChar);
      if ("@".equals(atCharString)) {
        Intent contactIntent = new Intent(chatActivity, ChatGropContactActivity.class);
        contactIntent.putExtra("atMessage", true);
        contactIntent.putExtra("groupId", GroupChatActivity.groupId);
        chatActivity.startActivityForResult(contactIntent, chatActivity.mentionRequestCode);
      }
    }
    if (!StringUtils.isEmpty(sequence)) {
      chatActivity.btnMore.setVisibility(View.GONE);
      chatActivity.btnSend.setVisibility(View.VISIBLE);
    } else {
      chatActivity.btnMore.setVisibility(View.VISIBLE);
      chatActivity.btnSend.setVisibility(View.GONE);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // The nickname list, username list and buffer are reset together, and only once the field is
    // fully empty and at least one nickname was recorded, so the three stay aligned.
    if (StringUtils.isEmpty(editable) && null != chatActivity.atNicknames && chatActivity.atNicknames.size() > 0) {
      chatActivity.atNicknames.clear();
      chatActivity.atUsernames.clear();
      chatActivity.atBuffer.setLength(0);
    }
  }
}
