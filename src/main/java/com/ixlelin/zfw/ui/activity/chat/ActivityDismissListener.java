/*
 * Dialog button handler that closes the dialog it was clicked in and does nothing else with the
 * chat screen.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;

class ActivityDismissListener implements DialogInterface.OnClickListener {
  final ChatActivity activity;

  ActivityDismissListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
