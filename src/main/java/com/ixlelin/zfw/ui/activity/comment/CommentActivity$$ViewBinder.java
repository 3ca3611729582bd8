/*
 * Connects the CommentActivity's layout views to its fields and wires two click handlers. bind
 * looks up each view by resource id in source, casts it to the field's type and assigns it to
 * target. unbind clears the same twelve fields so the target no longer holds the views. bind must
 * run after the layout is inflated, because every lookup is required.
 */
package com.ixlelin.zfw.ui.activity.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class CommentActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.comment.CommentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through the finder, so the same code works whatever source is. The quoted
   * description names the field and method and is used to build the error message when a view is
   * not found.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This view is both stored and clicked, so it is kept in a local variable for the listener
    // below. findRequiredView fails with an exception instead of returning null when the id is
    // absent.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then forwards
    // the view to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onClick(p0);
      }
    });
    target.commentTitle = finder.castView(finder.findRequiredView(source, R.id.comment_title, "field 'commentTitle'"), R.id.comment_title, "field 'commentTitle'");
    target.contentView = finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
    target.commonstatusview = finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
    target.commentSend = finder.castView(finder.findRequiredView(source, R.id.comment_send, "field 'commentSend'"), R.id.comment_send, "field 'commentSend'");
    view = finder.findRequiredView(source, R.id.to_comment_ll, "field 'toCommentLl' and method 'onClick'");
    target.toCommentLl = finder.castView(view, R.id.to_comment_ll, "field 'toCommentLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onClick(p0);
      }
    });
    target.circleEt = finder.castView(finder.findRequiredView(source, R.id.circleEt, "field 'circleEt'"), R.id.circleEt, "field 'circleEt'");
    target.sendBt = finder.castView(finder.findRequiredView(source, R.id.sendBt, "field 'sendBt'"), R.id.sendBt, "field 'sendBt'");
    target.editTextLl = finder.castView(finder.findRequiredView(source, R.id.editText_ll, "field 'editTextLl'"), R.id.editText_ll, "field 'editTextLl'");
    target.body = finder.castView(finder.findRequiredView(source, R.id.body_rl, "field 'body'"), R.id.body_rl, "field 'body'");
    target.titleLl = finder.castView(finder.findRequiredView(source, R.id.title_ll, "field 'titleLl'"), R.id.title_ll, "field 'titleLl'");
    target.commentRelativeLayout = finder.castView(finder.findRequiredView(source, R.id.comment_relative_layout, "field 'commentRelativeLayout'"), R.id.comment_relative_layout, "field 'commentRelativeLayout'");
  }

  /**
   * Nulls every field that bind set, including the two clickable ones. Their listeners are not
   * removed here.
   */
  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.commentTitle = null;
    target.contentView = null;
    target.commonstatusview = null;
    target.commentSend = null;
    target.toCommentLl = null;
    target.circleEt = null;
    target.sendBt = null;
    target.editTextLl = null;
    target.body = null;
    target.titleLl = null;
    target.commentRelativeLayout = null;
  }
}
