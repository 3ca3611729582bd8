/*
 * Binds order records to the rows of a ListView, using the same bill record row layout and the
 * same view recycling as the other record adapters. Each row shows the record's trade date, type,
 * money and status. The status is coloured according to its text.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.model.OrderRecordModel;

import java.util.List;

public class BillRecordAdapter extends BaseAdapter {

	private Context context;
	private List<OrderRecordModel.LISTBean> dataList;
	/**
	 * Reassigned on each getView call to the holder of the row being bound; it holds nothing
	 * between rows.
	 */
	private OrderViewHolder holder;

	private static class OrderViewHolder {
		TextView tradeText; // 交易类型
		TextView timeText; // 时间
		TextView priceText; // 钱
		TextView statusText; // 状态
		LinearLayout itemLayout;
	}

	public BillRecordAdapter(Context context,
			List<OrderRecordModel.LISTBean> dataList) {
		this.dataList = dataList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	public OrderRecordModel.LISTBean getOrderRecord(int i) {
		return dataList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public Object getItem(int i) {
		return getOrderRecord(i);
	}

	@Override
	public View getView(final int i, View convertView, ViewGroup viewGroup) {
		// A row is inflated and its views are looked up only when no recycled view is offered. A
		// recycled row brings its holder back through the tag.
		if (convertView == null) {
			holder = new OrderViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listview_billrecord_item, null);
			holder.tradeText = (TextView) convertView
					.findViewById(R.id.bill_record_trade);
			holder.timeText = (TextView) convertView
					.findViewById(R.id.bill_record_time);
			holder.priceText = (TextView) convertView
					.findViewById(R.id.bill_record_price);
			holder.statusText = (TextView) convertView
					.findViewById(R.id.bill_record_status);
			holder.itemLayout = (LinearLayout) convertView
					.findViewById(R.id.bill_record_list_item_linear);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}

		holder.timeText.setText(dataList.get(i).getRecordTradeDate());
		holder.tradeText.setText(dataList.get(i).getRecordType());

		holder.priceText.setText(dataList.get(i).getRecordTradeMoney());
		holder.statusText.setText(dataList.get(i).getRecordStatus());
		// The colour is set in both branches because a recycled row keeps whatever colour its
		// previous record gave it. A status starting with "退还" turns red, and every other status
		// gets uu_color. The status must not be null, since startsWith is called on it.
		if(dataList.get(i).getRecordStatus().startsWith("退还")){
			holder.statusText.setTextColor(context.getResources().getColor(R.color.red_text));
		} else {
			holder.statusText.setTextColor(context.getResources().getColor(R.color.uu_color));
		}
		return convertView;
	}
}
