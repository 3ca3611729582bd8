/*
 * Binds the views of SetRedActivity's layout into the activity's fields and routes clicks to its
 * onViewClicked. bind looks up each id in source, casts the view to the field's type and stores
 * it. For the five clickable ids (back, more, type switch, send and recipient selection) it also
 * installs a debouncing listener. Every id must exist in the inflated layout when bind runs,
 * because each lookup uses findRequiredView. unbind nulls every field that bind set.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class SetRedActivity$$ViewBinder<T extends SetRedActivity> implements ButterKnife.ViewBinder<T> {
  
   @Override
   public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and method for that error; the same view is then reused for both the cast and the listener.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // ButterKnife's debouncing base ignores clicks that arrive before it re-enables itself after
    // the current one, so a quick double tap on a button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container_more, "field 'containerMore' and method 'onViewClicked'");
    target.containerMore = finder.castView(view, R.id.container_more, "field 'containerMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single expression; a missing id
    // fails here just as it does for the clickable ones.
    target.redNormal = finder.castView(finder.findRequiredView(source, R.id.red_normal, "field 'redNormal'"), R.id.red_normal, "field 'redNormal'");
    target.redTime = finder.castView(finder.findRequiredView(source, R.id.red_time, "field 'redTime'"), R.id.red_time, "field 'redTime'");
    target.redTxt = finder.castView(finder.findRequiredView(source, R.id.red_txt, "field 'redTxt'"), R.id.red_txt, "field 'redTxt'");
    view = finder.findRequiredView(source, R.id.red_tv_click, "field 'redTvClick' and method 'onViewClicked'");
    target.redTvClick = finder.castView(view, R.id.red_tv_click, "field 'redTvClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redNum = finder.castView(finder.findRequiredView(source, R.id.red_num, "field 'redNum'"), R.id.red_num, "field 'redNum'");
    target.redNoteEd = finder.castView(finder.findRequiredView(source, R.id.red_note_ed, "field 'redNoteEd'"), R.id.red_note_ed, "field 'redNoteEd'");
    target.redTotal = finder.castView(finder.findRequiredView(source, R.id.red_total, "field 'redTotal'"), R.id.red_total, "field 'redTotal'");
    view = finder.findRequiredView(source, R.id.set_red_btn, "field 'setRedBtn' and method 'onViewClicked'");
    target.setRedBtn = finder.castView(view, R.id.set_red_btn, "field 'setRedBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.redMiao = finder.castView(finder.findRequiredView(source, R.id.red_miao, "field 'redMiao'"), R.id.red_miao, "field 'redMiao'");
    target.redGeshu = finder.castView(finder.findRequiredView(source, R.id.red_geshu, "field 'redGeshu'"), R.id.red_geshu, "field 'redGeshu'");
    target.redGe = finder.castView(finder.findRequiredView(source, R.id.red_ge, "field 'redGe'"), R.id.red_ge, "field 'redGe'");
    target.allLinear = finder.castView(finder.findRequiredView(source, R.id.all_linear, "field 'allLinear'"), R.id.all_linear, "field 'allLinear'");
    target.personHead = finder.castView(finder.findRequiredView(source, R.id.person_head, "field 'personHead'"), R.id.person_head, "field 'personHead'");
    target.personName = finder.castView(finder.findRequiredView(source, R.id.person_name, "field 'personName'"), R.id.person_name, "field 'personName'");
    view = finder.findRequiredView(source, R.id.select_des_linear, "field 'selectDesLinear' and method 'onViewClicked'");
    target.selectDesLinear = finder.castView(view, R.id.select_des_linear, "field 'selectDesLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

   /**
    * Clears all eighteen fields that bind assigned, so the activity no longer references its
    * views; the click listeners set on the views are not removed here.
    */
   @Override
   public void unbind(T target) {
    target.llBackimg = null;
    target.containerMore = null;
    target.redNormal = null;
    target.redTime = null;
    target.redTxt = null;
    target.redTvClick = null;
    target.redNum = null;
    target.redNoteEd = null;
    target.redTotal = null;
    target.setRedBtn = null;
    target.title = null;
    target.redMiao = null;
    target.redGeshu = null;
    target.redGe = null;
    target.allLinear = null;
    target.personHead = null;
    target.personName = null;
    target.selectDesLinear = null;
  }
}
