/*
 * Shows past search entries, filling each row's name and code views from the entry's investor name
 * and investor code. BaseListAdapter owns inflation and recycling and calls convert once per bound
 * row. This adapter does no keyword colouring and adds no optional control.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.model.SerachModel;

import java.util.List;

/**
 * HistoryAdapter
 * 历史搜索适配
 */
public class HistoryAdapter extends BaseListAdapter<SerachModel.LISTBean> {
    private Context mContext;

    public HistoryAdapter(Context mContext, List<SerachModel.LISTBean> mList, int layoutId) {
        super(mContext, mList, layoutId);
        this.mContext = mContext;
    }

    @Override
    public void convert(final AdapterViewHolder helper, final SerachModel.LISTBean item) {
        helper.setText(R.id.name, item.getInvestorsName());
        helper.setText(R.id.code, item.getInvestorsCode());
    }
}
