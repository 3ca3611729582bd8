/*
 * Connects LoginDeciveActivity to its layout. bind finds the edit label, status view and device
 * list by ID and stores them in the activity's fields. It then routes taps on the back button and
 * on the edit/finish container to the single onClick, which tells them apart by view ID. unbind
 * clears the three stored fields.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.CommonStatusView;

public class LoginDeciveActivity$$ViewBinder<T extends LoginDeciveActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edit_finish, "field 'edit_finish'");
        target.edit_finish = finder.castView(view, R.id.edit_finish, "field 'edit_finish'");
        view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
        view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");
        // Each listener is a debouncing one, so a quick burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The container, not the edit_finish label stored above, receives the click, so a tap
        // anywhere in it toggles the mode.
        view = finder.findRequiredView(source, R.id.ll_edit_finish, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.edit_finish = null;
        target.commonstatusview = null;
        target.list = null;
    }
}
