/*
 * Opens the comment detail screen for the thread a reply belongs to, passing the investor's name
 * and code and the reply's parent comment id.
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.hudong.ui.CommentDetailActivity;
import com.ixlelin.zfw.ui.model.ReplayModel;
import com.ixlelin.zfw.utils.PrefsUtils;

class ReplyDetailClickListener implements View.OnClickListener {
    final ReplyAdapter adapter;
    final ReplayModel.LISTBean reply;

    ReplyDetailClickListener(ReplyAdapter adapter, ReplayModel.LISTBean item) {
        this.adapter = adapter;
        reply = item;
    }

    @Override
    public void onClick(View v) {
        // Stores isComment as 0 in preferences before the screen starts.
        PrefsUtils.INSTANCE.putInt("isComment", 0);
        Intent intent = new Intent();
        intent.putExtra("name", reply.getInvestorsName());
        intent.putExtra("code", reply.getInvestorsCode());
        // The key is spelled "partentId", and the receiving screen has to read that exact key.
        intent.putExtra("partentId", reply.getParentEvaId());
        intent.setClass(adapter.mContext, CommentDetailActivity.class);
        adapter.mContext.startActivity(intent);
    }
}
