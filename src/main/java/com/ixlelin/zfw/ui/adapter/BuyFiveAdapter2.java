/*
 * Binds one row of a five-level buy list from refreshed price data: a level label, a price
 * coloured against the current price, and a quantity in plain decimal form. It follows the same
 * steps as BuyFiveAdapter, but its empty-level placeholder has one fewer leading space, and long
 * quantities get a smaller text size. The reference price is 0 until setPrice is called.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.model.RefreshPriceModel;
import com.ixlelin.zfw.utils.DensityUtil;

import java.math.BigDecimal;
import java.util.List;

public class BuyFiveAdapter2 extends BaseListAdapter<RefreshPriceModel.Product.BuyFiverListBean> {
    /**
     * The same Context as the base adapter's mContext, used here for the density conversion.
     */
    private Context context;
    /**
     * Reference price for colouring; 0 until setPrice is called.
     */
    private float currentPrice;
    /**
     * Formatted quantity for the row being bound, overwritten on each non-placeholder row.
     */
    private String formattedNum;

    public BuyFiveAdapter2(Context mContext, List<RefreshPriceModel.Product.BuyFiverListBean> mList, int layoutResId) {
        super(mContext, mList, layoutResId);
        this.context = mContext;
    }

    public void setPrice(float currentPrice) {
        this.currentPrice = currentPrice;
    }

    @Override
    public void convert(AdapterViewHolder holder, RefreshPriceModel.Product.BuyFiverListBean buyFiverListBean) {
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
        // This placeholder has four leading spaces, one fewer than in BuyFiveAdapter, so the price
        // must match this adapter's string exactly to count as empty.
        if ("    - -".equals(buyFiverListBean.getPrice())) {
            holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.deep_text));
            holder.setTextColor(R.id.num, mContext.getResources().getColor(R.color.deep_text));
        } else {
            holder.setTextColor(R.id.num, mContext.getResources().getColor(R.color.red_text));
            // Below the current price is green, above it red, and equal neutral; a non-numeric
            // price makes parseFloat throw.
            if (currentPrice > Float.parseFloat(buyFiverListBean.getPrice())) {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.green));
            } else if (currentPrice < Float.parseFloat(buyFiverListBean.getPrice())) {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.red_text));
            } else {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.deep_text));
            }
            // BigDecimal.toPlainString removes exponent notation, so "1.2E-4" becomes "0.00012"; a
            // quantity containing "+" is shown raw.
            if (!buyFiverListBean.getNum().contains("+")) {
                BigDecimal bigDecimal = new BigDecimal(buyFiverListBean.getNum());
                formattedNum = bigDecimal.toPlainString();
            } else {
                formattedNum = "";
            }
        }
        // The length test uses the raw quantity string. A quantity over 8 characters, such as
        // "123456789", sets the num text size to px2sp of 40; shorter quantities set no size here.
        if (buyFiverListBean.getNum().length() > 8) {
            float dp = 40.0F;
            holder.setTextSize(R.id.num, DensityUtil.px2sp(context,dp));
        }
        holder.setText(R.id.price, buyFiverListBean.getPrice());
        if ("    - -".equals(buyFiverListBean.getPrice())) {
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
