/*
 * Binds TotalFragment's contentView and commonstatusview to the views with ids content_view and
 * commonstatusview found in source; findRequiredView fails if either id is missing.
 */
package com.ixlelin.zfw.ui.fragment.rank;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class TotalFragment$$ViewBinder<T extends TotalFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.contentView = finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
        target.commonstatusview = finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
    }

    @Override
    public void unbind(T target) {
        // Clearing both fields on unbind stops the fragment from keeping references to views that
        // are no longer in use.
        target.contentView = null;
        target.commonstatusview = null;
    }
}
