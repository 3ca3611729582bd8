/*
 * Binds each holding row of the trade screen's holdings list: names, counts and prices go into
 * text views, and the price change is shown to two decimals and coloured by its rise or fall
 * status. When a TradeFragment is attached, each row also gets an expandable bottom bar whose
 * buttons start buy, sell, quote, booking or deregistration, one-click listing and red packet
 * flows through small listener classes that read this adapter's fields. The host supplies the
 * listing and deregistration callbacks through the two setters.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.fragment.TradeFragment;
import com.ixlelin.zfw.ui.model.DepositoryModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * 说明：我的存库adapter
 */
public class DepositoryAdapter extends BaseListAdapter<DepositoryModel.LISTBean> {

    /**
     * Row listeners are attached only while this is set; the buy and sell listeners then call into
     * it without a null check.
     */
    TradeFragment tradeFragment;
    /**
     * Host callbacks read by DepositoryUpClickListener and DepositoryMeetCancelClickListener; each
     * must be set before its button is tapped.
     */
    OnItemTopListener upListener;
    OnItemCancelListener cancelListener;

    public DepositoryAdapter(Context context, List<DepositoryModel.LISTBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public void setTradeFragment(TradeFragment tradeFragment) {
        this.tradeFragment = tradeFragment;
    }

    @Override
    public void convert(AdapterViewHolder holder, DepositoryModel.LISTBean model) {
        if (tradeFragment != null) {
            holder.setOnClickListener(R.id.item_linearlayout, new DepositoryItemClickListener(this,model,holder));
            // Both branches are written because row views are recycled: a view reused from an
            // expanded item would otherwise keep its bottom bar open.
            if (model.isShowBootom()) {
                holder.setVisible(R.id.trade_bootom_linear, true);
            } else {
                holder.setVisible(R.id.trade_bootom_linear, false);
            }
            holder.setOnClickListener(R.id.buy_tt,new DepositoryBuyClickListener(this,model));
            holder.setOnClickListener(R.id.sell_tt,new DepositorySellClickListener(this,model));
            holder.setOnClickListener(R.id.hanqing_tt,new DepositoryDetailClickListener(this,model));
            // cancelFlag "1" turns the button into deregistration; any other value, including
            // null, shows the check-in label and the booking flow.
            if ("1".equals(model.getCancelFlag())){//取消
                holder.setText(R.id.meet_tv, "注销");
                holder.setOnClickListener(R.id.meet_tt,new DepositoryMeetCancelClickListener(this,model));
            }else {
                holder.setText(R.id.meet_tv, "入住");
                holder.setOnClickListener(R.id.meet_tt,new DepositoryBookClickListener(this,model));
            }
            holder.setOnClickListener(R.id.depository_up,new DepositoryUpClickListener(this,model));
            holder.setOnClickListener(R.id.depository_red,new DepositoryRedPacketClickListener(this,model));
        }
        holder.setText(R.id.trade_name, model.getInvestorsName());
        holder.setText(R.id.trade_code, model.getSinglePosition());
        holder.setText(R.id.trade_have_num, model.getPossessNum());
        holder.setText(R.id.trade_now_price, model.getBuyerOrderNum());
        holder.setText(R.id.trade_can_sell, model.getNewOrderPrice());

        holder.setText(R.id.trade_person_cost, model.getBuyerOrderPrice());

        holder.setText(R.id.trade_change_ratio, model.getUplowPrice());
        // getAddPrice is parsed as a float and widened to double before formatting, e.g. "2.5"
        // becomes "2.50"; a non-numeric or null string makes the parse throw.
        holder.setText(R.id.trade_change_price, String.valueOf(Number2(Float.valueOf(model.getAddPrice()))));
        // Status "1" colours both change amount and ratio red, "2" green, and anything else the
        // default deep text colour.
        if ("1".equals(model.getUplowStatus())) {
            holder.setTextColor(R.id.trade_change_price, mContext.getResources().getColor(R.color.red_text));
            holder.setTextColor(R.id.trade_change_ratio, mContext.getResources().getColor(R.color.red_text));
        } else if ("2".equals(model.getUplowStatus())) {
            holder.setTextColor(R.id.trade_change_price, mContext.getResources().getColor(R.color.green));
            holder.setTextColor(R.id.trade_change_ratio, mContext.getResources().getColor(R.color.green));
        } else {
            holder.setTextColor(R.id.trade_change_price, mContext.getResources().getColor(R.color.deep_text));
            holder.setTextColor(R.id.trade_change_ratio, mContext.getResources().getColor(R.color.deep_text));
        }
    }

    /**
     * 保留两位小数
     */
    public String Number2(double f) {
        // Pattern "0.00" always prints two decimals and at least one integer digit, e.g. 3.1 gives
        // "3.10" and 0.456 gives "0.46".
        NumberFormat format = new DecimalFormat("0.00");
        return format.format(f);
    }

    // 取消按钮
    public interface OnItemCancelListener {
        void onMeetCancel(int position, DepositoryModel.LISTBean market);
    }

    // 一键挂牌
    public interface OnItemTopListener {
        void onUp(int position, DepositoryModel.LISTBean market);
    }

    public void setOnItemCancelListener(OnItemCancelListener listener) {
        this.cancelListener = listener;
    }

    public void setOnItemTopListener(OnItemTopListener listener) {
        this.upListener = listener;
    }
}
