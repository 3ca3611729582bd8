/*
 * Binds the five sell levels of a refreshed price quote into list rows, labelled from sell 5 at
 * the top down to sell 1. Each price is coloured against a reference set through setPrice. convert
 * chooses the label from the inherited mPosition, colours the row, normalises the quantity text,
 * and finally writes price and quantity. The num field carries the normalised quantity from the
 * colouring step to the final write.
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

public class RefreshPriceAdapter extends BaseListAdapter<RefreshPriceModel.Product.SellFiverListBean> {

    private float price;
    /**
     * Normalised quantity of the row being bound. It is not reassigned for placeholder rows, and
     * the final check then shows the raw quantity instead.
     */
    private String num;
    private Context context;

    public void setPrice(float price) {
        this.price = price;
    }

    public RefreshPriceAdapter(Context context, List<RefreshPriceModel.Product.SellFiverListBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(AdapterViewHolder holder, RefreshPriceModel.Product.SellFiverListBean productBean) {
        // Index 0 is labelled sell 5 and index 4 sell 1. An index beyond 4 leaves the label
        // unwritten.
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

        // The placeholder is four spaces then "- -", matched exactly. Any other price must parse
        // as a float.
        if ("    - -".equals(productBean.getPrice())) {
            holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.deep_text));
            holder.setTextColor(R.id.num, mContext.getResources().getColor(R.color.deep_text));
        } else {
            holder.setTextColor(R.id.num, mContext.getResources().getColor(R.color.green));
            // A reference above the row price gives green, below gives red, and equal gives deep
            // text. For example, reference 3.2 and price "3.5" give red.
            if (price > Float.parseFloat(productBean.getPrice())) {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.green));
            } else if (price < Float.parseFloat(productBean.getPrice())) {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.red_text));
            } else {
                holder.setTextColor(R.id.price, mContext.getResources().getColor(R.color.deep_text));
            }
            // A quantity without "+" goes through BigDecimal so exponent forms print in full; for
            // example, "1.2E3" becomes "1200". A non-numeric value throws NumberFormatException. A
            // quantity containing "+" gets an empty num, so the raw text is shown.
            if (!productBean.getNum().contains("+")) {
                BigDecimal temp = new BigDecimal(productBean.getNum());
                num = temp.toPlainString();
            } else {
                num = "";
            }
        }

        holder.setText(R.id.price, productBean.getPrice());

        // Quantities longer than eight characters are resized to px2sp(context, 40); shorter ones
        // keep whatever size the view already has.
        if (productBean.getNum().length()>8){
            holder.setTextSize(R.id.num,DensityUtil.px2sp(context,40));
        }

        // The normalised quantity is used only for non-placeholder rows with a non-empty result;
        // otherwise the raw quantity is written.
        if (!"    - -".equals(productBean.getPrice())&&!"".equals(num)&&num!=null) {
            holder.setText(R.id.num, num);
        }else{
            holder.setText(R.id.num, productBean.getNum());
        }
    }
}
