/*
 * Lists pre-sale items, each row showing a rounded avatar, price, name and code plus either a
 * countdown to the pre-sale time or buy controls. getView caches views in a PreBuyViewHolder and
 * starts a SecondDownTimerView when a pre-sale date is present. It registers a
 * CountDownFinishListener which, once the time runs out, sets the item's status to "1" and
 * switches that row to the buy controls. Buy clicks pass the item's name and code to
 * MainActivity.setTradeParams, so mActivity has to be a MainActivity.
 */
package com.ixlelin.zfw.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.model.PreBuyModel;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.CountDown.SecondDownTimerView;
import com.ixlelin.zfw.widget.GlideRoundTransform;

import java.util.List;

public class PreBuyAdapter extends BaseAdapter {
    /**
     * Package-private because the listeners read items from it and CountDownFinishListener writes
     * an item's status.
     */
    List<PreBuyModel.LISTBean> preBuyList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The buy click listeners cast this to MainActivity.
     */
    Activity mActivity;
    /**
     * Package-private and reassigned on every getView call. CountDownFinishListener copies it in
     * its constructor, so that listener has to be created after this field points at the current
     * row's holder.
     */
    PreBuyViewHolder holder;

    @Override
    public Object getItem (int position) {
        return getPreBuyItem (position);
    }

    public PreBuyAdapter(List<PreBuyModel.LISTBean> preBuyList, Context context, Activity mActivity) {
        super();
        this.preBuyList = preBuyList;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mActivity = mActivity;
    }

    @Override
    public int getCount() {
        // Requires a non-null list, since the size is read directly.
        return preBuyList.size();
    }

    public PreBuyModel.LISTBean getPreBuyItem (int position) {
        return preBuyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_item_prebuy, null);
            holder = new PreBuyViewHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.person_avatar);
            holder.preImage = (ImageView) convertView.findViewById(R.id.pre_image);
            holder.name = (TextView) convertView.findViewById(R.id.person_name);
            holder.code = (TextView) convertView.findViewById(R.id.person_code);
            holder.price = (TextView) convertView.findViewById(R.id.now_price);
            holder.status = (TextView) convertView.findViewById(R.id.status);
            holder.buyConfirm = (TextView) convertView.findViewById(R.id.buy_confirm_tv);
            holder.countDown = (SecondDownTimerView) convertView.findViewById(R.id.cunt_time);

            convertView.setTag(holder);
        } else {
            holder = (PreBuyViewHolder) convertView.getTag();
        }

        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder (holder.avatar, ApiConstants.baseImageUrl+preBuyList.get(position).getInvestorsAvatar ())
                .placeholder (R.mipmap.no_default_head_img)
                .error(R.mipmap.no_default_head_img)
                .transformation (new GlideRoundTransform (context, 1))
                .build ());

        holder.price.setText(preBuyList.get(position).getInvestorsFixPrice());

        holder.name.setText(preBuyList.get(position).getInvestorsName());

        holder.code.setText(preBuyList.get(position).getInvestorsCode());

        // The pre-sale date is parsed as epoch milliseconds and the current time is subtracted
        // from it. For example, a stored value 60000 ms ahead of the clock gives a 60000 ms
        // countdown. A non-numeric string makes Long.parseLong throw NumberFormatException.
        if(preBuyList.get(position).getInvestorsPresellDate()!=null
                && !"".equals(preBuyList.get(position).getInvestorsPresellDate())){
            holder.countDown.setVisibility(View.VISIBLE);
            holder.status.setVisibility(View.GONE);
            holder.buyConfirm.setVisibility(View.GONE);
            holder.countDown.setDownTime(Long.parseLong(preBuyList.get(position).getInvestorsPresellDate())-System.currentTimeMillis());
            // Created after the holder lookup above, so the listener captures this row's holder
            // and position.
            holder.countDown.setDownTimerListener(new CountDownFinishListener(PreBuyAdapter.this,position));
            holder.countDown.startDownTimer();
        }else{
            holder.countDown.setVisibility(View.GONE);
        }

        // Status "1" takes priority: it hides the pre-sale image and the countdown even if a timer
        // was just started above, and routes the buy click to PreBuyButtonClickListener.
        if("1".equals(preBuyList.get(position).getStatus())){
            holder.preImage.setVisibility(View.GONE);
            holder.countDown.setVisibility(View.GONE);
            holder.status.setVisibility(View.VISIBLE);
            holder.buyConfirm.setVisibility(View.VISIBLE);
            holder.buyConfirm.setOnClickListener(new PreBuyButtonClickListener(PreBuyAdapter.this,position));
        }else{
            // Any status other than "1" shows the pre-sale image, shows the countdown when a
            // pre-sale date is set, and hides the buy controls.
            holder.preImage.setVisibility(View.VISIBLE);
            holder.countDown.setVisibility(preBuyList.get(position).getInvestorsPresellDate()!=null
                    && !"".equals(preBuyList.get(position).getInvestorsPresellDate()) ? View.VISIBLE : View.GONE);
            holder.status.setVisibility(View.GONE);
            holder.buyConfirm.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches one row's views, including the countdown widget that CountDownFinishListener later
     * updates.
     */
    static class PreBuyViewHolder {
        ImageView avatar;
        ImageView preImage;
        TextView name;
        TextView code;
        TextView price;
        TextView status;
        TextView buyConfirm;
        SecondDownTimerView countDown;

        private PreBuyViewHolder() {}
    }
}
