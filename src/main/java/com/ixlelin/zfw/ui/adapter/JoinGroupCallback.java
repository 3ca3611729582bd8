/*
 * Handles the server reply to the join request sent by JoinGroupConfirmListener. A status other
 * than "0" shows the server message and stops. On "0" it unblocks the group's messages on a
 * background thread, removes the group row from GroupListAdapter, records the group in the login
 * model's list, notifies MessageActivity's handler if one exists, dismisses the dialog and closes
 * HaveStrokeActivity. It reaches the adapter, group and position through the chain confirmListener
 * to joinListener.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.DialogInterface;
import android.os.Message;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.chat.MessageActivity;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.utils.ToastUtils;

class JoinGroupCallback extends HttpCallback<BaseModel> {
    final JoinGroupConfirmListener confirmListener;
    final DialogInterface dialog;

    JoinGroupCallback(JoinGroupConfirmListener joinGroupConfirmListener, DialogInterface dialogInterface) {
        this.confirmListener = joinGroupConfirmListener;
        this.dialog = dialogInterface;
    }

    @Override // com.ixlelin.zfw.api.HttpCallback
    public void onFailure(int code, String msg) {
    }

    @Override // com.ixlelin.zfw.api.HttpCallback
    public void onFinish() {
    }

    @Override // com.ixlelin.zfw.api.HttpCallback
    public void onSuccess(BaseModel model) {
        if (!"0".equals(model.getSTATUS())) {
            ToastUtils.showShort(this.confirmListener.joinListener.adapter.context, model.getMSG());
            return;
        }
        new Thread(new UnblockGroupRunnable(this)).start();
        // Removal uses the position captured when the row was bound, so it points at the right
        // group only while the list has not changed since then.
        this.confirmListener.joinListener.adapter.groups.remove(this.confirmListener.joinListener.position);
        this.confirmListener.joinListener.adapter.notifyDataSetChanged();
        LoginModel.LISTBean lISTBean = new LoginModel.LISTBean();
        lISTBean.setGroupAvatar(this.confirmListener.joinListener.group.getGroupAvatar());
        lISTBean.setGroupId(this.confirmListener.joinListener.group.getGroupId());
        lISTBean.setGroupName(this.confirmListener.joinListener.group.getGroupName());
        lISTBean.setGroupClass(this.confirmListener.joinListener.group.getGroupClass());
        // The message to MessageActivity is chosen before the add: a non-empty list sends
        // requestCodeEight with the new entry, an empty one sends requestCodeSeven, and the add
        // then runs even when there is no handler.
        if (MyApplication.getInstance().getLoginModel().getLIST() != null) {
            if (MessageActivity.handler != null) {
                if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                    Message messageObtainMessage = MessageActivity.handler.obtainMessage();
                    messageObtainMessage.obj = lISTBean;
                    messageObtainMessage.what = MessageActivity.requestCodeEight;
                    MessageActivity.handler.sendMessage(messageObtainMessage);
                } else {
                    MessageActivity.handler.sendEmptyMessage(MessageActivity.requestCodeSeven);
                }
            }
            MyApplication.getInstance().getLoginModel().getLIST().add(lISTBean);
        }
        this.dialog.dismiss();
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.main.HaveStrokeActivity");
    }
}
