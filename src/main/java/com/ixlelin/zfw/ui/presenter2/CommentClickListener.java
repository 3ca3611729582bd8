/*
 * Opens the comment screen, passing the holder's presenter name and code as intent extras.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.comment.CommentActivity;

class CommentClickListener implements View.OnClickListener {

    final ItemActionHolder holder;

    CommentClickListener(ItemActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 评论
        Intent intent = new Intent();
        intent.putExtra("name", holder.presenter.mName);
        intent.putExtra("code", holder.presenter.code);
        // The target class is set against the presenter's activity, but the intent is started
        // through the presenter's stored context.
        intent.setClass(holder.presenter.getActivity(), CommentActivity.class);
        holder.presenter.mContext.startActivity(intent);
    }
}
