/*
 * Binds search results to rows and colours the first occurrence of the search keyword in the name,
 * the code, or both, in blue. When optionalFlag is "1", each row also shows either an add control
 * or an added label, chosen by the item's favour state. Taps on the add control go to
 * AddOptionalClickListener, which calls back into addSubscription to run the request. All requests
 * share one CompositeSubscription, created the first time one is needed. setSearchText must be
 * called before rows bind.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.model.SerachModel;

import rx.Observable;

import java.util.List;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * SearchResultAdapter
 * 搜索结果数据适配
 */
public class SearchResultAdapter extends BaseListAdapter<SerachModel.LISTBean> {
    /**
     * Package-visible so that AddOptionalCallback can use this context to show toasts.
     */
    Context mContext;
    private CompositeSubscription mCompositeSubscription;
    private String keyword;
    /**
     * Only "1" enables the optional area. Any other value, including null, skips that section of
     * convert entirely.
     */
    private String optionalFlag="0";
    public SearchResultAdapter(Context mContext, List<SerachModel.LISTBean> mList, int layoutId,String optionalFlag) {
        super(mContext, mList, layoutId);
        this.mContext = mContext;
        this.optionalFlag=optionalFlag;
    }

    @Override
    public void convert(final AdapterViewHolder helper, final SerachModel.LISTBean item) {
        // keyword must be set through setSearchText before rows bind, because String.contains throws
        // on null. Example: name "ABCD" with keyword "BC" gives startpos 1 and endpos 3, so "BC"
        // is coloured.
        helper.setText(R.id.name, item.getInvestorsName());
        helper.setText(R.id.code, item.getInvestorsCode());
        if (item.getInvestorsName().contains(keyword)) {
            int startpos = item.getInvestorsName().indexOf(keyword);
            int endpos = startpos + keyword.length();
            SpannableStringBuilder style = new SpannableStringBuilder(item.getInvestorsName());
            style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue)), startpos, endpos, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setSpannableText(R.id.name, style);
            helper.setText(R.id.code, item.getInvestorsCode());
        }
        if (item.getInvestorsCode().contains(keyword)) {
            int startpos = item.getInvestorsCode().indexOf(keyword);
            int endpos = startpos + keyword.length();
            SpannableStringBuilder style = new SpannableStringBuilder(item.getInvestorsCode());
            style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue)), startpos, endpos, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setSpannableText(R.id.code, style);
            helper.setText(R.id.name, item.getInvestorsName());
        }
        // When this section is skipped, the visibility of the optional views is left as the layout
        // or the recycled row set it.
        if("1".equals(optionalFlag)){
            helper.setVisible(R.id.optional_linear,true);
            // A favour state of "0" shows the add control and attaches a click listener bound to
            // this item and holder. A state of "1" shows the added label. Any other state leaves
            // both views as they were.
            if("0".equals(item.getFavorState())){
                helper.setVisible(R.id.optional_tv,false);
                helper.setVisible(R.id.serach_add_optional,true);
                helper.setOnClickListener(R.id.optional_linear,new AddOptionalClickListener(this,item,helper));
            } else if("1".equals(item.getFavorState())){
                helper.setVisible(R.id.optional_tv,true);
                helper.setVisible(R.id.serach_add_optional,false);
            }
        }
    }

    /**
     * Replaces the keyword used by convert. Rows that are already bound keep their old colouring
     * until they are bound again.
     */
    public void setSearchText(String keyword) {
        this.keyword = keyword;
    }


    /**
     * Subscribes on an IO thread and observes on the main thread, so callbacks can update views.
     * Every subscription is added to the same composite, which is created on the first call.
     */
    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }

        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

}
