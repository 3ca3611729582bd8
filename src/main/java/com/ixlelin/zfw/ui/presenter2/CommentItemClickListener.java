/*
 * Opens CommentActivity when any row of the comment list is tapped. It passes the name given at
 * construction and the presenter's current code as the "name" and "code" extras; the tapped
 * position is not read, so every row opens the same page.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.activity.comment.CommentActivity;

class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final CommentActionListener presenter;
    final String name;

    CommentItemClickListener(CommentActionListener commentActionListener,String name) {
        super();
        presenter = commentActionListener;
        this.name=name;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Intent intent = new Intent();
        intent.putExtra("name",name);
        intent.putExtra("code",presenter.code);
        intent.setClass(presenter.getContext(),CommentActivity.class);
        presenter.mContext.startActivity(intent);
    }
}
