/*
 * Shows a menu popup with three entries. Two of them open screens directly, and the third hands
 * the tap to a callback. The password entry chooses its target activity from the logged-in user's
 * pay status, which the application singleton holds. The record entry always opens the bill record
 * screen. The bank card entry calls the bindCardListener that the host sets through setListener.
 * Every entry dismisses the popup after its action.
 */
package com.ixlelin.zfw.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.money.AccoutManagerActivity;
import com.ixlelin.zfw.ui.activity.money.BillRecordActivity;
import com.ixlelin.zfw.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.zfw.ui.activity.password.SetPayPasswordActivity;

public class RightMenuPopupWindow extends PopupWindow {

	private View mMenuView;
	/**
	 * The owning activity serves as the Intent context and as the component that starts the next
	 * screen.
	 */
	private Activity context;
	private bindCardListener listener;



	public RightMenuPopupWindow(Activity context) {
		super(context);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.right_menu_popup_window, null);
		TextView pwd_manager = (TextView) mMenuView
				.findViewById(R.id.right_menu_pwd_manager);
		TextView transaction_record = (TextView) mMenuView
				.findViewById(R.id.right_menu_transaction_record);
		TextView bank_card = (TextView) mMenuView
				.findViewById(R.id.right_menu_bankcard);

		pwd_manager.setOnClickListener(new PassWordLister());
		transaction_record.setOnClickListener(new TransactionrecordsLister());
		bank_card.setOnClickListener(new BankCardLister());

		int h = context.getWindowManager().getDefaultDisplay().getHeight();
		int w = context.getWindowManager().getDefaultDisplay().getWidth();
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

	//跳转到密码管理页面
	private class PassWordLister implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			Intent intent = new Intent();
			// The whole getter chain must be non-null, including the pay status on which equals is
			// called. "1" opens account management, and any other value opens the set-pay-password
			// screen.
			if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats().equals("1")) {
				intent.setClass(context, AccoutManagerActivity.class);
			} else {
				intent.setClass(context, SetPayPasswordActivity.class);
				// Records MoneyManagerActivity's class name as the fromPager extra for the
				// set-pay-password screen.
				intent.putExtra("fromPager", MoneyManagerActivity.class.getName());
			}
			// The activity starts before dismiss, so the popup closes over the screen that is
			// launching.
			context.startActivity(intent);

			RightMenuPopupWindow.this.dismiss();
		}
	}

	//跳转交易记录页面
	private class TransactionrecordsLister implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			Intent td = new Intent();
			td.setClass(context, BillRecordActivity.class);
			context.startActivity(td);

			// The record entry needs no state and always opens BillRecordActivity.
			RightMenuPopupWindow.this.dismiss();
		}
	}


	//跳转银行卡页面
	private class BankCardLister implements View.OnClickListener{
		/**
		 * setListener must be called before a tap, because the bank card action is delegated to
		 * the host instead of opening a screen here.
		 */
		@Override
		public void onClick(View view) {
			//回调给Activity中set a bank card
			listener.cardListener();

			RightMenuPopupWindow.this.dismiss();
		}
	}


	public bindCardListener getListener() {
		return listener;
	}

	public void setListener(bindCardListener listener) {
		this.listener = listener;
	}

	//添加银行卡接口
	public  interface bindCardListener{
		public void cardListener();
	}
}
