/*
 * Shows house products in a ListView. setProducts replaces the contents of the adapter's own list,
 * and getView binds each row through a tagged holder: avatar, name and description, then a price
 * and label styled by the product's status. Status 0 shows a publish date, the fixed price and a
 * buy label; 2 and 5 show the latest order price coloured by rise or fall; 6 shows the latest
 * price with a pending-sale label; any other status leaves the blank state set just before the
 * branches.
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
import com.ixlelin.zfw.ui.model.AllHouseModel;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.List;

public class HouseListAdapter extends BaseAdapter {
    /**
     * Holds the row bound most recently; it is overwritten on each getView call.
     */
    HouseViewHolder holder;
    Context mContext;
    /**
     * Owned by the adapter; setProducts copies elements into it, so later changes to the caller's
     * list do not reach the adapter.
     */
    List<AllHouseModel.Product> mDatas = new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return getProduct(position);
    }

    public HouseListAdapter(Context context) {
        mContext = context;
    }

    /**
     * This method does not call notifyDataSetChanged, so the caller must do that for the ListView
     * to redraw.
     */
    public void setProducts(List<AllHouseModel.Product> products) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        if (mDatas != null && mDatas.size() > 0) {
            mDatas.clear();
        }
        // A null products argument makes addAll throw NullPointerException after the old contents
        // have already been cleared.
        mDatas.addAll(products);
    }

    @Override
    public int getCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public AllHouseModel.Product getProduct(int position) {
        AllHouseModel.Product product = null;
        if (mDatas != null) {
            // Only a null list is guarded; an out-of-range position still throws from the list.
            product = mDatas.get(position);
        }
        return product;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new HouseViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_item_main, null);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.house_avatar);
            holder.house_name = (TextView) convertView.findViewById(R.id.house_name);
            holder.descriptionView = (TextView) convertView.findViewById(R.id.house_description);
            holder.newPriceView = (TextView) convertView.findViewById(R.id.house_new_price);
            holder.upDownView = (TextView) convertView.findViewById(R.id.updown_ratio);
            holder.publishView = (TextView) convertView.findViewById(R.id.house_publish);
            convertView.setTag(holder);
        } else {
            holder = (HouseViewHolder) convertView.getTag();
        }
        AllHouseModel.Product bean = mDatas.get(position);
        if (bean != null) {
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.avatarView, ApiConstants.baseImageUrl + bean.getInvestorsAvatar())
                    .placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img)
                    .build());
            holder.house_name.setText(bean.getInvestorsName());
            holder.descriptionView.setText(bean.getHouseDescription());
            holder.house_name.setText(bean.getInvestorsName());
            // The colour, price, label, label background and publish line are reset first because a
            // reused row may still hold the previous product's state.
            holder.newPriceView.setTextColor(mContext.getResources().getColor(R.color.deep_text));
            holder.newPriceView.setText("");
            holder.upDownView.setText("");
            holder.upDownView.setBackground(null);
            holder.publishView.setVisibility(View.GONE);
            // Status 0 makes the publish line visible with its date, shows the fixed price in the
            // default colour set above, and gives the label the up background.
            if (bean.getInvestorsStatus() == 0) {
                holder.publishView.setVisibility(View.VISIBLE);
                holder.publishView.setText("开盘日期:" + bean.getInvestorsPublishDate());
                holder.newPriceView.setText(bean.getInvestorsFixPrice());
                holder.upDownView.setText("立即抢购");
                holder.upDownView.setBackground(mContext.getResources().getDrawable(R.drawable.item_up_bg));
            } else if (bean.getInvestorsStatus() == 2 || bean.getInvestorsStatus() == 5) {
                // Statuses 2 and 5 share this branch and show the latest order price and the
                // up-down value; uplowStatus 2 turns the price green with the down background, and
                // any other value turns it red with the up background.
                holder.newPriceView.setText(bean.getNewOrderPrice());
                holder.upDownView.setText(bean.getUplowPrice());
                if (bean.getUplowStatus() == 2) {
                    holder.newPriceView.setTextColor(mContext.getResources().getColor(R.color.green));
                    holder.upDownView.setBackground(mContext.getResources().getDrawable(R.drawable.item_down_bg));
                } else {
                    holder.newPriceView.setTextColor(mContext.getResources().getColor(R.color.red_text));
                    holder.upDownView.setBackground(mContext.getResources().getDrawable(R.drawable.item_up_bg));
                }
            } else if (bean.getInvestorsStatus() == 6) {
                // Status 6 keeps the default price colour set above, shows a pending-sale label on
                // a yellow background, and leaves the publish line hidden.
                holder.newPriceView.setText(bean.getNewOrderPrice());
                holder.upDownView.setText("待出售");
                holder.upDownView.setBackground(mContext.getResources().getDrawable(R.drawable.item_yellow_bg));
            }
        }
        return convertView;
    }

    private static class HouseViewHolder {
        ImageView avatarView;
        TextView descriptionView;
        TextView newPriceView;
        TextView upDownView;
        TextView publishView;
        TextView house_name;
    }
}
