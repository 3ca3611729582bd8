/*
 * Connects InformationActivity to its layout. bind looks up the list and status views by ID and
 * stores them in the activity's fields, and routes taps on the back button to the activity's
 * onClick. unbind clears those two fields, so the activity no longer holds the views.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

public class InformationActivity$$ViewBinder<T extends InformationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
        view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
        // The back button gets no field; only its click is wired, yet it must still exist in the
        // layout or the whole bind fails.
        view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.contentView = null;
        target.commonstatusview = null;
    }
}
