/*
 * Handles the server reply to opening a packet in GrapRedActivity. On STATUS "0" with a non-empty
 * code it stores the code, flags the group chat for refresh, shows the amount, and after 300 ms
 * hands off to GrapRedStatusRunnable, which swaps the panels and ends the animation.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.animation.ObjectAnimator;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.groupchat.GroupChatActivity;
import com.ixlelin.zfw.ui.model.GrapRedModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class GrapRedResultCallback extends HttpCallback {
    final GrapRedActivity activity;
    /**
     * Opening animation; it is ended here on failure or by GrapRedStatusRunnable after a handled
     * code.
     */
    final ObjectAnimator animator;

    GrapRedResultCallback(GrapRedActivity activity, ObjectAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        animator.end();
        ToastUtils.showShort(activity, strMsg);
    }

    @Override
    public void onSuccess(Object t) {
            // Assumes the success payload is a GrapRedModel.
            handleResult((GrapRedModel) t);
    }

    public void handleResult(GrapRedModel redModel) {
        // A non-"0" status only shows the server message; the animator is not ended on this path.
        if ("0".equals(redModel.getSTATUS())) {
            if (redModel.getOBJECT().getCode() != null && !"".equals(redModel.getOBJECT().getCode())) {
                // Must be written before the runnable is posted, because GrapRedStatusRunnable
                // reads activity.status when it runs.
                activity. status = redModel.getOBJECT().getCode();
                GroupChatActivity.needRefreshOnResume = true;
                AppUtils.runOnUIDelayed(new GrapRedStatusRunnable(this), 300L);
                if (redModel.getOBJECT().getAmount() != null && !"".equals(redModel.getOBJECT().getAmount())) {
                    // The amount text is filled in now, ahead of the delayed panel switch.
                    activity. redOpenedTxt.setText(redModel.getOBJECT().getAmount());
                }
            }
        } else {
            ToastUtils.showShort(activity, redModel.getMSG());
        }

    }
}
