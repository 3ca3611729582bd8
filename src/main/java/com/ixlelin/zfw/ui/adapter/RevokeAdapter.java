/*
 * Binds order records into rows: investor name and code, order price, date, quantity and actual
 * quantity, then a status label and a buy or transfer label. Finally all eight text views are
 * painted in one colour. The colour is chosen inside the status branch and kept in an instance
 * field between calls.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.model.RevokeModel;

import java.util.List;

/**
 * class:    撤单列表适配器
 */

public class RevokeAdapter extends BaseListAdapter<RevokeModel.LISTBean> {
    public RevokeAdapter(Context context, List<RevokeModel.LISTBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Colour for the current row. It is reassigned only for statuses "0", "1", "2" and "4";
     * otherwise it keeps the previous row's value, or 0 before any row.
     */
    private int color;

    @Override
    public void convert(AdapterViewHolder holder, RevokeModel.LISTBean revokeModel) {
        holder.setText(R.id.trade_name, revokeModel.getInvestorsName());
        holder.setText(R.id.trade_code, revokeModel.getInvestorsCode());
        // The have_num view gets the order price, now_price the date, can_sell the quantity and
        // person_cost the actual quantity.
        holder.setText(R.id.trade_have_num, revokeModel.getOrderPrice());
        holder.setText(R.id.trade_now_price, revokeModel.getOrderDate());
        holder.setText(R.id.trade_can_sell, revokeModel.getOrderNum());
        holder.setText(R.id.trade_person_cost, revokeModel.getActualNumber());
        // Statuses "0" and "4" share one label and take red for type "1" and blue otherwise.
        // Statuses "1" and "2" get their own labels in base text colour.
        if ("0".equals(revokeModel.getOrderStatus()) || "4".equals(revokeModel.getOrderStatus())) {
            holder.setText(R.id.trade_change_ratio, "已报");
            if ("1".equals(revokeModel.getType())) {
                holder.setText(R.id.trade_change_price, "购买");
                color = mContext.getResources().getColor(R.color.red_text);
            } else {
                holder.setText(R.id.trade_change_price, "转让");
                color = mContext.getResources().getColor(R.color.blue);
            }
        } else if ("1".equals(revokeModel.getOrderStatus())) {
            holder.setText(R.id.trade_change_ratio, "废单");
            color = mContext.getResources().getColor(R.color.base_text);
        } else if ("2".equals(revokeModel.getOrderStatus())) {
            holder.setText(R.id.trade_change_ratio, "已成");
            color = mContext.getResources().getColor(R.color.base_text);
        }

        // Written for every status, so rows with status "1", "2" or an unknown status also get the
        // buy or transfer label.
        if ("1".equals(revokeModel.getType())) {
            holder.setText(R.id.trade_change_price, "购买");
        } else {
            holder.setText(R.id.trade_change_price, "转让");
        }

        holder.setTextColor(R.id.trade_name, color);
        holder.setTextColor(R.id.trade_code, color);
        holder.setTextColor(R.id.trade_have_num, color);
        holder.setTextColor(R.id.trade_now_price, color);
        holder.setTextColor(R.id.trade_can_sell, color);
        holder.setTextColor(R.id.trade_person_cost, color);
        holder.setTextColor(R.id.trade_change_price, color);
        holder.setTextColor(R.id.trade_change_ratio, color);
    }
}
