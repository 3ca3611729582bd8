/*
 * Binds HaveCodeModel.LISTBean items into rows through BaseListAdapter's convert: avatar, name and
 * work text, plus click listeners that open an offline order form or the details screen. The type
 * passed at construction picks which action control each row shows.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.ui.model.HaveCodeModel;

import java.util.List;

public class HaveCodeAdapter extends BaseListAdapter<HaveCodeModel.LISTBean> {
    private String type;

    public HaveCodeAdapter(Context context, List<HaveCodeModel.LISTBean> items, int itemLayoutId, String type) {
        super(context, items, itemLayoutId);
        this.type = type;
    }

    @Override
    public void convert(AdapterViewHolder viewHolder, HaveCodeModel.LISTBean item) {
        viewHolder.setImageUrl(R.id.person_avatar, ApiConstants.baseImageUrl + item.getInvestorsAvatar());
        viewHolder.setText(R.id.person_name, item.getInvestorsName());
        viewHolder.setText(R.id.person_work, item.getInvestorsWork());
        viewHolder.setOnClickListener(R.id.offline_order, new OfflineOrderClickListener(this, item));
        viewHolder.setOnClickListener(R.id.stroke_linear, new StrokeClickListener(this, item));

        // Type "1" shows the chat control and hides offline order; any other value, null included,
        // does the reverse, and the chat listener is set only in the "1" branch.
        if ("1".equals(type)) {
            viewHolder.setVisible(R.id.chat, true);
            viewHolder.setVisible(R.id.offline_order, false);
            viewHolder.setOnClickListener(R.id.chat, new ChatClickListener(this, item));
        } else {
            viewHolder.setVisible(R.id.chat, false);
            viewHolder.setVisible(R.id.offline_order, true);
        }
    }
}
