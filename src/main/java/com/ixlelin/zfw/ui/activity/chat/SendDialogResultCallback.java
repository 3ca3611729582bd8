/*
 * HTTP callback for a send started from the confirmation dialog. It reaches ChatActivity, the
 * content, the type and the speech length through the SendConfirmListener that created it. Status
 * "0" clears the input, hides the keyboard and appends a locally built bean to the chat adapter.
 * Status "7" opens a purchase-or-cancel dialog. Other statuses toast the server message. onFinish
 * closes the confirmation dialog it was given.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.ChatListModel;
import com.ixlelin.zfw.ui.model.SendChatModel;
import com.ixlelin.zfw.utils.InputUtil;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class SendDialogResultCallback extends HttpCallback<SendChatModel> {
  final SendConfirmListener sendListener;
  final DialogInterface dialog;

  SendDialogResultCallback(SendConfirmListener sendListener, DialogInterface dialog) {
    this.sendListener = sendListener;
    this.dialog = dialog;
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
    // The dialog captured at construction is closed here, after the reply has been handled.
    this.dialog.dismiss();
  }

  public void handleSendResult(SendChatModel model) {
    // Putting the literal first means a null status skips both branches and shows the toast
    // instead of throwing.
    if ("0".equals(model.getSTATUS())) {
      this.sendListener.activity.chatEditInput.setText("");
      this.sendListener.activity.hideKeyboard();
      InputUtil.hideSoftInput(this.sendListener.activity, this.sendListener.activity.chatEditInput);
      if(this.sendListener.msgType.equals("txt")) {
        this.sendListener.activity.chatEditInput.setText("");
        InputUtil.hideSoftInput(this.sendListener.activity, this.sendListener.activity.chatEditInput);
      }
      // Every bean field comes from the listener's captured values or the logged-in user's avatar,
      // not from the response body.
      ChatListModel.LISTBean bean = new ChatListModel.LISTBean();
      bean.setSpeechLength(this.sendListener.speechLength);
      if(this.sendListener.msgType.equals("audio")) {
        // voiceFileName is read from the activity at response time, so a recording started since
        // the send would replace it.
        bean.setMiaochatId(this.sendListener.activity.voiceFileName);
      }

      bean.setMiaochatContent(this.sendListener.content);
      bean.setMsgType(this.sendListener.msgType);
      bean.setMiaochatStatus(1);
      bean.setMiaochatSeat(1);
      bean.setUserAvatar(MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar());
      // Without an adapter the input is still cleared, but the sent message does not appear in the
      // list.
      if(this.sendListener.activity.chatAdapter != null) {
        this.sendListener.activity.chatAdapter.addMessage(bean);
        this.sendListener.activity.chatAdapter.refresh();
      }
    } else if ("7".equals(model.getSTATUS())) {
      CustomDialog.Builder builder = new CustomDialog.Builder(this.sendListener.activity);
      builder.setMessage("您的时间不足,消息不能发送");
      builder.setRelationShip(false);
      // DetailsClickListener gets this callback and the response so it can reach the activity and
      // the investors code.
      builder.setPositiveButton("立即购买", new DetailsClickListener(this, model));
      builder.setNegativeButton("取消", new DialogCancelListener(this));
      builder.create().show();
    } else {
      ToastUtils.showShort(this.sendListener.activity, model.getMSG());
    }

  }
}
