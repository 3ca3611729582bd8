/*
 * Binds each DepositoryModel.LISTBean to a row through BaseListAdapter's convert hook: a selected
 * or unselected marker image, the investor's avatar loaded from the base image URL plus its path,
 * the name, and a text built around the buyer order number.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.ui.model.DepositoryModel;

import java.util.List;

public class DepositoryAdapter2 extends BaseListAdapter<DepositoryModel.LISTBean> {

    public DepositoryAdapter2(Context context, List<DepositoryModel.LISTBean> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
    }

    @Override
    public void convert(AdapterViewHolder viewHolder, DepositoryModel.LISTBean item) {
        // isShowBootom picks the marker; both branches set an image, so the marker always reflects
        // the current item's flag.
        if(item.isShowBootom()) {
            viewHolder.setImageDrawable(R.id.select_image,mContext.getResources().getDrawable(R.mipmap.rechgre_pay_selected_image));
        }else{
            viewHolder.setImageDrawable(R.id.select_image,mContext.getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
        }
        viewHolder.setImageUrl(R.id.person_avatar, ApiConstants.baseImageUrl + item.getInvestorsAvatar());
        viewHolder.setText(R.id.person_name, item.getInvestorsName());
        viewHolder.setText(R.id.person_work, "可用时间" + item.getBuyerOrderNum() + "秒");
    }
}
