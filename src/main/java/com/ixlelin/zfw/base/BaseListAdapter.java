/*
 * Adapts a list of items for a list view. getCount and getItem read mDatas, and getView takes a
 * row holder from AdapterViewHolder and lets the subclass's convert fill it.
 */
package com.ixlelin.zfw.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a list of items, each row made from one layout and filled by convert.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public Context mContext;
    public List<T> mDatas;
    public int mPosition;
    protected final int mItemLayoutId;

    public BaseListAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mItemLayoutId = itemLayoutId;
    }

    public abstract void convert(AdapterViewHolder holder, T item);

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows and getItem is never reached
        // with it.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterViewHolder holder = AdapterViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
        // Set before convert, so convert can read the index of the row being filled.
        mPosition = position;
        convert(holder, getItem(position));
        return holder.getConvertView();
    }
}
