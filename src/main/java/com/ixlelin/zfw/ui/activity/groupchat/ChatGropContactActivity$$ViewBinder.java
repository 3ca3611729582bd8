/*
 * ButterKnife view binder for ChatGropContactActivity. bind looks up each required view by id in
 * the source, casts it and assigns it to the matching target field, and unbind clears those fields
 * back to null. findRequiredView throws if an id is absent, so every id listed must exist in the
 * activity's layout.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.chatcontact.SideBar;

public class ChatGropContactActivity$$ViewBinder<T extends ChatGropContactActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // The back container also gets a ChatGroupContactClickListener built from this binder and
        // the target; this is how the activity's @OnClick method is wired.
        view.setOnClickListener(new ChatGroupContactClickListener(this,target));

        view = (View) finder.findRequiredView(source, R.id.group_title, "field 'groupTitle'");
        target.groupTitle = finder.castView(view, R.id.group_title, "field 'groupTitle'");
        view = (View) finder.findRequiredView(source, R.id.country_lvcountry, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.country_lvcountry, "field 'mListView'");
        view = (View) finder.findRequiredView(source, R.id.top_char, "field 'topChar'");
        target.topChar = finder.castView(view, R.id.top_char, "field 'topChar'");
        view = (View) finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
        target.topLayout = finder.castView(view, R.id.top_layout, "field 'topLayout'");
        view = (View) finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
        target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
        view = (View) finder.findRequiredView(source, R.id.sidrbar, "field 'sidrbar'");
        target.sidrbar = finder.castView(view, R.id.sidrbar, "field 'sidrbar'");
    }

    @Override
    public void unbind(T target) {
        // unbind must cover every field that bind sets, so a field added to bind needs a matching
        // null here.
        target.llBackimg = null;
        target.groupTitle = null;
        target.mListView = null;
        target.topChar = null;
        target.topLayout = null;
        target.dialog = null;
        target.sidrbar = null;
    }
}
