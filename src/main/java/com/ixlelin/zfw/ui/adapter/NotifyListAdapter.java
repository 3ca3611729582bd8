/*
 * Binds each notification's title, time and content to text views, and its image to an image view,
 * through BaseListAdapter's convert hook.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.model.NotifyModel;

import java.util.List;

public class NotifyListAdapter extends BaseListAdapter<NotifyModel.LISTBean> {
    public NotifyListAdapter(Context context, List<NotifyModel.LISTBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void convert(AdapterViewHolder helper, final NotifyModel.LISTBean item) {

        helper.setText(R.id.notify_text, item.getNoticeTitle());
        helper.setText(R.id.notify_time, item.getMiaochatTime());
        helper.setText(R.id.notify_title, item.getNoticeContent());
        // The image URL is the base image URL followed by the item's stored avatar path.
        helper.setImageUrl(R.id.notify_img, ApiConstants.baseImageUrl + item.getNotifyAvatar());
    }
}
