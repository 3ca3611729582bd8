/*
 * Confirm handler that deletes the group's chat conversation, its local messages included, through
 * the Hyphenate chat manager. It marks the activity's data as changed and closes the dialog.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.DialogInterface;

import com.hyphenate.chat.EMClient;

class DeleteConversationDialogListener implements DialogInterface.OnClickListener {
    final GroupDetailsActivity activity;

    DeleteConversationDialogListener(GroupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            EMClient.getInstance().chatManager().deleteConversation(activity.groupId, true);
            // Set only when the delete call returns without throwing.
            activity.dataChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the dialog closes even when the deletion fails.
        dialog.dismiss();
    }
}
