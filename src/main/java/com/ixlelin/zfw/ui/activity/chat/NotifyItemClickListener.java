/*
 * Item click listener for the notification list that opens a screen chosen by the item's type.
 * Type 1 opens the notice as a web page, types 2 and 4 open DetailsActivity, and type 3 opens
 * PreDetailActivity.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.activity.main.PreDetailActivity;
import com.ixlelin.zfw.ui.activity.webview.InformationWebViewActivity;

class NotifyItemClickListener implements AdapterView.OnItemClickListener{
	final NotifyActivity activity;
	NotifyItemClickListener(NotifyActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		Intent intent=new Intent();
		// The list position is one ahead of the item index, so item i - 1 is used. For example, a
		// click at position 1 opens items[0], while position 0 or a position past the end does
		// nothing.
		if(i < 1 || i > activity.items.size())
		{
			return;
		}
		if("1".equals(activity.items.get(i - 1).getType()))
		{
			intent.putExtra("roadlineThemeUrl",activity.items.get(i - 1).getNoticeFtpUrl());
			intent.putExtra("roadlineTitle",activity.items.get(i - 1).getNoticeTitle());
			intent.putExtra("roadlineThemeTitle", "通知");
			intent.setClass(activity, InformationWebViewActivity.class);
			activity.startActivity(intent);
		}else if("2".equals(activity.items.get(i - 1).getType()))
		{
			intent.putExtra("name", activity.items.get(i - 1).getName());
			intent.putExtra("code", activity.items.get(i - 1).getCode());
			intent.setClass(activity, DetailsActivity.class);
			activity.startActivity(intent);
		}else if("3".equals(activity.items.get(i - 1).getType()))
		{
			intent.putExtra("name", activity.items.get(i - 1).getName());
			intent.putExtra("code", activity.items.get(i - 1).getCode());
			intent.setClass(activity, PreDetailActivity.class);
			activity.startActivity(intent);
		}else if("4".equals(activity.items.get(i - 1).getType()))
		{
			// Type 4 opens details only when the item has a non-empty name and a code other than
			// "0", and it also passes isSelected "1". Any other type, including unknown ones, does
			// nothing.
			if(!"".equals(activity.items.get(i - 1).getName()) && !"0".equals(activity.items.get(i - 1).getCode()))
			{
				intent.putExtra("name", activity.items.get(i - 1).getName());
				intent.putExtra("code", activity.items.get(i - 1).getCode());
				intent.putExtra("isSelected", "1");
				intent.setClass(activity, DetailsActivity.class);
				activity.startActivity(intent);
			}
		}
	}

}
