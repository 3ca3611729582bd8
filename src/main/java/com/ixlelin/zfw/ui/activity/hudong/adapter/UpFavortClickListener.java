/*
 * Opens the comment detail screen for the post behind a like notice, passing name, code and parent
 * evaluation id as extras. Before navigating it stores 0 under the preference key isUpFavort.
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.hudong.ui.CommentDetailActivity;
import com.ixlelin.zfw.ui.model.UpFavortModel;
import com.ixlelin.zfw.utils.PrefsUtils;

class UpFavortClickListener implements View.OnClickListener {

    final UpFavortAdapter adapter;
    final UpFavortModel.LISTBean model;

    UpFavortClickListener(UpFavortAdapter adapter, UpFavortModel.LISTBean model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        PrefsUtils.INSTANCE.putInt("isUpFavort", 0);
        Intent intent = new Intent();
        intent.putExtra("name", model.getInvestorsName());
        intent.putExtra("code", model.getInvestorsCode());
        // The key is spelled partentId, and the receiving screen must read it with that exact
        // spelling.
        intent.putExtra("partentId", model.getParentEvaId());
        intent.setClass(adapter.mContext, CommentDetailActivity.class);
        adapter.mContext.startActivity(intent);
    }
}
