/*
 * Handles the setRed response requested by PayInputFinishedListener. On STATUS "0" it sets
 * DepositoryFragment's refresh flag and builds an intent with the new envelope id, count, note and
 * head URL. It then opens SendRedActivity or the group chat, depending on the pay activity's
 * chatGroupFlag, and posts a delayed runnable to remove the pay screen. Any other status shows the
 * server message.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.groupchat.GroupChatActivity;
import com.ixlelin.zfw.ui.fragment.tradeUi.DepositoryFragment;
import com.ixlelin.zfw.ui.model.SetRedModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class SendRedCallback extends HttpCallback{
    final PayInputFinishedListener parent;

    SendRedCallback(PayInputFinishedListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        handleSendResult((SetRedModel) result);
    }

    public void handleSendResult(SetRedModel model) {
        if ("0".equals(model.getSTATUS())) {
            String envelopId = model.getOBJECT().getEnvelopId();
            DepositoryFragment.needRefresh = true;
            Intent intent = new Intent();
            intent.putExtra("red_id", envelopId);
            // mTime must parse as an int or this throws NumberFormatException; parsing and
            // re-stringing normalises the value, so "05" becomes "5".
            intent.putExtra("red_total", String.valueOf(Integer.valueOf(parent.activity.mTime)));
            intent.putExtra("red_note", parent.activity.title);
            intent.putExtra("red_head", parent.activity.headUrl);
            // If chatGroupFlag is neither "0" nor "1", nothing is opened and the pay screen stays
            // open.
            if ("0".equals(parent.activity.chatGroupFlag)) {
                intent.setClass(parent.activity, SendRedActivity.class);
                parent.activity.startActivity(intent);
                // The 400 ms delay lets SendRedActivity start before FinishActivityRunnable pops
                // the pay screen.
                AppUtils.runOnUIDelayed(new FinishActivityRunnable(this), 400);
            } else if ("1".equals(parent.activity.chatGroupFlag)) {
                // Back to the group chat below the red-packet screens, which gets the packet in onNewIntent.
                intent.setClass(parent.activity, GroupChatActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                parent.activity.startActivity(intent);
                // After 800 ms, StartSetRedRunnable removes the pay screen and asks AppNavigator
                // to finish SetRedActivity as well.
                AppUtils.runOnUIDelayed(new StartSetRedRunnable(this), 800);
            }
        } else {
            ToastUtils.showShort(parent.activity,model.getMSG());
        }
    }


    @Override
    public void onFailure(int statusCode, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
