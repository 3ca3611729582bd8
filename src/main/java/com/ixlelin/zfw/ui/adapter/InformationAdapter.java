/*
 * Shows information entries in a ListView, each row holding a rounded image loaded from the base
 * image URL plus the entry's image path, and the entry's title. Rows are reused through a tagged
 * holder, and the list passed to the constructor is kept by reference, so changes the caller makes
 * show after notifyDataSetChanged.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.model.InformationModel;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;

import java.util.List;

public class InformationAdapter extends BaseAdapter {
    private Context context;

    // 所有咨询数据
    private List<InformationModel.LISTBean> items;

    /**
     * Built once from the constructor's context and reused for every inflation.
     */
    private LayoutInflater inflater;

    /**
     * Holds the row bound most recently; it is replaced on each getView call.
     */
    private InformationViewHolder holder;

    @Override
    public Object getItem(int position) {
        return getInformation(position);
    }

    public InformationAdapter(List<InformationModel.LISTBean> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the ListView does not call getView for it.
        return items != null ? items.size() : 0;
    }

    public InformationModel.LISTBean getInformation(int position) {
        // Unlike getCount, this guards neither a null list nor an out-of-range position; both
        // throw.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view that is not one of this adapter's rows (no holder) is inflated anew.
        if (convertView == null || !(convertView.getTag() instanceof InformationViewHolder)) {
            convertView = inflater.inflate(R.layout.list_item_information, null);
            holder = new InformationViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.information_img);
            holder.textView = (TextView) convertView.findViewById(R.id.information_text);
            convertView.setTag(holder);
        } else {
            holder = (InformationViewHolder) convertView.getTag();
        }
        InformationModel.LISTBean bean = items.get(position);
        if (bean != null) {
            // The same fail image serves as placeholder and error image, and the rounding
            // transform is given the second argument 1.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.imageView, ApiConstants.baseImageUrl + bean.getImgurl())
                    .placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image)
                    .transformation(new GlideRoundTransform(context, 1)).build());

            holder.textView.setText(bean.getTitle());

        }

        return convertView;
    }

    private static class InformationViewHolder {
        ImageView imageView;
        TextView textView;
    }

}
