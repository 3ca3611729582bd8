/*
 * Toggles the like state of a comment-detail row: a logged-in user triggers onLike or onCancelLike
 * according to the row's isLiked flag, while a logged-out user is sent to LoginActivity with
 * DetailsActivity named as the page to return to.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.DetailsActivity;

/**
 * 说明：评论详情点赞评论点击事件
 */
class CommentDetailLikeClickListener implements View.OnClickListener {
    private final CommentListDetailAdapter adapter;
    private final int position;

    CommentDetailLikeClickListener(CommentListDetailAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        if (MyApplication.getInstance().isLogin()){
            // Debounce shared across all rows through adapter.lastClickTime: after a click
            // accepted at 1000 ms, one at 1200 ms is dropped (200 < 300) and one at 1350 ms goes
            // through.
            if (System.currentTimeMillis() - adapter.lastClickTime >= 300) {
                adapter.lastClickTime = System.currentTimeMillis();
                if (adapter.commentActionListener != null){
                    if ("0".equals(adapter.comments.get(position).getIsLiked())){
                        adapter.commentActionListener.onLike(position);
                    }else if ("1".equals(adapter.comments.get(position).getIsLiked())){
                        adapter.commentActionListener.onCancelLike(position);
                    }
                }
            }
        }else {
            Intent intent=new Intent();
            intent.putExtra("fromPager", DetailsActivity.class.getName());
            intent.setClass(adapter.context, LoginActivity.class);
            adapter.context.startActivity(intent);
        }
    }
}
