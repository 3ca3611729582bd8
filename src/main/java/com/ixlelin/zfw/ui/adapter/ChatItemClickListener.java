/*
 * Handles a tap on a chat message that may need payment before it can be viewed. Only messages
 * with status 1 and seat 2, in an adapter whose chatType is 0, react. Depending on the login's
 * alert flag and a per-user preference, it shows a prompt once, shows it on every tap, or posts
 * message code 1 with the position and message id straight to ChatActivity.handler. The confirm
 * buttons post that same message, so each path that goes ahead ends at the handler.
 */
package com.ixlelin.zfw.ui.adapter;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.chat.ChatActivity;
import com.ixlelin.zfw.ui.model.ChatListModel;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class ChatItemClickListener implements View.OnClickListener {
  final ChatMessageAdapter adapter;
  final ChatListModel.LISTBean message;
  final int position;

  ChatItemClickListener(ChatMessageAdapter param, ChatListModel.LISTBean miaochatBean, int index) {
    this.adapter = param;
    this.message = miaochatBean;
    this.position = index;
  }

  public void onClick(View view) {
    // Any other status, seat or chat type makes the tap do nothing.
    if ((this.message.getMiaochatStatus() == 1) && (this.message.getMiaochatSeat() == 2) && (adapter.chatType == 0)) {
      // The key is "isShowPay" followed by the stored user id, so each user keeps a separate
      // once-only marker, which reads 0 until it is written.
      int isShowPay = PrefsUtils.INSTANCE.getInt("isShowPay" + PrefsUtils.INSTANCE.get("userId", ""), 0);
      if ((isShowPay == 0) && ("2".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getMiaochatAlertFlag()))) {
        // 1 is written before the dialog opens, so flag "2" prompts only once. On later taps
        // isShowPay is 1 and the flag is not "1", so control falls to the final branch and the
        // message opens without a dialog.
        PrefsUtils.INSTANCE.putInt("isShowPay" + PrefsUtils.INSTANCE.get("userId", ""), 1);
        //弹出提示支付的框框
        CustomDialog.Builder builder = new CustomDialog.Builder(adapter.context);
        builder.setMessage("您需要支付1秒才可以查看消息\n该提醒仅首次出现,您可以前往设置里查看");
        builder.setRelationShip(false);
        builder.setPositiveButton("确定支付", new PayConfirmListener(this));
        builder.setNegativeButton("取消", new PayCancelListener(this));
        builder.create().show();
      } else if ("1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getMiaochatAlertFlag())) {
        //弹出提示支付的框框
        CustomDialog.Builder builder = new CustomDialog.Builder(adapter.context);
        // Flag "1" ignores the preference and prompts on every tap.
        builder.setMessage("您需要支付1秒才可以查看消息");
        builder.setRelationShip(false);
        builder.setPositiveButton("确定支付", new PayConfirmListenerB(this));
        builder.setNegativeButton("取消", new PayCancelListenerB(this));
        builder.create().show();
      } else {
        //不提示收费
        Bundle bundle = new Bundle();
        // This matches the bundle that PayConfirmListener and PayConfirmListenerB post.
        bundle.putInt("position", position);
        bundle.putString("messageId", message.getMiaochatId());
        Message msg = ChatActivity.handler.obtainMessage();
        msg.setData(bundle);
        msg.what = 1;
        ChatActivity.handler.sendMessage(msg);
      }
    }
  }
}
