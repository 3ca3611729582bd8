/*
 * Lists red packet entries; each row shows the user's avatar, the state time, the user name, the
 * amount, a best-luck badge and a state label. getView binds through a RedDetailViewHolder stored
 * in the row tag. It attaches a RedDetailClickListener to the row's detail layout, which reads
 * this adapter's package-visible items and context to open the entry. Badge and label visibility
 * are decided in two passes, best-luck first and state second, so the state step can override the
 * badge.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.model.RedDetailModel;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;

import java.util.List;

public class RedDetailAdapter extends BaseAdapter {

    /**
     * items 数据源
     */
    List<RedDetailModel.LISTBean> items;

    /**
     * 上下文
     */
    Context context;


    /**
     * Holder of the row being bound; reassigned at the start of every getView call.
     */
    private RedDetailViewHolder holder;

    /**
     * Child views cached once per inflated row view so recycled rows skip the lookups.
     */
    private static class RedDetailViewHolder {

        ImageView avatar;
        TextView date, name, time, mostLuck, state;
        LinearLayout detailList;

    }

    @Override
    public Object getItem(int i) {
        return getBean(i);
    }

    /**
     * 构造函数带上下文
     *
     * @param context 上下文环境
     * @param items   bean实体类
     */
    public RedDetailAdapter(Context context, List<RedDetailModel.LISTBean> items) {
        super();
        this.items = items;
        this.context = context;
    }

    /**
     * Requires a non-null items list; its size is read without a check.
     */
    @Override
    public int getCount() {
        return items.size();
    }

    public RedDetailModel.LISTBean getBean(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // Inflate and look up views only for a new row; a recycled row brings its holder in the
        // tag.
        if (convertView == null) {
            holder = new RedDetailViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_reddetail, null);
            holder.avatar = (ImageView) convertView.findViewById(R.id.red_user_head);
            holder.date = (TextView) convertView.findViewById(R.id.red_date);
            holder.name = (TextView) convertView.findViewById(R.id.red_user_name);
            holder.time = (TextView) convertView.findViewById(R.id.red_time);
            holder.mostLuck = (TextView) convertView.findViewById(R.id.red_mostluck);
            holder.state = (TextView) convertView.findViewById(R.id.red_state);
            holder.detailList = (LinearLayout) convertView.findViewById(R.id.red_detail_list_linear);
            convertView.setTag(holder);
        } else {
            holder = (RedDetailViewHolder) convertView.getTag();
        }
        // A new listener is set on every bind because a recycled view may now show a different
        // position. Keeping the old one would open the previous entry.
        holder.detailList.setOnClickListener(new RedDetailClickListener(this, position));

        holder.date.setText(items.get(position).getStateTime());
        holder.name.setText(items.get(position).getUserName());
        // The amount is shown with a fixed unit suffix appended.
        holder.time.setText(items.get(position).getAmount() + "秒");

        // The badge shows only when isBest is exactly "1". INVISIBLE keeps its space in the row.
        if (items.get(position).getIsBest() != null && "1".equals(items.get(position).getIsBest())) {
            holder.mostLuck.setVisibility(View.VISIBLE);
        } else {
            holder.mostLuck.setVisibility(View.INVISIBLE);
        }

        // Must run after the badge step. States "1", "2" and "3" hide the badge and show their
        // label, so a best entry with state "2" ends with no badge. A null or empty state hides
        // the label and leaves the badge as set above; any other value changes neither view.
        if (items.get(position).getState() == null || "".equals(items.get(position).getState())) {
            holder.state.setVisibility(View.GONE);
        } else if ("2".equals(items.get(position).getState())) {
            holder.mostLuck.setVisibility(View.GONE);
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setText("已领完");
        } else if ("3".equals(items.get(position).getState())) {
            holder.mostLuck.setVisibility(View.GONE);
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setText("已过期");
        } else if ("1".equals(items.get(position).getState())) {
            holder.mostLuck.setVisibility(View.GONE);
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setText("进行中");
        }

        // The avatar comes from the base image URL plus the user's avatar path. A no-default-head
        // image shows while loading and on error, and GlideRoundTransform(context, 1) is applied.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.avatar, ApiConstants.baseImageUrl + items.get(position).getUserAvatar()).placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img).transformation(new GlideRoundTransform(context, 1)).build());


        return convertView;
    }
}
