/*
 * Checkbox listener for one cell of the picture picker grid. It toggles the cell in the activity's
 * checkedMap and selectMap, both keyed by grid position, enforces a selection limit, and then
 * updates the count on the done button.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

import com.ixlelin.zfw.utils.ToastUtils;

class PictureCheckClickListener implements View.OnClickListener{
	final int position;
	final EnterEditSmallPicture.PictureGridAdapter.PictureViewHolder holder;
	final String imagePath;
	final EnterEditSmallPicture.PictureGridAdapter adapter;
	PictureCheckClickListener(EnterEditSmallPicture.PictureGridAdapter adapter,int position,EnterEditSmallPicture.PictureGridAdapter.PictureViewHolder holder,String imagePath){
		this.adapter=adapter;
		this.position = position;
		this.holder = holder;
		this.imagePath = imagePath;
	}

	@Override
	public void onClick(View v) {
		if (!adapter.activity.checkedMap.containsKey(position)) {
			// The cap is 6 when total exceeds 6, and total otherwise. For example, with total 9
			// and six picked, a seventh tap unticks the box and shows a toast; with total 3, the
			// fourth tap does the same.
			if (adapter.activity.total > 6) {
				if (adapter.activity.selectMap.size() == 6) {
					holder.mCheckBox.setChecked(false);
					ToastUtils.showLong(adapter.activity.getApplicationContext(),"一次最多只能选6张照片");
				} else {

					if (!adapter.activity.checkedMap.containsKey(position)) {
						adapter.activity.checkedMap.put(position, true);
					}
					adapter.activity.selectMap.put(position, imagePath);
				}
			} else if (adapter.activity.selectMap.size() == adapter.activity.total) {
				holder.mCheckBox.setChecked(false);
				ToastUtils.showLong(adapter.activity.getApplicationContext(),"你最多只能选择" + adapter.activity.total + "张照片");
			} else {
				if (!adapter.activity.checkedMap.containsKey(position)) {
					adapter.activity.checkedMap.put(position, true);
				}
				adapter.activity.selectMap.put(position, imagePath);
			}
		} else {
			// Unchecking removes the position from both maps.
			adapter.activity.checkedMap.remove(Integer.valueOf(position));
			adapter.activity.selectMap.remove(Integer.valueOf(position));
		}

		// The label is updated only while at least one photo is selected, shown as picked/total;
		// for example, two picked of total 9 reads 完成(2/9).
		if (adapter.activity.selectMap.size() > 0) {
			adapter.activity.completeText.setText("完成(" + adapter.activity.selectMap.size() + "/" + adapter.activity.total + ")");
		}
	
	}
	
}
