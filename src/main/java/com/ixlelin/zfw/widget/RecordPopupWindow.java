/*
 * Presents a transparent popup, sized to its content, with five text entries and forwards each tap
 * to its own callback interface. The constructor inflates the layout, looks up each TextView by id
 * and attaches one handler to each. The host must set every callback it needs through the matching
 * setter before showing the window. Each handler invokes its callback and then dismisses the
 * popup. Unlike the detail and optional popups, it sets no soft input mode.
 */
package com.ixlelin.zfw.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixlelin.zfw.R;

public class RecordPopupWindow extends PopupWindow
{

    private View mMenuView;
    private Activity context;
    /**
     * Each callback field stays null until its setter is called, and it is read only when its own
     * entry is tapped.
     */
    private AllListener mAlllistener;//全部接口
    private OrderListener mOrderListener;
    private TradeListener mTradeListener;
    private RechargeListener mRechargeListener;

    private RedListener mRedListener;//红包接口



    public RecordPopupWindow(Activity context){
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE );
        // All five ids looked up below must exist in this layout, because each lookup result gets
        // a click listener straight away.
        mMenuView = inflater.inflate(R.layout.sina_popup_window, null);
        TextView pop_all = (TextView) mMenuView.findViewById(R.id.pop_all);
        TextView pop_recharge = (TextView) mMenuView.findViewById(R.id.pop_recharge);
        TextView pop_trade = (TextView) mMenuView.findViewById(R.id.pop_trade);
        TextView pop_checkIn = (TextView) mMenuView.findViewById(R.id.pop_checkIn);
        TextView pop_rward = (TextView) mMenuView.findViewById(R.id.pop_rward);

        pop_all.setOnClickListener(new PopAllLister());
        pop_recharge.setOnClickListener(new PopRechargeLister());
        // The handler names do not match the ids. pop_trade goes to PopOutLister, which calls the
        // trade callback. pop_checkIn goes to PopInLister, which calls the order callback.
        pop_trade.setOnClickListener(new PopOutLister());
        pop_checkIn.setOnClickListener(new PopInLister());

        // pop_rward drives the red callback through RedLister.
        pop_rward.setOnClickListener(new RedLister());


        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0X00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);


    }

    private class RedLister implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // setmRedListener must be called before this entry is tapped. The callback runs, and
            // then the popup closes.
            mRedListener.redListener();
            RecordPopupWindow.this.dismiss();
        }
    }

    private class PopRechargeLister implements View.OnClickListener {
        @Override
        public void onClick(View view)
        {
            mRechargeListener.rechargeListener();
            RecordPopupWindow.this.dismiss();
        }
    }

    private class PopOutLister implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // This is the trade callback for the pop_trade entry, set through setmTradeListener.
            mTradeListener.tradeListener();
            RecordPopupWindow.this.dismiss();
        }
    }

    private class PopInLister implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // This is the order callback for the pop_checkIn entry, registered through
            // setmOrderListener before the popup shows.
            mOrderListener.orderListener();
            RecordPopupWindow.this.dismiss();

        }
    }

    private class PopAllLister implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // For the pop_all entry, the all callback runs before the popup is dismissed.
            mAlllistener.allListener();
            RecordPopupWindow.this.dismiss();

        }
    }

    public interface RedListener{
        public void redListener();
    }
    public interface AllListener{
        public void allListener();
    }

    public interface OrderListener{
        public void orderListener();
    }
    public interface TradeListener{
        public void tradeListener();
    }

    public interface RechargeListener{
        public void rechargeListener();
    }
    public RedListener getmRedListener(){
        return mRedListener;
    }
    public void setmRedListener(RedListener mRedListener){
        this.mRedListener=mRedListener;
    }
    public AllListener getmAlllistener(){
        return mAlllistener;
    }
    public void setmAlllistener(AllListener mAlllistener){
        this.mAlllistener=mAlllistener;
    }

    public OrderListener getmOrderListener(){
        return mOrderListener;
    }
    public void setmOrderListener(OrderListener mOrderListener){
        this.mOrderListener=mOrderListener;
    }

    public TradeListener getmTradeListener(){
        return mTradeListener;
    }
    public void setmTradeListener(TradeListener mTradeListener){
        this.mTradeListener=mTradeListener;
    }
    public RechargeListener getmRechargeListener(){
        return mRechargeListener;
    }
    public void setmRechargeListener(RechargeListener mRechargeListener){
        this.mRechargeListener=mRechargeListener;
    }
}
