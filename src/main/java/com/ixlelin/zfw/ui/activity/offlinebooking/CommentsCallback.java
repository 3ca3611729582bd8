/*
 * Replaces the activity's comment list with the comments from a successful (STATUS "0") response
 * and refreshes the adapter if it exists; failures and other statuses are ignored.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.CommentModel;

class CommentsCallback extends HttpCallback {
    final QuickBookingActivity activity;


    public void onFailure(int i, String s) {
    }

    public void onFinish() {
    }

    public void onSuccess(Object obj) {
        showComments((CommentModel) obj);
    }

    public void showComments(CommentModel commentmodel) {
        if ("0".equals(commentmodel.getSTATUS())) {
            // The old comments are cleared first, so an empty LIST leaves the list empty, and in
            // that case the adapter is not told to refresh.
            if (activity.commentList != null && activity.commentList.size() > 0)
                activity.commentList.clear();
            if (commentmodel.getLIST().size() > 0) {
                activity.commentList.addAll(commentmodel.getLIST());
                if (activity.commentAdapter != null) {
                    activity.commentAdapter.setData(activity.commentList);
                    activity.commentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    CommentsCallback(QuickBookingActivity quickbookingactivity) {
        super();
        this.activity = quickbookingactivity;
    }
}
