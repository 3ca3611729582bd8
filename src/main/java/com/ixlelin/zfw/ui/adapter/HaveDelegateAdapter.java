/*
 * Fills each completed-trade row through BaseListAdapter's convert hook with seven text fields
 * taken from the item. The trade type then picks a 购买 (buy) or 转让 (transfer) label and one colour,
 * which is applied to all eight text views. The colour is held in a field across rows.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.model.HaveDelegateModel;

import java.util.List;

public class HaveDelegateAdapter extends BaseListAdapter<HaveDelegateModel.LISTBean> {
    /**
     * Lasts between convert calls, so a type that is neither 买入 nor 卖出 keeps the colour chosen for
     * the previously bound row.
     */
    private int color;

    public HaveDelegateAdapter(Context context, List<HaveDelegateModel.LISTBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void convert(AdapterViewHolder helper, final HaveDelegateModel.LISTBean item) {
        helper.setText(R.id.trade_name, item.getInvestorsName());
        helper.setText(R.id.trade_code, item.getInvestorsCode());
        helper.setText(R.id.trade_have_num, item.getActualDate());
        helper.setText(R.id.trade_now_price, item.getActualTime());
        helper.setText(R.id.trade_can_sell, item.getActualPrice());
        helper.setText(R.id.trade_person_cost, item.getActualNumber());
        helper.setText(R.id.trade_change_ratio, item.getActualTotalMoney());
        // 买入 (buy in) shows 购买 in red, and 卖出 (sell out) shows 转让 in blue.
        if("买入".equals(item.getType())){
            helper.setText(R.id.trade_change_price, "购买");
            color = mContext.getResources().getColor(R.color.red_text);
        } else if("卖出".equals(item.getType())){
            helper.setText(R.id.trade_change_price, "转让");
            color = mContext.getResources().getColor(R.color.blue);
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
