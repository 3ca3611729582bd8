package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

/**
 * Fills each ViewHolder field from the row view by id. Every field is required, so a missing id
 * fails at bind time and names the field.
 */
public class CommentListDetailAdapter$ViewHolder$$ViewBinder<T extends CommentListDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // View variable initialization with ID comment_head
    View view;
    // findRequiredView fails if the id is absent, and castView then checks the view's type against
    // the field's declared type.
    view = (View) finder.findRequiredView(source, R.id.comment_head, "field 'commentHead'");
    target.commentHead = finder.castView(view, R.id.comment_head, "field 'commentHead'");
    // View variable initialization with ID user_name
    view = (View) finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    // View variable initialization with ID comment_upnum
    view = (View) finder.findRequiredView(source, R.id.comment_upnum, "field 'commentUpnum'");
    target.commentUpnum = finder.castView(view, R.id.comment_upnum, "field 'commentUpnum'");
    // View variable initialization with ID comment_num
    view = (View) finder.findRequiredView(source, R.id.comment_num, "field 'commentNum'");
    target.commentNum = finder.castView(view, R.id.comment_num, "field 'commentNum'");
    // View variable initialization with ID comment_time
    view = (View) finder.findRequiredView(source, R.id.comment_time, "field 'commentTime'");
    target.commentTime = finder.castView(view, R.id.comment_time, "field 'commentTime'");
    // View variable initialization with ID commrnt_detail
    view = (View) finder.findRequiredView(source, R.id.commrnt_detail, "field 'commrntDetail'");
    target.commrntDetail = finder.castView(view, R.id.commrnt_detail, "field 'commrntDetail'");
    // View variable initialization with ID img_gridview
    view = (View) finder.findRequiredView(source, R.id.img_gridview, "field 'commentImage'");
    target.commentImage = finder.castView(view, R.id.img_gridview, "field 'commentImage'");
    // View variable initialization with ID praiseListView
    view = (View) finder.findRequiredView(source, R.id.praiseListView, "field 'praiseListView'");
    target.praiseListView = finder.castView(view, R.id.praiseListView, "field 'praiseListView'");
    // View variable initialization with ID lin_dig
    view = (View) finder.findRequiredView(source, R.id.lin_dig, "field 'linDig'");
    // This field is declared as View, so a plain cast is enough and no type check is needed.
    target.linDig = (View) view;
    // View variable initialization with ID commentList
    view = (View) finder.findRequiredView(source, R.id.commentList, "field 'commentList'");
    target.commentList = finder.castView(view, R.id.commentList, "field 'commentList'");
    // View variable initialization with ID total_comment
    view = (View) finder.findRequiredView(source, R.id.total_comment, "field 'totalComment'");
    target.totalComment = finder.castView(view, R.id.total_comment, "field 'totalComment'");
    // View variable initialization with ID digCommentBody
    view = (View) finder.findRequiredView(source, R.id.digCommentBody, "field 'digCommentBody'");
    target.digCommentBody = finder.castView(view, R.id.digCommentBody, "field 'digCommentBody'");
    // View variable initialization with ID comment_delete
    view = (View) finder.findRequiredView(source, R.id.comment_delete, "field 'mDeleteTv'");
    target.mDeleteTv = finder.castView(view, R.id.comment_delete, "field 'mDeleteTv'");
    // View variable initialization with ID is_inverstor
    view = (View) finder.findRequiredView(source, R.id.is_inverstor, "field 'isShow'");
    target.isShow = finder.castView(view, R.id.is_inverstor, "field 'isShow'");
  }

  /**
   * Clears every bound field so the holder no longer keeps the views reachable after unbinding.
   */
  @Override
  public void unbind(T target) {

    target.commentHead = null;
    target.userName = null;
    target.commentUpnum = null;
    target.commentNum = null;
    target.commentTime = null;
    target.commrntDetail = null;
    target.commentImage = null;
    target.praiseListView = null;
    target.linDig = null;
    target.commentList = null;
    target.totalComment = null;
    target.digCommentBody = null;
    target.mDeleteTv = null;
    target.isShow = null;
  }
}
