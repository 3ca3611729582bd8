/*
 * Binds each like notice to a list row: the liker's avatar and name, the liked post's text, the
 * time and an optional first image. Image paths are appended to ApiConstants.baseImageUrl. Tapping
 * the row hands its model to UpFavortClickListener, which opens the detail screen.
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.model.UpFavortModel;

import java.util.List;

/**
 * 赞
 */
public class UpFavortAdapter extends BaseListAdapter<UpFavortModel.LISTBean> {
    /**
     * The same list handed to the base adapter, also kept here.
     */
    private List<UpFavortModel.LISTBean> mDatas;

    public UpFavortAdapter(Context mContext, List<UpFavortModel.LISTBean> mDatas, int mItemLayoutId) {
        super(mContext, mDatas, mItemLayoutId);
        this.mDatas = mDatas;
    }

    @Override
    public void convert(AdapterViewHolder holder, UpFavortModel.LISTBean model) {
        holder.setImageUrl(R.id.person_avatar, ApiConstants.baseImageUrl + model.getHeadURL());
        holder.setText(R.id.person_name, model.getUserName());
        holder.setText(R.id.old_comment_note, "赞了你的论坛“ " + model.getMyContent() + " ”");
        holder.setText(R.id.hudong_up_time, model.getPostTime());
        // Only an exactly empty images string hides the thumbnail; null takes the first branch.
        // Visibility is set in both branches so a reused row never keeps the previous row's image.
        if (!"".equals(model.getImages())) {
            holder.setVisible(R.id.comment_first_image, true);
            holder.setImageUrl(R.id.comment_first_image, ApiConstants.baseImageUrl + model.getImages());
        } else {
            holder.setVisible(R.id.comment_first_image, false);
        }
        // A new listener is created on every bind, so it always holds the model now shown in that
        // row.
        holder.setOnClickListener(R.id.upfavort_linear, new UpFavortClickListener(this, model));
    }
}
