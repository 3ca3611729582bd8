/*
 * HTTP callback for a chat send that turns the server's status into changes on ChatActivity.
 * Status "0" clears the input, hides the keyboard and appends a locally built message bean to the
 * chat adapter. Status "7" shows a dialog whose buttons either open DetailsActivity or just close.
 * Any other status shows the server's message as a toast. The type, speech length and content
 * captured at construction describe the bean that is added.
 */
package com.ixlelin.zfw.ui.activity.chat;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.ChatListModel;
import com.ixlelin.zfw.ui.model.SendChatModel;
import com.ixlelin.zfw.utils.InputUtil;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class ChatSendResultCallback extends HttpCallback<SendChatModel> {
  final ChatActivity activity;
  final String msgType;
  final int speechLength;
  final String content;

  ChatSendResultCallback(ChatActivity activity, String msgType, int speechLength, String content) {
    this.activity = activity;
    this.msgType = msgType;
    this.speechLength = speechLength;
    this.content = content;
  }

  @Override
  public void onSuccess(SendChatModel model) {
    this.handleSendResult(model);
  }

  @Override
  public void onFailure(int code, String msg) {
  }

  @Override
  public void onFinish() {
  }

  public void handleSendResult(SendChatModel model) {
    // The literal comes first in each comparison, so a null status matches neither "0" nor "7" and
    // ends in the toast branch instead of throwing.
    if ("0".equals(model.getSTATUS())) {
      this.activity.chatEditInput.setText("");
      this.activity.hideKeyboard();
      InputUtil.hideSoftInput(this.activity, this.activity.chatEditInput);
      if(this.msgType.equals("txt")) {
        this.activity.chatEditInput.setText("");
        InputUtil.hideSoftInput(this.activity, this.activity.chatEditInput);
      }
      // The bean comes from the constructor values, not from the response, so a "txt" send of "hi"
      // appears as "hi" with the speech length as passed.
      ChatListModel.LISTBean bean = new ChatListModel.LISTBean();
      bean.setSpeechLength(this.speechLength);
      if(this.msgType.equals("audio")) {
        // voiceFileName is read from the activity when the response arrives, so it is whatever
        // value the activity holds at that moment.
        bean.setMiaochatId(this.activity.voiceFileName);
      }
      bean.setMiaochatContent(this.content);
      bean.setMsgType(this.msgType);
      bean.setMiaochatStatus(1);
      bean.setMiaochatSeat(1);
      bean.setUserAvatar(MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar());
      // With no adapter the send still counts as done, but nothing is added to the list.
      if(this.activity.chatAdapter != null) {
        this.activity.chatAdapter.addMessage(bean);
        this.activity.chatAdapter.refresh();
      }
    } else if ("7".equals(model.getSTATUS())) {
      CustomDialog.Builder builder = new CustomDialog.Builder(this.activity);
      builder.setMessage("您的时间不足,消息不能发送");
      builder.setRelationShip(false);
      // The purchase listener gets this callback and the response so it can read the activity name
      // and the investors code from the model.
      builder.setPositiveButton("立即购买", new DetailsClickListener2(this, model));
      builder.setNegativeButton("取消", new DialogCancelListener2(this));
      builder.create().show();
    } else {
      ToastUtils.showShort(this.activity, model.getMSG());
    }

  }
}
