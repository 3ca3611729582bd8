/*
 * Passes a chat message's text to StringUtils.copy on a long press, unless the message at the
 * captured position has status 1.
 */
package com.ixlelin.zfw.ui.adapter;

import android.text.Spannable;
import android.view.View;

import com.ixlelin.zfw.utils.StringUtils;

class LongPressCopyListener implements View.OnLongClickListener {
  final ChatMessageAdapter adapter;
  final int position;
  final Spannable text;

  LongPressCopyListener(ChatMessageAdapter param, int index, Spannable spannable) {
    this.adapter = param;
    this.position = index;
    this.text = spannable;
  }

  public boolean onLongClick(View view) {
    // The status is read from the adapter's current message list at the stored position, not from
    // a saved message.
    if (adapter.messages.get(this.position).getMiaochatStatus() != 1) {
      StringUtils.copy(adapter.context, text.toString());
    }
    // Returning false leaves the long click unconsumed, so other long-click handling on the view
    // still runs.
    return false;
  }
}
