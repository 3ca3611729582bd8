/*
 * Handles the server reply to opening a red packet from the chat. On status "0" with a non-empty
 * code it starts the grab screen. It passes the packet id and note from the click listener, the
 * group id, the sender's avatar and name, and the code, plus the seconds when the code is "1". A
 * null or empty code does nothing, any other status shows the server's message, and a failed
 * request shows a busy-network notice.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.redpacket.GrapRedActivity;
import com.ixlelin.zfw.ui.model.OpenRedModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 开红包
 */

class OpenRedCallback extends HttpCallback {
    final SubscribeClickListener owner;

    OpenRedCallback(SubscribeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast expects the request to produce an OpenRedModel reply.
        handleOpenRed((OpenRedModel) object);
    }

    @Override
    public void onFailure(int errorNo, String content) {
        ToastUtils.showShort(owner.adapter.activity, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
    }

    public void handleOpenRed(OpenRedModel model) {
        if ("0".equals(model.getSTATUS())) {
            // A missing or empty code leaves the user on the chat screen with no feedback.
            if (model.getOBJECT().getCode() == null || "".equals(model.getOBJECT().getCode())) {
                return;
            }
            if (!"".equals(model.getOBJECT().getCode())) {
                Intent intent = new Intent();
                intent.putExtra("red_id", owner.itemId);
                intent.putExtra("red_note", owner.itemTitle);
                intent.putExtra("group_id", owner.adapter.groupId);
                intent.putExtra("head", model.getOBJECT().getHead().getUserAvatar());
                intent.putExtra("name", model.getOBJECT().getHead().getUserName());
                intent.putExtra("code", model.getOBJECT().getCode());
                // Seconds are added only for code "1"; other codes open the screen without a time
                // extra.
                if ("1".equals(model.getOBJECT().getCode())) {
                    intent.putExtra("time", model.getOBJECT().getSeconds());
                }
                intent.setClass(owner.adapter.activity, GrapRedActivity.class);
                owner.adapter.activity.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(owner.adapter.activity, model.getMSG());
        }
    }
}
