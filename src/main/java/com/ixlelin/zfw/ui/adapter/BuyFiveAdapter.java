/*
 * Binds one row of a five-level buy list: a level label, a price coloured against the current
 * price, and a quantity shown in plain decimal form. The caller sets the reference price with
 * setPrice before rows are bound; until then it is 0. A price equal to the placeholder string
 * marks an empty level, which is drawn in the neutral colour with its text shown unchanged.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.model.DetailModel;

import java.math.BigDecimal;
import java.util.List;

public class BuyFiveAdapter extends BaseListAdapter<DetailModel.OBJECTBean.BuyFiverListBean> {
    /**
     * Reference price for colouring; it stays 0 until setPrice is called, so every positive price
     * then compares as higher.
     */
    private float currentPrice;
    /**
     * Kept as a field, so it holds a value for the current row only after the non-placeholder
     * branch has set it.
     */
    private String formattedNum;

    public BuyFiveAdapter(Context mContext, List<DetailModel.OBJECTBean.BuyFiverListBean> mList, int layoutResId) {
        super(mContext, mList, layoutResId);
    }

    public void setPrice(float currentPrice) {
        this.currentPrice = currentPrice;
    }

    @Override
    public void convert(AdapterViewHolder holder, DetailModel.OBJECTBean.BuyFiverListBean buyFiverListBean) {
        // 设置控件数据和属性
        if (mPosition == 0) {
            holder.setText(R.id.order, "买1");
        } else if (mPosition == 1) {
            holder.setText(R.id.order, "买2");
        } else if (mPosition == 2) {
            holder.setText(R.id.order, "买3");
        } else if (mPosition == 3) {
            holder.setText(R.id.order, "买4");
        } else if (mPosition == 4) {
            holder.setText(R.id.order, "买5");
        }

        // Placeholder price for an empty level. Any other price must parse as a float, or
        // parseFloat throws.
        if ("     - -".equals(buyFiverListBean.getPrice())) {
            holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.deep_text));
            holder.setTextColor(R.id.num, mContext.getResources().getColor(R.color.deep_text));
        } else {
            holder.setTextColor(R.id.num, mContext.getResources().getColor(R.color.red_text));
            // A level priced below the current price is green, above it red, and equal neutral.
            // For example, a current price of 10.5 and a level of 10.2 gives green.
            if (currentPrice > Float.parseFloat(buyFiverListBean.getPrice())) {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.green));
            } else if (currentPrice < Float.parseFloat(buyFiverListBean.getPrice())) {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.red_text));
            } else {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.deep_text));
            }
            // A quantity without a plus sign goes through BigDecimal.toPlainString to drop
            // exponent notation, so "1.2E-4" becomes "0.00012". A quantity containing "+" is left
            // as sent, and a non-numeric quantity makes the BigDecimal constructor throw.
            if (!buyFiverListBean.getNum().contains("+")) {
                BigDecimal bigDecimal = new BigDecimal(buyFiverListBean.getNum());
                formattedNum = bigDecimal.toPlainString();
            } else {
                formattedNum = "";
            }
        }

        holder.setText(R.id.price, buyFiverListBean.getPrice());
        if ("     - -".equals(buyFiverListBean.getPrice())) {
            holder.setText(R.id.num, buyFiverListBean.getNum());
        } else {
            // When no formatted value was produced, the raw quantity is shown instead.
            if (!"".equals(formattedNum) && formattedNum != null) {
                holder.setText(R.id.num, formattedNum);
            } else {
                holder.setText(R.id.num, buyFiverListBean.getNum());
            }
        }
    }

}
