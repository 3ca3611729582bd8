/*
 * Fills each delegated-order row through BaseListAdapter's convert hook with six text fields, a
 * status label and a buy or transfer label. A single colour is then applied to all eight text
 * views, and that colour is chosen from the order status and type. The colour is held in a field
 * that lasts across rows.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.model.DelegateModel;

import java.util.List;

public class DelegateAdapter extends BaseListAdapter<DelegateModel.LISTBean> {
    /**
     * Lasts between convert calls, so when an order status matches none of the branches below, the
     * row reuses the colour chosen for the previously bound row.
     */
    private int color;
    public DelegateAdapter(Context context, List<DelegateModel.LISTBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void convert(AdapterViewHolder helper, final DelegateModel.LISTBean item) {
        helper.setText(R.id.trade_name, item.getInvestorsName());
        helper.setText(R.id.trade_code, item.getInvestorsCode());
        helper.setText(R.id.trade_have_num, item.getOrderPrice());
        helper.setText(R.id.trade_now_price, item.getOrderDate());
        helper.setText(R.id.trade_can_sell, item.getOrderNum());
        helper.setText(R.id.trade_person_cost, item.getActualNumber());
        // Status "0" or "4" shows 已报 (reported) and colours the row red for type "1" and blue
        // otherwise. Status "1" shows 废单 (void order) and status "2" shows 已成 (filled), both in
        // the base text colour.
        if("0".equals(item.getOrderStatus())||"4".equals(item.getOrderStatus())){
            helper.setText(R.id.trade_change_ratio, "已报");
            if("1".equals(item.getType())){
                helper.setText(R.id.trade_change_price, "购买");
                color = mContext.getResources().getColor(R.color.red_text);
            } else {
                helper.setText(R.id.trade_change_price, "转让");
                color = mContext.getResources().getColor(R.color.blue);
            }
        } else if("1".equals(item.getOrderStatus())){
            helper.setText(R.id.trade_change_ratio, "废单");
            color = mContext.getResources().getColor(R.color.base_text);
        } else if("2".equals(item.getOrderStatus())){
            helper.setText(R.id.trade_change_ratio, "已成");
            color = mContext.getResources().getColor(R.color.base_text);
        }

        // Sets the 购买 (buy) or 转让 (transfer) label for every status, because the block above sets
        // it only for status "0" or "4".
        if("1".equals(item.getType())){
            helper.setText(R.id.trade_change_price, "购买");
        } else {
            helper.setText(R.id.trade_change_price, "转让");
        }
        helper.setTextColor(R.id.trade_name, color);
        helper.setTextColor(R.id.trade_code, color);
        helper.setTextColor(R.id.trade_have_num, color);
        helper.setTextColor(R.id.trade_now_price, color);
        helper.setTextColor(R.id.trade_can_sell, color);
        helper.setTextColor(R.id.trade_person_cost, color);
        helper.setTextColor(R.id.trade_change_price, color);
        helper.setTextColor(R.id.trade_change_ratio, color);
    }
}
