/*
 * Applies the server's answer to a read request for the message at position in the chat adapter.
 * STATUS "0" overwrites that bean's status, content, type and category from the reply and redraws
 * the list. STATUS "7" shows a dialog with a buy button (BuyDetailsClickListener) and a cancel
 * button (DismissDialogListener). Any other status shows the server's MSG as a toast.
 */
package com.ixlelin.zfw.ui.activity.chat;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.ReadMiaoShuoModel;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class ReadMessageCallback extends HttpCallback {
    final ChatMessageHandler outer;
    final int position;

    ReadMessageCallback(ChatMessageHandler outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o) {
        handleReadResult((ReadMiaoShuoModel) o);
    }

    @Override
    public void onFailure(int code, String msg) {
        
    }

    @Override
    public void onFinish() {

    }

    public void handleReadResult(ReadMiaoShuoModel readMiaoShuoModel) {
        if ("0".equals(readMiaoShuoModel.getSTATUS())) {
            // Relies on the adapter list still holding the same message at position when the reply
            // arrives, because the index was captured when the request was made.
            outer.activity.chatAdapter.messages.get(position).setMiaochatStatus(2);
            outer.activity.chatAdapter.messages.get(position).setMiaochatContent(readMiaoShuoModel.getOBJECT().getMiaochatContent());
            outer.activity.chatAdapter.messages.get(position).setMsgType(readMiaoShuoModel.getOBJECT().getMsgType());
            outer.activity.chatAdapter.messages.get(position).setMiaochatType(readMiaoShuoModel.getOBJECT().getMiaochatType());
            // The avatar comes from the logged-in user in MyApplication, not from the server
            // reply.
            outer.activity.chatAdapter.messages.get(position).setUserAvatar(MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar());
            outer.activity.chatAdapter.notifyDataSetChanged();
        } else if ("7".equals(readMiaoShuoModel.getSTATUS())) {
            CustomDialog.Builder builder = new CustomDialog.Builder(outer.activity);
            builder.setMessage("您的时间不足,消息不能查看");
            builder.setRelationShip(false);
            // The reply model is passed on so that the buy button can read its investor code.
            builder.setPositiveButton("立即购买", new BuyDetailsClickListener(this, readMiaoShuoModel));
            builder.setNegativeButton("取消", new DismissDialogListener(this));
            builder.create().show();
        } else {
            ToastUtils.showShort(outer.activity, readMiaoShuoModel.getMSG());
        }
    }
}
