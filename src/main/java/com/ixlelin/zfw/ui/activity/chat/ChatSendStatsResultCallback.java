/*
 * HTTP callback for a chat send that turns the server's status into changes on ChatActivity.
 * Status "0" clears the input, hides the keyboard and adds a locally built message bean to the
 * chat adapter. Status "7" shows a dialog whose purchase button opens DetailsActivity with a
 * "stats" extra, and whose cancel button only closes it. Other statuses show the server's message
 * as a toast. The bean takes the type, speech length and content passed to the constructor.
 */
package com.ixlelin.zfw.ui.activity.chat;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.ChatListModel;
import com.ixlelin.zfw.ui.model.SendChatModel;
import com.ixlelin.zfw.utils.InputUtil;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class ChatSendStatsResultCallback extends HttpCallback<SendChatModel> {
  final ChatActivity activity;
  final String msgType;
  final int speechLength;
  final String content;

  ChatSendStatsResultCallback(ChatActivity activity, String msgType, int speechLength, String content) {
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
    // The constant is compared first, so a null status matches neither case and falls to the toast
    // branch.
    if ("0".equals(model.getSTATUS())) {
      this.activity.chatEditInput.setText("");
      this.activity.hideKeyboard();
      InputUtil.hideSoftInput(this.activity, this.activity.chatEditInput);
      if(this.msgType.equals("txt")) {
        this.activity.chatEditInput.setText("");
        InputUtil.hideSoftInput(this.activity, this.activity.chatEditInput);
      }
      // Built from captured values: a "txt" send of "hi" is shown as "hi", with status and seat
      // both set to 1.
      ChatListModel.LISTBean bean = new ChatListModel.LISTBean();
      bean.setSpeechLength(this.speechLength);
      if(this.msgType.equals("audio")) {
        // voiceFileName is read from the activity when the response is handled, not when the send
        // began.
        bean.setMiaochatId(this.activity.voiceFileName);
      }

      bean.setMiaochatContent(this.content);
      bean.setMsgType(this.msgType);
      bean.setMiaochatStatus(1);
      bean.setMiaochatSeat(1);
      bean.setUserAvatar(MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar());
      // If the adapter is null the message is not shown, though the input has already been
      // cleared.
      if(this.activity.chatAdapter != null) {
        this.activity.chatAdapter.addMessage(bean);
        this.activity.chatAdapter.refresh();
      }
    } else if ("7".equals(model.getSTATUS())) {
      CustomDialog.Builder builder = new CustomDialog.Builder(this.activity);
      builder.setMessage("您的时间不足,消息不能发送");
      builder.setRelationShip(false);
      // StatsDetailsClickListener receives the response so it can put the investors code into the
      // intent.
      builder.setPositiveButton("立即购买", new StatsDetailsClickListener(this, model));
      builder.setNegativeButton("取消", new StatsCancelListener(this));
      builder.create().show();
    } else {
      ToastUtils.showShort(this.activity, model.getMSG());
    }

  }
}
