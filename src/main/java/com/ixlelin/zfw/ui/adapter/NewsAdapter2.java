/*
 * Binds each news item's title, its date and the value of getHtml into three text views of the
 * layout given to the constructor, through BaseListAdapter's convert callback.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.model.NewsModel;

import java.util.List;

public class NewsAdapter2 extends BaseListAdapter<NewsModel.LISTBean> {


    public NewsAdapter2(Context context, List<NewsModel.LISTBean> list, int layoutId) {
        super(context, list, layoutId);

    }

    @Override
    public void convert(AdapterViewHolder holder, NewsModel.LISTBean newsModel) {
        holder.setText(R.id.tv_title, newsModel.getTitle());
        holder.setText(R.id.tv_time, newsModel.getDate());
        holder.setText(R.id.tv_note, newsModel.getHtml());
    }
}
