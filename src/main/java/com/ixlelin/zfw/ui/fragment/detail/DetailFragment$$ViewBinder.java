/*
 * Connects the detail fragment's view fields to the inflated layout. bind looks up each id in
 * source with findRequiredView, which fails with the quoted field text when the id is missing,
 * then casts the view into the target field. The two approve views also get listeners that route
 * taps to the fragment's onClick. unbind nulls every field that bind set, and DetailFragment
 * reaches it through ButterKnife.unbind in onDestroyView.
 */
package com.ixlelin.zfw.ui.fragment.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class DetailFragment$$ViewBinder<T extends DetailFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message names both the field and onClick, because this view feeds both of them.
    view = finder.findRequiredView(source, R.id.approve_layout, "field 'approveLayout' and method 'onClick'");
    target.approveLayout = finder.castView(view, R.id.approve_layout, "field 'approveLayout'");
    // The listener goes on the view that was just cast into approveLayout, before view is reused
    // for the next lookup.
    view.setOnClickListener(new ApproveLayoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_approve, "field 'llApprove' and method 'onClick'");
    target.llApprove = finder.castView(view, R.id.ll_approve, "field 'llApprove'");
    // Both approve views end up in the same onClick, which branches on the view id.
    view.setOnClickListener(new LlApproveClickListener(this, target));
    // The fields from here on are plain lookups with no listener.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.user_worth, "field 'userWorth'");
    target.userWorth = finder.castView(view, R.id.user_worth, "field 'userWorth'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_contury, "field 'userContury'");
    target.userContury = finder.castView(view, R.id.user_contury, "field 'userContury'");
    view = finder.findRequiredView(source, R.id.user_nation, "field 'userNation'");
    target.userNation = finder.castView(view, R.id.user_nation, "field 'userNation'");
    view = finder.findRequiredView(source, R.id.user_dateofbirth, "field 'userDateofbirth'");
    target.userDateofbirth = finder.castView(view, R.id.user_dateofbirth, "field 'userDateofbirth'");
    view = finder.findRequiredView(source, R.id.user_work, "field 'userWork'");
    target.userWork = finder.castView(view, R.id.user_work, "field 'userWork'");
    view = finder.findRequiredView(source, R.id.user_graduate, "field 'userGraduate'");
    target.userGraduate = finder.castView(view, R.id.user_graduate, "field 'userGraduate'");
    view = finder.findRequiredView(source, R.id.user_achievement, "field 'userAchievement'");
    target.userAchievement = finder.castView(view, R.id.user_achievement, "field 'userAchievement'");
    view = finder.findRequiredView(source, R.id.user_about, "field 'userAbout'");
    target.userAbout = finder.castView(view, R.id.user_about, "field 'userAbout'");
    view = finder.findRequiredView(source, R.id.user_performance, "field 'userPerformance'");
    target.userPerformance = finder.castView(view, R.id.user_performance, "field 'userPerformance'");
    view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
  }

  /**
   * Clears the same set of fields that bind assigned, so after onDestroyView the fragment keeps no
   * views through them.
   */
  @Override public void unbind(T target) {
    target.approveLayout = null;
    target.llApprove = null;
    target.banner = null;
    target.userWorth = null;
    target.userName = null;
    target.userContury = null;
    target.userNation = null;
    target.userDateofbirth = null;
    target.userWork = null;
    target.userGraduate = null;
    target.userAchievement = null;
    target.userAbout = null;
    target.userPerformance = null;
    target.videoView = null;
  }
}
