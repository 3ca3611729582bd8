/*
 * Makes the chat input focusable, including in touch mode, then toggles the soft keyboard through
 * the activity's input method manager.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

class ShowKeyboardRunnable implements Runnable {

    final GroupChatActivity activity;

    ShowKeyboardRunnable(GroupChatActivity groupChatActivity) {
        activity = groupChatActivity;
    }

    public void run() {
        activity.chatEditInput.setFocusable(true);
        activity.chatEditInput.setFocusableInTouchMode(true);
        activity.inputMethodManager.toggleSoftInput(0, 2);
    }
}
