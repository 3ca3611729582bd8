/*
 * Binds each news item's title and date to the two text views of its row through BaseListAdapter's
 * convert hook.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.model.NewsModel;

import java.util.List;

public class NewsAdapter extends BaseListAdapter<NewsModel.LISTBean> {
    public NewsAdapter(Context context, List<NewsModel.LISTBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void convert(AdapterViewHolder helper, final NewsModel.LISTBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getDate());
    }
}
