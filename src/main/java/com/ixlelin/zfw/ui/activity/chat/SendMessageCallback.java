/*
 * Handles the server reply to the sendChat request made by SendMessageConfirmListener, and reads
 * the content, type and duration from that listener. On STATUS "0" it clears the input, hides the
 * keyboard and appends the sender's own message to the adapter. STATUS "7" shows a buy dialog, and
 * any other status toasts the server message. onFinish dismisses the dialog captured at send time.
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

class SendMessageCallback extends HttpCallback {
    final SendMessageConfirmListener sender;
    final DialogInterface dialog;

    SendMessageCallback(SendMessageConfirmListener sender, DialogInterface dialog) {
        this.sender = sender;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object o) {
        handleSendResult((SendChatModel) o);
    }

    @Override
    public void onFailure(int code, String msg) {
        
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
    }

    public void handleSendResult(SendChatModel model) {
        if ("0".equals(model.getSTATUS())) {
            sender.activity.chatEditInput.setText("");
            sender.activity.hideKeyboard();
            InputUtil.hideSoftInput(sender.activity, sender.activity.chatEditInput);
            if (sender.mediaType.equals("txt")) {
                sender.activity.chatEditInput.setText("");
                InputUtil.hideSoftInput(sender.activity, sender.activity.chatEditInput);
            }
            // The local row is built from the values sent, not from the server reply.
            ChatListModel.LISTBean messageEntity = new ChatListModel.LISTBean();
            // speechLength is set for every type; for text it carries whatever duration the sender
            // was given.
            messageEntity.setSpeechLength(sender.duration);
            if (sender.mediaType.equals("audio")) {
                // For audio the row's id is the activity's voiceFileName; other types leave the id
                // unset.
                messageEntity.setMiaochatId(sender.activity.voiceFileName);
            }
            messageEntity.setMiaochatContent(sender.content);
            messageEntity.setMsgType(sender.mediaType);
            messageEntity.setMiaochatStatus(1);
            // Seat 1 with status 1 marks a locally sent row, while incoming rows in
            // ChatMessageHandler use seat 2.
            messageEntity.setMiaochatSeat(1);
            messageEntity.setUserAvatar(MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar());
            // If the adapter does not exist yet, no row is added, but the input has already been
            // cleared.
            if (sender.activity.chatAdapter != null) {
                sender.activity.chatAdapter.addMessage(messageEntity);
                sender.activity.chatAdapter.refresh();
            }
        } else if ("7".equals(model.getSTATUS())) {
            // This buy dialog has the same form as the one in ReadMessageCallback, with send
            // wording instead of read wording.
            CustomDialog.Builder builder = new CustomDialog.Builder(sender.activity);
            builder.setMessage("您的时间不足,消息不能发送");
            builder.setRelationShip(false);
            builder.setPositiveButton("立即购买", new DetailsDialogClickListener(this, model));
            builder.setNegativeButton("取消", new DismissDialogClickListener(this));
            builder.create().show();
        } else {
            ToastUtils.showShort(sender.activity, model.getMSG());
        }
    }
}
