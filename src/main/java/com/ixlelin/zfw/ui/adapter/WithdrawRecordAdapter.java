/*
 * Binds withdrawal entries to the rows of a ListView, using the bill record row layout and the
 * same holder-based recycling as the other record adapters. Every row shows a fixed bank transfer
 * label, the first ten characters of the status time, the amount with a minus sign, and the status
 * after a withdrawal prefix.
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
import com.ixlelin.zfw.ui.model.SinaRecordModel;

import java.util.List;

public class WithdrawRecordAdapter extends BaseAdapter {

	private Context context;
	private List<SinaRecordModel.OBJECTBean.WithdrawListBean> dataList;
	/**
	 * Reassigned on each getView call to the holder of the row being bound; it keeps nothing
	 * between rows.
	 */
	private WithdrawViewHolder holder;

	private static class WithdrawViewHolder {
		TextView tradeText; // 交易类型
		TextView timeText; // 时间
		TextView priceText; // 钱
		TextView statusText; // 状态
		LinearLayout itemLayout;
	}

	public WithdrawRecordAdapter(Context context,
			List<SinaRecordModel.OBJECTBean.WithdrawListBean> dataList) {
		this.dataList = dataList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	public SinaRecordModel.OBJECTBean.WithdrawListBean getWithdraw(int i) {
		return dataList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public Object getItem(int i) {
		return getWithdraw(i);
	}

	@Override
	public View getView(final int i, View convertView, ViewGroup viewGroup) {
		// A new row is inflated only when no recycled view is offered. Otherwise the holder cached
		// in the tag is reused, which skips the view lookups.
		if (convertView == null) {
			holder = new WithdrawViewHolder();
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
			holder = (WithdrawViewHolder) convertView.getTag();
		}

		holder.tradeText.setText("转出到银行卡");
		// Only the first 10 characters of the status time are kept. The value must be at least
		// that long, or substring throws StringIndexOutOfBoundsException.
		holder.timeText.setText(dataList.get(i).getStatus_time().substring(0, 10));
		// The minus sign is added unconditionally, so an amount of "50" shows as "-50".
		holder.priceText.setText("-" + dataList.get(i).getAmount());
		holder.statusText.setText("提现" + dataList.get(i).getStatus());
		return convertView;
	}
}
