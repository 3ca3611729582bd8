/*
 * Connects SellFragment's view fields to the inflated layout and detaches them again. bind looks
 * up each id through the ButterKnife Finder, casts the view to the field's declared type and
 * stores it on the target. For the seven clickable views it also installs a listener object built
 * from this binder and the target. unbind sets the same 26 fields back to null, so the fragment
 * must not touch them between unbind and the next bind.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.ListViewForScrollView;

/**
 * The fields it assigns have package access in SellFragment, so this binder must stay in
 * SellFragment's package; T lets the same code fill a SellFragment subclass.
 */
public class SellFragment$$ViewBinder<T extends SellFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws, quoting the description string, when the id is absent from source,
     * and castView throws when the view has another type. A layout change that drops or retypes
     * any of these ids therefore fails at bind time rather than leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // view is reused for each clickable entry so the listener goes on exactly the view just
        // stored in the field.
        View view;
        view = finder.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view.setOnClickListener(new SellClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.price_reduce, "field 'priceReduce' and method 'onClick'");
        target.priceReduce = finder.castView(view, R.id.price_reduce, "field 'priceReduce'");
        view.setOnClickListener(new SellClickListener2(this, target));
        // Views with no click handling are found and cast in one expression without touching view.
        target.price = finder.castView(finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        view = finder.findRequiredView(source, R.id.price_add, "field 'priceAdd' and method 'onClick'");
        target.priceAdd = finder.castView(view, R.id.price_add, "field 'priceAdd'");
        view.setOnClickListener(new SellClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.time_reduce, "field 'timeReduce' and method 'onClick'");
        target.timeReduce = finder.castView(view, R.id.time_reduce, "field 'timeReduce'");
        view.setOnClickListener(new SellClickListener4(this, target));
        target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.time_add, "field 'timeAdd' and method 'onClick'");
        target.timeAdd = finder.castView(view, R.id.time_add, "field 'timeAdd'");
        view.setOnClickListener(new SellClickListener5(this, target));
        view = finder.findRequiredView(source, R.id.sell_btn, "field 'sellBtn' and method 'onClick'");
        target.sellBtn = finder.castView(view, R.id.sell_btn, "field 'sellBtn'");
        view.setOnClickListener(new SellClickListener6(this, target));
        target.contentView = finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
        target.commonstatusview = finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
        target.smallName = finder.castView(finder.findRequiredView(source, R.id.small_name, "field 'smallName'"), R.id.small_name, "field 'smallName'");
        target.nowPrice = finder.castView(finder.findRequiredView(source, R.id.now_price, "field 'nowPrice'"), R.id.now_price, "field 'nowPrice'");
        target.changeInteger = finder.castView(finder.findRequiredView(source, R.id.change_integer, "field 'changeInteger'"), R.id.change_integer, "field 'changeInteger'");
        target.changeRatio = finder.castView(finder.findRequiredView(source, R.id.change_ratio, "field 'changeRatio'"), R.id.change_ratio, "field 'changeRatio'");
        target.imgRefresh = finder.castView(finder.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh'"), R.id.img_refresh, "field 'imgRefresh'");
        // The header is bound and given its listener here even though initView hides it; binding
        // does not depend on visibility.
        view = finder.findRequiredView(source, R.id.buy_top_linear, "field 'buyTopLinear' and method 'onClick'");
        target.buyTopLinear = finder.castView(view, R.id.buy_top_linear, "field 'buyTopLinear'");
        view.setOnClickListener(new SellFragmentClickListener(this, target));
        target.detailsSellList = finder.castView(finder.findRequiredView(source, R.id.details_sell_list, "field 'detailsSellList'"), R.id.details_sell_list, "field 'detailsSellList'");
        target.detailsBuyList = finder.castView(finder.findRequiredView(source, R.id.details_buy_list, "field 'detailsBuyList'"), R.id.details_buy_list, "field 'detailsBuyList'");
        target.tenlow = finder.castView(finder.findRequiredView(source, R.id.tenlow, "field 'tenlow'"), R.id.tenlow, "field 'tenlow'");
        target.tenlowPrice = finder.castView(finder.findRequiredView(source, R.id.tenlow_price, "field 'tenlowPrice'"), R.id.tenlow_price, "field 'tenlowPrice'");
        target.tenup = finder.castView(finder.findRequiredView(source, R.id.tenup, "field 'tenup'"), R.id.tenup, "field 'tenup'");
        target.tenupPrice = finder.castView(finder.findRequiredView(source, R.id.tenup_price, "field 'tenupPrice'"), R.id.tenup_price, "field 'tenupPrice'");
        target.popTotalPrice = finder.castView(finder.findRequiredView(source, R.id.pop_total_price, "field 'popTotalPrice'"), R.id.pop_total_price, "field 'popTotalPrice'");
        target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.llCanbuynum = finder.castView(finder.findRequiredView(source, R.id.ll_canbuynum, "field 'llCanbuynum'"), R.id.ll_canbuynum, "field 'llCanbuynum'");
        target.sellScrollview = finder.castView(finder.findRequiredView(source, R.id.sell_scrollview, "field 'sellScrollview'"), R.id.sell_scrollview, "field 'sellScrollview'");
    }

    /**
     * Clears only the fields; the listeners set in bind stay on the views. Every field assigned in
     * bind has a matching line here, so a field added to bind needs one too.
     */
    @Override
    public void unbind(T target) {
        target.name = null;
        target.priceReduce = null;
        target.price = null;
        target.priceAdd = null;
        target.timeReduce = null;
        target.time = null;
        target.timeAdd = null;
        target.sellBtn = null;
        target.contentView = null;
        target.commonstatusview = null;
        target.smallName = null;
        target.nowPrice = null;
        target.changeInteger = null;
        target.changeRatio = null;
        target.imgRefresh = null;
        target.buyTopLinear = null;
        target.detailsSellList = null;
        target.detailsBuyList = null;
        target.tenlow = null;
        target.tenlowPrice = null;
        target.tenup = null;
        target.tenupPrice = null;
        target.popTotalPrice = null;
        target.tvNum = null;
        target.llCanbuynum = null;
        target.sellScrollview = null;
    }
}
