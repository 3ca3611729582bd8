package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.keyboard.KeyboardListenLayout;

/**
 * Binds the page's views by id; findRequiredView fails if any id is missing from the layout.
 */
public class CommentDetailActivity$$ViewBinder<T extends CommentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = (LinearLayout) finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // Only the back button gets a click listener, and it calls the activity's onClick.
    view.setOnClickListener(new CommentDetailClickListener(this, target));
    target.commentTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.comment_title, "field 'commentTitle'"), R.id.comment_title, "field 'commentTitle'");
    target.contentView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
    target.commonstatusview = (CommonStatusView) finder.castView((View) finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
    target.circleEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.circleEt, "field 'circleEt'"), R.id.circleEt, "field 'circleEt'");
    target.sendBt = (Button) finder.castView((View) finder.findRequiredView(source, R.id.sendBt, "field 'sendBt'"), R.id.sendBt, "field 'sendBt'");
    target.editTextLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.editText_ll, "field 'editTextLl'"), R.id.editText_ll, "field 'editTextLl'");
    target.body = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.body_rl, "field 'body'"), R.id.body_rl, "field 'body'");
    target.titleLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_ll, "field 'titleLl'"), R.id.title_ll, "field 'titleLl'");
    target.commentRelativeLayout = (KeyboardListenLayout) finder.castView((View) finder.findRequiredView(source, R.id.comment_relative_layout, "field 'commentRelativeLayout'"), R.id.comment_relative_layout, "field 'commentRelativeLayout'");
  }

  /**
   * Clears every bound view so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.commentTitle = null;
    target.contentView = null;
    target.commonstatusview = null;
    target.circleEt = null;
    target.sendBt = null;
    target.editTextLl = null;
    target.body = null;
    target.titleLl = null;
    target.commentRelativeLayout = null;
  }
}
