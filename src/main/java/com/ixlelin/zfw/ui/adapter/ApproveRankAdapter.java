/*
 * Feeds a ranking ListView from a list of RankModel.LISTBean rows. The first three positions use a
 * podium layout and every later position uses a compact row. getView branches on getItemViewType.
 * Podium rows are inflated anew on each call and styled per place, while compact rows reuse
 * convertView through an ApproveViewHolder kept in the view tag. Both branches load the avatar as
 * a circle from ApiConstants.baseImageUrl plus the user's avatar path, and fall back to a fixed
 * name when the user name is null or empty. The count and value lines are worded by the type given
 * to setType, so setType should be called before the list is drawn.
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
import com.ixlelin.zfw.ui.model.RankModel;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.approve.GlideCircleTransform;

import java.util.List;

public class ApproveRankAdapter extends BaseAdapter {

    /**
     * Ranking rows in display order. May be null, which getCount reports as an empty list, but
     * getBean and getView index it directly.
     */
    private List<RankModel.LISTBean> items;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holder of the compact row being bound. It is reassigned on every non-podium getView call, so
     * it refers to the current row only during that call.
     */
    private ApproveViewHolder holder;
    /**
     * Type code "1", "2" or "3" that chooses the wording of the count and value lines. With any
     * other value, including null before setType is called, both lines are left unwritten.
     */
    private String mType;

    /**
     * Delegates to getBean, so an index outside items throws as List.get does.
     */
    @Override
    public Object getItem(int i) {
        return getBean(i);
    }

    /**
     * Cached child views of a compact row, stored as the row view's tag so a recycled view skips
     * the findViewById lookups.
     */
    private static class ApproveViewHolder {
        ImageView avatar;
        TextView name, number, haveNumber, totalValue;
    }

    /**
     * Takes effect on later getView calls; rows already drawn are not rebound here.
     */
    public void setType(String type) {
        this.mType = type;
    }

    /**
     * Keeps the given list as the data source and builds the inflater once from the context.
     */
    public ApproveRankAdapter(List<RankModel.LISTBean> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (items != null) ? items.size() : 0;
    }

    /**
     * Two layouts, podium and compact, so the ListView keeps separate recycle pools and never
     * hands a podium view to the compact branch.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Positions 0, 1 and 2 are podium rows (type 0). For example, position 3 is type 1 and shows
     * rank 4.
     */
    @Override
    public int getItemViewType(int position) {
        return position < 3 ? 0 : 1;
    }

    public RankModel.LISTBean getBean(int position) {
        return items.get(position);
    }

    /**
     * Uses the position as the id, so ids follow row order rather than the item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        // Podium branch: convertView is replaced by a fresh inflation each time, so no holder is
        // used and every child is looked up again.
        if (getItemViewType(position) == 0) {
            convertView = inflater.inflate(R.layout.listview_firstitem_approve, null);
            ImageView top = (ImageView) convertView.findViewById(R.id.top);
            ImageView bootom = (ImageView) convertView.findViewById(R.id.bootom);
            ImageView bootom_front = (ImageView) convertView.findViewById(R.id.bootom_front);
            ImageView right = (ImageView) convertView.findViewById(R.id.right);
            ImageView icon = (ImageView) convertView.findViewById(R.id.iv_plate);
            ImageView thirdIcon = (ImageView) convertView.findViewById(R.id.third_showview);
            ImageView image = (ImageView) convertView.findViewById(R.id.person_avatar);
            TextView name = (TextView) convertView.findViewById(R.id.person_name);
            TextView numBer = (TextView) convertView.findViewById(R.id.person_have_number);
            TextView total = (TextView) convertView.findViewById(R.id.person_have_total);

            // The avatar URL is the base image URL followed by the item's avatar path. The default
            // head image shows while loading and on error, and GlideCircleTransform is applied to
            // the result.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(image, ApiConstants.baseImageUrl + items.get(position).getUserAvatar()).placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).transformation(new GlideCircleTransform(context)).build());

            // Null or empty user names fall back to a fixed display name.
            if (items.get(position).getUserName() == null || "".equals(items.get(position).getUserName())) {
                name.setText("秒啊用户");
            } else {
                name.setText(items.get(position).getUserName());
            }

            // Type "2" words the lines as bought count and increased market value, "1" as held
            // count and market value, and "3" as transferred count and reduced market value. Each
            // appends the item's possess count and position market value.
            if ("2".equals(mType)) {
                numBer.setText("买入" + items.get(position).getPossessNum() + "秒");
                total.setText("增持市值" + items.get(position).getPositionMarketValue() + "元");
            } else if ("1".equals(mType)) {
                numBer.setText("持有" + items.get(position).getPossessNum() + "秒");
                total.setText("市值" + items.get(position).getPositionMarketValue() + "元");
            } else if ("3".equals(mType)) {
                numBer.setText("转让" + items.get(position).getPossessNum() + "秒");
                total.setText("减持市值" + items.get(position).getPositionMarketValue() + "元");
            }

            // Place-specific styling: name colour, which badge icon shows, and the four frame
            // backgrounds taken from the one_, second_ or third_ drawable sets. Position 0 shows
            // the plate icon and position 2 the third-place icon.
            switch (position) {
                case 0:
                    name.setTextColor(context.getResources().getColor(R.color.yellow));
                    thirdIcon.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);
                    top.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.one_top));
                    bootom.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.one_bootom));
                    bootom_front.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.one_bootom_front));
                    right.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.one_right));
                    break;
                case 1:
                    name.setTextColor(context.getResources().getColor(R.color.red_text));
                    thirdIcon.setVisibility(View.GONE);
                    icon.setVisibility(View.GONE);
                    top.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.second_top));
                    bootom.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.second_bootom));
                    bootom_front.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.second_bootom_front));
                    right.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.second_right));
                    break;
                case 2:
                    name.setTextColor(context.getResources().getColor(R.color.blue));
                    thirdIcon.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.GONE);
                    top.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.third_top));
                    bootom.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.third_bootom));
                    bootom_front.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.third_bootom_front));
                    right.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.third_right));
                    break;
            }

        } else {
            // Compact branch: inflate and cache child views only when there is nothing to recycle;
            // otherwise take the holder from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.listview_item_approve, null);
                holder = new ApproveViewHolder();
                holder.avatar = (ImageView) convertView.findViewById(R.id.head);
                holder.number = (TextView) convertView.findViewById(R.id.tv_listnumber);
                holder.name = (TextView) convertView.findViewById(R.id.person_name);
                holder.haveNumber = (TextView) convertView.findViewById(R.id.person_have_number);
                holder.totalValue = (TextView) convertView.findViewById(R.id.person_have_total);
                convertView.setTag(holder);
            } else {
                holder = (ApproveViewHolder) convertView.getTag();
            }
            // Same circular avatar loading as the podium branch, now into the cached view.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.avatar, ApiConstants.baseImageUrl + items.get(position).getUserAvatar()).placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).transformation(new GlideCircleTransform(context)).build());

            // The rank number is one-based, so position 3 shows "4".
            holder.number.setText((position + 1) + "");
            if (items.get(position).getUserName() == null || "".equals(items.get(position).getUserName())) {
                holder.name.setText("秒啊用户");
            } else {
                holder.name.setText(items.get(position).getUserName());
            }

            // Same type-dependent wording as the podium rows.
            if ("2".equals(mType)) {
                holder.haveNumber.setText("买入" + items.get(position).getPossessNum() + "秒");
                holder.totalValue.setText("增持市值" + items.get(position).getPositionMarketValue() + "元");
            } else if ("1".equals(mType)) {
                holder.haveNumber.setText("持有" + items.get(position).getPossessNum() + "秒");
                holder.totalValue.setText("市值" + items.get(position).getPositionMarketValue() + "元");
            } else if ("3".equals(mType)) {
                holder.haveNumber.setText("转让" + items.get(position).getPossessNum() + "秒");
                holder.totalValue.setText("减持市值" + items.get(position).getPositionMarketValue() + "元");
            }

        }

        // Returns the fresh podium view or the bound compact view.
        return convertView;
    }

}
