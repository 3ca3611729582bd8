/*
 * Binds the five sell levels of a detail quote into list rows, labelled sell 5 down to sell 1 by
 * the inherited mPosition. Each price is coloured against a reference set through setPrice, and
 * the quantity is shown in green. The quantity is normalised through BigDecimal in the colouring
 * step and carried in the num field to the final write. That write falls back to the raw quantity
 * for placeholder rows, for quantities containing "+", and for an empty result.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.model.DetailModel;

import java.math.BigDecimal;
import java.util.List;

public class SellSilverAdapter extends BaseListAdapter<DetailModel.OBJECTBean.SellFilverListBean> {

    private float price;
    /**
     * Carries over from the previous row when the current row is the placeholder; the final check
     * ignores it in that case.
     */
    private String num;

    public SellSilverAdapter(Context context, List<DetailModel.OBJECTBean.SellFilverListBean> list, int layoutId) {
        super(context, list, layoutId);

    }

    public void setPrice(float price) {
        this.price = price;
    }

    @Override
    public void convert(AdapterViewHolder holder, DetailModel.OBJECTBean.SellFilverListBean sellFilverListBean) {
        if (mPosition == 0) {
            holder.setText(R.id.order, "卖5");
        } else if (mPosition == 1) {
            holder.setText(R.id.order, "卖4");
        } else if (mPosition == 2) {
            holder.setText(R.id.order, "卖3");
        } else if (mPosition == 3) {
            holder.setText(R.id.order, "卖2");
        } else if (mPosition == 4) {
            holder.setText(R.id.order, "卖1");
        }

        // The placeholder is five spaces then "- -", matched exactly. Any other price must parse
        // as a float.
        if ("     - -".equals(sellFilverListBean.getPrice())) {
            holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.deep_text));
            holder.setTextColor(R.id.num, mContext.getResources().getColor(R.color.deep_text));
        } else {
            holder.setTextColor(R.id.num, mContext.getResources().getColor(R.color.green));
            // A reference above the row price gives green, below gives red, and equal gives deep
            // text.
            if (price > Float.parseFloat(sellFilverListBean.getPrice())) {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.green));
            } else if (price < Float.parseFloat(sellFilverListBean.getPrice())) {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.red_text));
            } else {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.deep_text));
            }
            // Exponent forms print in full; for example, "5E2" becomes "500". A non-numeric
            // quantity throws NumberFormatException, and one containing "+" is left for the raw
            // fallback.
            if (!sellFilverListBean.getNum().contains("+")) {
                BigDecimal temp = new BigDecimal(sellFilverListBean.getNum());
                num = temp.toPlainString();
            } else {
                num = "";
            }
        }

        holder.setText(R.id.price, sellFilverListBean.getPrice());
    // Writes the normalised quantity only when the row is not the placeholder and num is
    // non-empty.
    if (!"     - -".equals(sellFilverListBean.getPrice())&&!"".equals(num)&&num!=null) {
            holder.setText(R.id.num, num);
        }else {
        holder.setText(R.id.num, sellFilverListBean.getNum());
        }
    }
}
