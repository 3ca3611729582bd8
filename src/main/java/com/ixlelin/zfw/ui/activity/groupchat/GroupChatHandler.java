/*
 * Dispatches messages for the group chat screen by comparing what against request-code constants
 * of GroupChatActivity. One branch inserts an @-mention into the input field. The others refresh
 * the shared static chat adapter and may start a mute-list fetch or a server group fetch, whose
 * callbacks update the activity's role lists.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.hyphenate.chat.EMClient;

class GroupChatHandler extends Handler {

    final GroupChatActivity activity;

    GroupChatHandler(GroupChatActivity chatActivity) {
        activity = chatActivity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == GroupChatActivity.cameraRequestCode) {
            // Appends an @-mention of the given member to the input field
            activity.list.setEnabled(false);
            activity.chatEditInput.setFocusable(true);
            activity.chatEditInput.requestFocus();
            activity.inputMethodManager.showSoftInput(activity.chatEditInput, 0);
            Bundle bundle = message.getData();
            String nickName = bundle.getString("nickname", "");
            String userHx = bundle.getString("hxId", "");
            // The buffer is rebuilt from the current text, e.g. "hi" with nickname "Ann" becomes
            // "hi@Ann " and the cursor is placed at index 7.
            activity.atBuffer.setLength(0);
            activity.atBuffer.append(activity.chatEditInput.getText());
            activity.atBuffer.append("@").append(nickName).append(" ");
            // The nickname and id lists grow in step, so index i in each refers to the same
            // mention.
            activity.atNicknames.add(nickName);
            activity.atUsernames.add(userHx);
            activity.chatEditInput.setText(activity.atBuffer.toString());
            activity.chatEditInput.setSelection(activity.atBuffer.toString().length());
            // The list stays disabled until EnableListRunnable runs 2000 ms later.
            GroupChatActivity.handler.postDelayed(new EnableListRunnable(this), 2000L);
        } else if (message.what == GroupChatActivity.albumRequestCode) {
            GroupChatActivity.chatAdapter.refresh();
        } else if (message.what == GroupChatActivity.memberRequestCode) {
            GroupChatActivity.chatAdapter.refresh();
            if (GroupChatActivity.isGroupOwner) {
                // This runs only when GroupAdminCallback has set the owner flag; the fetch runs on
                // its own thread.
                new Thread(new FetchMuteListTask(this)).start();
            }
        } else if (message.what == GroupChatActivity.redRequestCode) {
            GroupChatActivity.chatAdapter.refresh();
            EMClient.getInstance().groupManager().asyncGetGroupFromServer(GroupChatActivity.groupId, new GroupAdminCallback(this));
        }
    }
}
