/*
 * Binds FirstRecommendFragment's status view and list from its inflated layout by resource id.
 * Binding fails with the field description when an id is missing or the view has the wrong type,
 * and unbind nulls both fields.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.ListViewForScrollView;

public class FirstRecommendFragment$$ViewBinder<T extends FirstRecommendFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
        // The second page's binder uses the same ids, and each looks them up only within its own
        // fragment's view.
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
    }

    @Override
    public void unbind(T target) {
        target.commonstatusview = null;
        target.list = null;
    }
}
