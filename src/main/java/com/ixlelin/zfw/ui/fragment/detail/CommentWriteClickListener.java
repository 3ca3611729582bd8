/*
 * Decides where a tap on the comment tab's retry button leads. A logged-in user goes to the
 * comment writer with the house name and code, and anyone else goes to the login screen.
 */
package com.ixlelin.zfw.ui.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.comment.WriteCommentActivity;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.DetailsActivity;

//write评论
class CommentWriteClickListener implements View.OnClickListener {
    final CommentFragment commentFragment;

    CommentWriteClickListener(CommentFragment commentFragment) {
        this.commentFragment = commentFragment;
    }

    @Override
    public void onClick(View view) {
        Intent tolipluatingbi = new Intent();
        if (MyApplication.getInstance().isLogin()) {
            tolipluatingbi.putExtra("name", commentFragment.name);
            tolipluatingbi.putExtra("code", commentFragment.code);
            tolipluatingbi.setClass(commentFragment.getActivity(), WriteCommentActivity.class);
            commentFragment.startActivity(tolipluatingbi);
        } else {
            // The login screen gets the detail activity's full class name as where it was opened
            // from, not the comment writer.
            tolipluatingbi.putExtra("fromPager", DetailsActivity.class.getName());
            tolipluatingbi.setClass(commentFragment.getActivity(), LoginActivity.class);
            commentFragment.startActivity(tolipluatingbi);
        }
    }
}
