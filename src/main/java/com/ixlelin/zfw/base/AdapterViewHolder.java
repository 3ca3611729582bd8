/*
 * Holds the views of one list row so a recycled row is not searched again. get either inflates a
 * new row and stores the holder in the row's tag, or takes the holder back from a recycled row's
 * tag. getView caches each child it finds by id, and the chained setters all go through that
 * cache.
 */
package com.ixlelin.zfw.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;

/**
 * One list row's views, found once and kept in the row's tag.
 */
public class AdapterViewHolder {

    private final SparseArray<View> views = new SparseArray<View>();
    private final View convertView;
    public int position;

    private AdapterViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        // Inflating against parent with attach set to false gives the row the parent's layout
        // params, and leaves adding the row to the list itself.
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.convertView.setTag(this);
    }

    public static AdapterViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A row whose tag holds something else is treated like no row. A reused row keeps the
        // layout it was first inflated with, because layoutId is ignored on that path.
        if (convertView == null || !(convertView.getTag() instanceof AdapterViewHolder)) {
            return new AdapterViewHolder(context, parent, layoutId, position);
        }
        AdapterViewHolder holder = (AdapterViewHolder) convertView.getTag();
        // Updated on reuse so handlers that read position see the row's current item, not the one
        // it showed before recycling.
        holder.position = position;
        return holder;
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked. Asking for a type the view is not throws ClassCastException at
        // the caller's assignment, as in the TextView setters below.
        return (T) view;
    }

    public AdapterViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public AdapterViewHolder setSpannableText(int viewId, Spanned text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public AdapterViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public AdapterViewHolder setTextSize(int viewId, float size) {
        TextView view = getView(viewId);
        view.setTextSize(size);
        return this;
    }

    public AdapterViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public AdapterViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public AdapterViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public AdapterViewHolder setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        ImageLoaderManager.INSTANCE.showImage(ImageLoaderManager.getDefaultOptions(view, url));
        return this;
    }
}
