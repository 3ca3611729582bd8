/*
 * Binds buy and sell trade records (time, price, quantity) into list rows and colours them against
 * a reference price set through setPrice. convert writes the three texts first, then picks
 * colours. A row whose price is the exact placeholder string is greyed throughout. Otherwise the
 * price is coloured by comparison with the reference and the quantity by the trade's side code.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.model.DetailModel;

import java.util.List;

public class BuyAndSellAdapter extends BaseListAdapter<DetailModel.OBJECTBean.BuyAndSellerListBean> {
    /**
     * Reference price for the comparison. It is 0 until setPrice is called, and then every
     * positive price colours red.
     */
    private float price;

    public BuyAndSellAdapter(Context context, List<DetailModel.OBJECTBean.BuyAndSellerListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setPrice(float price) {
        this.price = price;
    }

    @Override
    public void convert(AdapterViewHolder holder, DetailModel.OBJECTBean.BuyAndSellerListBean buyAndSellerListBean) {
        holder.setText(R.id.time, buyAndSellerListBean.getTime());
        holder.setText(R.id.price, buyAndSellerListBean.getPrice());
        holder.setText(R.id.num, buyAndSellerListBean.getNum());
        // Time is coloured before the branch so that non-placeholder rows get it too.
        holder.setTextColor(R.id.time, mContext.getResources().getColor(R.color.deep_text));

        // The placeholder must match exactly, including its leading spaces. Any other price must
        // parse as a float, or convert throws NumberFormatException.
        if ("     -  -".equals(buyAndSellerListBean.getPrice())) {
            holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.deep_text));
            holder.setTextColor(R.id.time, mContext.getResources().getColor(R.color.deep_text));
            holder.setTextColor(R.id.num, mContext.getResources().getColor(R.color.deep_text));
        } else {
            // Below the reference is green, equal is deep text, above is red. For example,
            // reference 10.5 and price "10.2" give green.
            if (Float.parseFloat(buyAndSellerListBean.getPrice()) < price) {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.green));
            } else if (Float.parseFloat(buyAndSellerListBean.getPrice()) == price) {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.deep_text));
            } else {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.red_text));
            }

            // Side code S colours the quantity green, B red, N deep text. Other codes leave its
            // colour as the recycled view had it.
            if ("S".equals(buyAndSellerListBean.getType())) {
                holder.setTextColor(R.id.num, mContext.getResources().getColor(R.color.green));
            } else if ("B".equals(buyAndSellerListBean.getType())) {
                holder.setTextColor(R.id.num, mContext.getResources().getColor(R.color.red_text));
            } else if ("N".equals(buyAndSellerListBean.getType())) {
                holder.setTextColor(R.id.num, mContext.getResources().getColor(R.color.deep_text));
            }
        }
    }
}
