/*
 * Handles the vote-status query for the details page. On status "0" it copies flag and num to the
 * activity. It then either asks the user to confirm cancelling an existing vote, or shows the
 * voting rules with a button that opens voting. Other statuses and transport failures give no
 * feedback.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.VoteModel;
import com.ixlelin.zfw.widget.dialog.ChatDetailDialog;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

/**
 * 投票接口回调
 */
class VoteStatusCallback extends HttpCallback {
    final DetailsActivity activity;

    VoteStatusCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        handleVote((VoteModel) object);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
    }

    public void handleVote(VoteModel voteModel) {
        if ("0".equals(voteModel.getSTATUS())) {
            activity.flag = voteModel.getOBJECT().getFlag();
            activity.num = voteModel.getOBJECT().getNum();
            // Flag "1" leads to the cancel dialog. consumeOrderId is saved on the activity first
            // because VoteCancelConfirmListener reads it from there on confirm.
            if ("1".equals(activity.flag)) {
                activity.consumeOrderId = voteModel.getOBJECT().getConsumeOrderId();
                CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                builder.setMessage("确定取消投票吗？\n当前已投票" + activity.num + "天");
                builder.setRelationShip(false);
                builder.setNegativeButton("取消", new VoteCancelDismissListener(this));
                builder.setPositiveButton("确定", new VoteCancelConfirmListener(this));
                builder.create().show();
            } else {
                // Any other flag shows the rules dialog; days is stored on the activity before the
                // message text is built from it.
                activity.days = voteModel.getOBJECT().getDays();
                ChatDetailDialog.Builder builder = new ChatDetailDialog.Builder(activity);
                builder.setButton(1).setTitle("投票卖房");
                // A days value of -1 drops the lock-up sentence together with its "1." numbering.
                // Any other value is put into that sentence, so 30 gives a 30-day lock-up.
                if (activity.days == -1) {
                    builder.setMessage("从预售日起，经过三个自然年后同一间民宿客房的预订用户，退订天数达到51%，悦宿家民宿会将该民宿公开出售。\n2.关于投票规则：持有该民宿时间，即可对民宿发起投票，发起投票后您的时间将被冻结，被冻结的时间将不能卖出和入住。冻结期间可以随时取消投票。");
                } else {
                    builder.setMessage("1.购置后有" + activity.days + "天禁售期：从预售日起，经过三个自然年后同一间民宿客房的预订用户，退订天数达到51%，悦宿家民宿会将该民宿公开出售。\n2.关于投票规则：持有该民宿时间，即可对民宿发起投票，发起投票后您的时间将被冻结，被冻结的时间将不能卖出和入住。冻结期间可以随时取消投票。");
                }
                // The rules dialog's one button opens the vote panel (DetailsHandler message 3).
                builder.setPositiveButton("我要投票", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // A null static handler means the button only dismisses the dialog.
                        if (DetailsActivity.handler != null) {
                            DetailsActivity.handler.sendEmptyMessage(3);
                        }
                    }
                });
                builder.create().show();
            }
        }
    }
}
