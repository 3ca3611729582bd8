/*
 * Connects DetailsCommentListAdapter.ViewHolder to its row layout. bind looks up each of the five
 * ids under source through the finder, which requires each view to be present, then casts it to
 * the field's type, with the field name used in the failure message. unbind sets every field back
 * to null so the holder no longer points at the row's views.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class DetailsCommentListAdapter$ViewHolder$$ViewBinder<T extends DetailsCommentListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // View variable initialization with ID comment_head
    View view;
    // The same local is reused for each lookup; only the cast result is kept in the target.
    view = (View) finder.findRequiredView(source, R.id.comment_head, "field 'commentHead'");
    target.commentHead = finder.castView(view, R.id.comment_head, "field 'commentHead'");
    // View variable initialization with ID comment_username
    view = (View) finder.findRequiredView(source, R.id.comment_username, "field 'commentUsername'");
    target.commentUsername = finder.castView(view, R.id.comment_username, "field 'commentUsername'");
    // View variable initialization with ID comment_content
    view = (View) finder.findRequiredView(source, R.id.comment_content, "field 'commentContent'");
    target.commentContent = finder.castView(view, R.id.comment_content, "field 'commentContent'");
    // View variable initialization with ID comment_time
    view = (View) finder.findRequiredView(source, R.id.comment_time, "field 'commentTime'");
    target.commentTime = finder.castView(view, R.id.comment_time, "field 'commentTime'");
    // View variable initialization with ID comment_gridview
    view = (View) finder.findRequiredView(source, R.id.comment_gridview, "field 'commentImage'");
    target.commentImage = finder.castView(view, R.id.comment_gridview, "field 'commentImage'");
  }

  @Override
  public void unbind(T target) {

    // After unbind, any later use of these fields sees null.
    target.commentHead = null;
    target.commentUsername = null;
    target.commentContent = null;
    target.commentTime = null;
    target.commentImage = null;
  }
}
