/*
 * Binds a list of account detail entries to the rows of a ListView, one row per entry, using the
 * shared bill record row layout. getView inflates a row only when the list offers no recycled
 * view, and caches the row's views in a holder stored as the view's tag. It then fills each row
 * with the entry's description, time, type joined to amount, and the value from getAcount. getItem
 * returns the entry at a position, and getItemId returns the position itself.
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
import com.ixlelin.zfw.ui.model.SinaAccountModel;

import java.util.List;

public class AccountDetailAdapter extends BaseAdapter {

	private Context context;
	private List<SinaAccountModel.OBJECTBean.DetailListBean> dataList;
	/**
	 * Reassigned on every getView call to the holder of the row being bound, so it carries no
	 * state from one row to the next.
	 */
	private DetailViewHolder holder;

	private static class DetailViewHolder {
		TextView tradeText; // 交易类型
		TextView timeText; // 时间
		TextView priceText; // 钱
		TextView statusText; // 状态
		LinearLayout itemLayout;
	}

	public AccountDetailAdapter(Context context,
			List<SinaAccountModel.OBJECTBean.DetailListBean> dataList) {
		this.dataList = dataList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	public SinaAccountModel.OBJECTBean.DetailListBean getDetail(int i) {
		return dataList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public Object getItem(int i) {
		return getDetail(i);
	}

	@Override
	public View getView(final int i, View convertView, ViewGroup viewGroup) {
		// A null convertView means no recycled row is available, so a new one is inflated and its
		// views are looked up once. Otherwise the holder saved in the tag is reused, which avoids
		// repeating the findViewById calls.
		if (convertView == null) {
			holder = new DetailViewHolder();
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
			holder = (DetailViewHolder) convertView.getTag();
		}

		holder.tradeText.setText(dataList.get(i).getDesc());
		holder.timeText.setText(dataList.get(i).getTime());
		// Type and amount are joined as strings with no separator. For example, a type of "-" and
		// an amount of "5.00" display as "-5.00".
		holder.priceText.setText(dataList.get(i).getType()
				+ dataList.get(i).getAmount());
		holder.statusText.setText(dataList.get(i).getAcount());
		return convertView;
	}
}
