/*
 * Backs a ListView of recommended users, each row showing an avatar, name, phone, and today's and
 * total reward. Callbacks append rows through addItems and then call notifyDataSetChanged. getView
 * reuses inflated rows by keeping their child views in a ViewHolder stored as the row's tag.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.model.BranchsModel;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends BaseAdapter {

    /**
     * Public and mutable; addItems appends to it, so repeated loads add up instead of replacing
     * earlier rows.
     */
    public List<BranchsModel.OBJECTBean> data = new ArrayList<>();
    /**
     * holder and currentItem are scratch fields overwritten on every getView call and carry
     * nothing between calls.
     */
    private ViewHolder holder;
    private Context context;
    private BranchsModel.OBJECTBean currentItem;

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    public RecommendAdapter(Context context) {
        this.context = context;
    }


    /**
     * Appends without redrawing; the caller must call notifyDataSetChanged afterwards for the list
     * to update.
     */
    void addItems(List<BranchsModel.OBJECTBean> items) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(items);
    }

    @Override
    public int getCount() {
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }

    public BranchsModel.OBJECTBean getItemAt(int i) {
        if (data != null) {
            // List.get throws IndexOutOfBoundsException for a position outside 0 to getCount() -
            // 1.
            return data.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A null view means no recycled row is available, so the layout is inflated and its
        // children are looked up once and cached in the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.distribution_recommend_list, null);
            holder.headImage = (ImageView) view.findViewById(R.id.user_head);
            holder.nickName = (TextView) view.findViewById(R.id.user_nick);
            holder.phone = (TextView) view.findViewById(R.id.user_phone);
            holder.todayIncome = (TextView) view.findViewById(R.id.today_income);
            holder.totalIncome = (TextView) view.findViewById(R.id.total_income);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A null entry skips binding, so the row keeps whatever it showed before.
        currentItem = data.get(i);
        if (currentItem != null) {
            // The avatar URL is the base image URL followed by the item's avatar path, and the
            // same default head image is used as placeholder and on error.
            ImageLoaderOptions loaderOptions = new ImageLoaderOptions
                    .Builder(holder.headImage, ApiConstants.baseImageUrl + currentItem.getUserAvatar())
                    .placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img)
                    .build();
            ImageLoaderManager.INSTANCE.showImage(loaderOptions);
            holder.nickName.setText(currentItem.getUserName());
            holder.phone.setText(currentItem.getuserTel());
            holder.todayIncome.setText(currentItem.getTReward());
            holder.totalIncome.setText(currentItem.getAReward());

        }
        return view;
    }

    private static class ViewHolder {

        ImageView headImage;
        TextView nickName;
        TextView phone;
        TextView todayIncome;
        TextView totalIncome;

        private ViewHolder() {
        }

    }
}
