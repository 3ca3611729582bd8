/*
 * Handles key events on the chat input. Back leaves the chat, then calls stopVoiceAndRecording and
 * hideKeyboard. Delete removes a whole mention at once when the text ends with the most recently
 * recorded one. It shares atNicknames and atUsernames with GroupChatActivity and treats their last
 * entries as the newest mention.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.KeyEvent;
import android.view.View;

import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.utils.StringUtils;

class MentionKeyListener implements View.OnKeyListener {
  final GroupChatActivity chatActivity;

  MentionKeyListener(GroupChatActivity chatActivity) {
    this.chatActivity = chatActivity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    String tempString=	chatActivity.chatEditInput.getText().toString();
    //获取最后一个@字符串
    String atString="";
    // Only the last recorded nickname is checked, so deletion works from the newest mention
    // backwards.
    if (null != chatActivity.atNicknames && chatActivity.atNicknames.size() > 0) {
      atString=chatActivity.atNicknames.get(chatActivity.atNicknames.size()-1);
    }
    // Back is handled once per press, on its down event, and consumed.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      AppNavigator.pop(chatActivity);
      chatActivity.stopVoiceAndRecording();
      chatActivity.hideKeyboard();
      return true;
    } else {
      // The mention branch runs only on key-down delete when the text ends with the newest
      // nickname's last character plus a space. For nickname "Tom", "hi @Tom " ends in "m " and
      // matches.
      try {
        //删除at字符串
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
            && !StringUtils.isEmpty(tempString)&&tempString.endsWith(atString.substring(atString.length()-1,atString.length())+" ")
            &&!StringUtils.isEmpty(atString)){
          int selectionPosition=  chatActivity.chatEditInput.getSelectionStart();
          if (selectionPosition>0){
            String subString=	chatActivity.chatEditInput.getText().toString().substring(0, selectionPosition);
            // With the cursor at 8 in "hi @Tom ", the text before it is the whole string and the
            // last "@" is at 3, so characters 3 to 8 are deleted.
            int atPosition=	subString.lastIndexOf("@");
            if (atPosition!=-1){
              if (null != chatActivity.atNicknames && chatActivity.atNicknames.size() > 0) {
                // The newest nickname and username entries are dropped together, keeping the two
                // lists in step with the text.
                chatActivity.atNicknames.remove(chatActivity.atNicknames.size()-1);
              }
              if (null != chatActivity.atUsernames && chatActivity.atUsernames.size() > 0) {
                chatActivity.atUsernames.remove(chatActivity.atUsernames.size()-1);
              }
              // Removes from the last "@" before the cursor up to the cursor, so a mention "@Tom "
              // goes in one press. The key is then consumed so the default delete does not run.
              chatActivity.chatEditInput.getEditableText().delete(atPosition,selectionPosition);
              return true;
            }
          }
        }
      } catch (Exception e) {
        e.getMessage();
      }
      // Returning false lets the input handle any other key, including an ordinary delete, itself.
      return false;
    }
  }
}
