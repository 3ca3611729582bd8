/*
 * Binds each view field of a BuyFragment to its view in the fragment_buy layout through
 * ButterKnife, and clears those fields again. bind looks up every required id, casts the view to
 * the field's declared type, stores it on the target and, for eight of the views, installs a click
 * listener built from this binder and the target. unbind sets the same 26 fields back to null, so
 * bind must run before any field is read, and no field should be read after unbind.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

/**
 * T is bounded by BuyFragment so that the package-visible fields of BuyFragment can be written
 * directly on the target.
 */
public class BuyFragment$$ViewBinder<T extends BuyFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Looks up all views in one pass over source. A single absent id stops the pass, so the fields
     * after it stay unassigned.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error naming the quoted field when the id is absent from
        // source, and castView does the same when the view is not of the field's type. The quoted
        // text is used only in those messages.
        view = finder.findRequiredView(source, R.id.small_name, "field 'smallName'");
        target.smallName = finder.castView(view, R.id.small_name, "field 'smallName'");
        view = finder.findRequiredView(source, R.id.now_price, "field 'nowPrice'");
        target.nowPrice = finder.castView(view, R.id.now_price, "field 'nowPrice'");
        view = finder.findRequiredView(source, R.id.change_integer, "field 'changeInteger'");
        target.changeInteger = finder.castView(view, R.id.change_integer, "field 'changeInteger'");
        view = finder.findRequiredView(source, R.id.change_ratio, "field 'changeRatio'");
        target.changeRatio = finder.castView(view, R.id.change_ratio, "field 'changeRatio'");
        // For clickable views the text names both the field and the onClick handler, so a missing
        // view is reported as breaking both. The listener is set on the local view, which is the
        // same view just stored in the field.
        view = finder.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh' and method 'onClick'");
        target.imgRefresh = finder.castView(view, R.id.img_refresh, "field 'imgRefresh'");
        // Each listener receives the binder and the target. The views that get listeners are
        // imgRefresh, name, priceReduce, priceAdd, timeReduce, timeAdd, buyTopLinear and buy,
        // which match the ids named in the fragment's OnClick annotations.
        view.setOnClickListener(new BuyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view.setOnClickListener(new BuyFragmentClickListenerB(this, target));
        view = finder.findRequiredView(source, R.id.price_reduce, "field 'priceReduce' and method 'onClick'");
        target.priceReduce = finder.castView(view, R.id.price_reduce, "field 'priceReduce'");
        view.setOnClickListener(new BuyFragmentClickListenerC(this, target));
        view = finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = finder.castView(view, R.id.price, "field 'price'");
        view = finder.findRequiredView(source, R.id.price_add, "field 'priceAdd' and method 'onClick'");
        target.priceAdd = finder.castView(view, R.id.price_add, "field 'priceAdd'");
        view.setOnClickListener(new BuyFragmentClickListenerD(this, target));
        view = finder.findRequiredView(source, R.id.time_reduce, "field 'timeReduce' and method 'onClick'");
        target.timeReduce = finder.castView(view, R.id.time_reduce, "field 'timeReduce'");
        view.setOnClickListener(new BuyFragmentClickListenerE(this, target));
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.time_add, "field 'timeAdd' and method 'onClick'");
        target.timeAdd = finder.castView(view, R.id.time_add, "field 'timeAdd'");
        view.setOnClickListener(new BuyFragmentClickListenerF(this, target));
        view = finder.findRequiredView(source, R.id.buy_top_linear, "field 'buyTopLinear' and method 'onClick'");
        target.buyTopLinear = finder.castView(view, R.id.buy_top_linear, "field 'buyTopLinear'");
        view.setOnClickListener(new BuyFragmentClickListenerG(this, target));
        // contentView, commonstatusview and the two level lists use the ListViewForScrollView and
        // CommonStatusView types, and castView checks each found view against them.
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
        view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
        view = finder.findRequiredView(source, R.id.buy, "field 'buy' and method 'onClick'");
        target.buy = finder.castView(view, R.id.buy, "field 'buy'");
        view.setOnClickListener(new BuyFragmentClickListenerH(this, target));
        view = finder.findRequiredView(source, R.id.details_sell_list, "field 'detailsSellList'");
        target.detailsSellList = finder.castView(view, R.id.details_sell_list, "field 'detailsSellList'");
        view = finder.findRequiredView(source, R.id.details_buy_list, "field 'detailsBuyList'");
        target.detailsBuyList = finder.castView(view, R.id.details_buy_list, "field 'detailsBuyList'");
        view = finder.findRequiredView(source, R.id.tenlow, "field 'tenlow'");
        target.tenlow = finder.castView(view, R.id.tenlow, "field 'tenlow'");
        view = finder.findRequiredView(source, R.id.tenlow_price, "field 'tenlowPrice'");
        target.tenlowPrice = finder.castView(view, R.id.tenlow_price, "field 'tenlowPrice'");
        view = finder.findRequiredView(source, R.id.tenup, "field 'tenup'");
        target.tenup = finder.castView(view, R.id.tenup, "field 'tenup'");
        view = finder.findRequiredView(source, R.id.tenup_price, "field 'tenupPrice'");
        target.tenupPrice = finder.castView(view, R.id.tenup_price, "field 'tenupPrice'");
        view = finder.findRequiredView(source, R.id.pop_total_price, "field 'popTotalPrice'");
        target.popTotalPrice = finder.castView(view, R.id.pop_total_price, "field 'popTotalPrice'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.ll_canbuynum, "field 'llCanbuynum'");
        target.llCanbuynum = finder.castView(view, R.id.ll_canbuynum, "field 'llCanbuynum'");
        view = finder.findRequiredView(source, R.id.buy_scrollview, "field 'buyScrollview'");
        target.buyScrollview = finder.castView(view, R.id.buy_scrollview, "field 'buyScrollview'");
    }

    /**
     * Only drops the references the target holds. The listeners set in bind stay on their views,
     * and the views themselves are not touched.
     */
    @Override public void unbind(T target) {
        target.smallName = null;
        target.nowPrice = null;
        target.changeInteger = null;
        target.changeRatio = null;
        target.imgRefresh = null;
        target.name = null;
        target.priceReduce = null;
        target.price = null;
        target.priceAdd = null;
        target.timeReduce = null;
        target.time = null;
        target.timeAdd = null;
        target.buyTopLinear = null;
        target.contentView = null;
        target.commonstatusview = null;
        target.buy = null;
        target.detailsSellList = null;
        target.detailsBuyList = null;
        target.tenlow = null;
        target.tenlowPrice = null;
        target.tenup = null;
        target.tenupPrice = null;
        target.popTotalPrice = null;
        target.tvNum = null;
        target.llCanbuynum = null;
        target.buyScrollview = null;
    }
}
