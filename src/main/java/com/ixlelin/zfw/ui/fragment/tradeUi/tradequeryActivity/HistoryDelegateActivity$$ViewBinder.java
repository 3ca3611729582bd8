/*
 * Binds HistoryDelegateActivity's views by id when ButterKnife calls bind, and clears those fields
 * in unbind. Each required view is looked up through the Finder and cast to its field type. The
 * back, start and end layouts also get a click listener once their field is set.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

public class HistoryDelegateActivity$$ViewBinder<T extends HistoryDelegateActivity>
		implements ButterKnife.ViewBinder<T>
{
	public void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject)
	{
		// findRequiredView fails with the given description when the id is absent from the layout.
		// A missing view therefore surfaces at bind time rather than as a null field later.
		View backView = (View)paramFinder.findRequiredView(paramObject, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
		paramT.llBackimg = ((LinearLayout)paramFinder.castView(backView, R.id.ll_backimg, "field 'llBackimg'"));
		// Each listener receives both this binder and the activity being bound.
		backView.setOnClickListener(new BinderClickListenerZero(this,paramT));
		paramT.timeStart = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.time_start, "field 'timeStart'"), R.id.time_start, "field 'timeStart'"));
		View startView = (View)paramFinder.findRequiredView(paramObject,  R.id.ll_start, "field 'llStart' and method 'onClick'");
		paramT.llStart = ((LinearLayout)paramFinder.castView(startView, R.id.ll_start, "field 'llStart'"));
		startView.setOnClickListener(new BinderClickListenerFirst(this,paramT));
		paramT.timeEnd = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.time_end, "field 'timeEnd'"), R.id.time_end, "field 'timeEnd'"));
		View endView = (View)paramFinder.findRequiredView(paramObject,  R.id.ll_end, "field 'llEnd' and method 'onClick'");
		paramT.llEnd = ((LinearLayout)paramFinder.castView(endView, R.id.ll_end, "field 'llEnd'"));
		endView.setOnClickListener(new BinderClickListenerSecond(this,paramT));
		paramT.contentView = ((GruySmoothListView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'"));
		paramT.commonstatusview = ((CommonStatusView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'"));
	}

	/**
	 * Nulls every bound field so the activity keeps no view references after unbinding. Listeners
	 * already set on the views are not removed here.
	 */
	public void unbind(T paramT)
	{
		paramT.llBackimg = null;
		paramT.timeStart = null;
		paramT.llStart = null;
		paramT.timeEnd = null;
		paramT.llEnd = null;
		paramT.contentView = null;
		paramT.commonstatusview = null;
	}
}
