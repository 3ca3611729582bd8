/*
 * Toggles the like state of a comment row: a logged-in user triggers likeComment or unlikeComment
 * according to the row's isLiked flag, while a logged-out user is sent to LoginActivity with
 * CommentActivity as the page to return to.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.comment.CommentActivity;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;

/**
 * 说明：点赞评论点击事件
 */
class CommentLikeClickListener implements View.OnClickListener {
    private final CommentListAdapter adapter;
    private final int position;

    CommentLikeClickListener(CommentListAdapter adapter, int position) {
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
                adapter.lastClickTime= System.currentTimeMillis();
                if (adapter.actionListener != null){
                    if ("0".equals(adapter.comments.get(position).getIsLiked())){
                        adapter.actionListener.likeComment(position);
                    }else if ("1".equals(adapter.comments.get(position).getIsLiked())){
                        adapter.actionListener.unlikeComment(position);
                    }
                }
            }
        }else {
            Intent intent=new Intent();
            intent.putExtra("fromPager", CommentActivity.class.getName());
            intent.setClass(adapter.context,LoginActivity.class);
            adapter.context.startActivity(intent);
        }

    }
}
