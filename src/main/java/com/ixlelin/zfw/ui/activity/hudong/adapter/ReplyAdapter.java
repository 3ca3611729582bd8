/*
 * Shows replies addressed to the user, one row each: an avatar, "name 回复: content" with the reply
 * marker colored, the user's original text, the time and an optional image. Each row has two tap
 * targets handled by separate listener classes. Rows are filled through the base adapter's convert
 * and the view holder's setters.
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.base.BaseListAdapter;
import com.ixlelin.zfw.ui.model.ReplayModel;

import java.util.List;

public class ReplyAdapter extends BaseListAdapter<ReplayModel.LISTBean> {
    Activity mActivity;
    private List<ReplayModel.LISTBean> mDatas;

    public ReplyAdapter(Activity context, List<ReplayModel.LISTBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        mActivity = context;
        this.mDatas = mDatas;
    }

    @Override
    public void convert(AdapterViewHolder viewHolder, ReplayModel.LISTBean item) {
        viewHolder.setImageUrl(R.id.person_avatar, ApiConstants.baseImageUrl + item.getHeadURL());
        String contentText = item.getUserName() + "回复: " + item.getContent();
        // The colored span covers the three characters of "回复:" found by indexOf. For user "Li"
        // and content "ok", the text is "Li回复: ok", the marker starts at 2 and the span ends at 5,
        // before the space.
        int startFlag = contentText.indexOf("回复:");
        SpannableStringBuilder style = new SpannableStringBuilder(contentText);
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue)), startFlag, startFlag + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        viewHolder.setSpannableText(R.id.comment_note, style);
        viewHolder.setText(R.id.old_comment_note, "回复了你的论坛“ " + item.getMyContent() + " ”");
        viewHolder.setText(R.id.hudong_comment_time, item.getPostTime());
        // Only a non-empty image string shows the first image, loaded as one path appended to the
        // base URL.
        if (!"".equals(item.getImages())) {
            viewHolder.setVisible(R.id.comment_first_image, true);
            viewHolder.setImageUrl(R.id.comment_first_image, ApiConstants.baseImageUrl + item.getImages());
        } else {
            viewHolder.setVisible(R.id.comment_first_image, false);
        }
        viewHolder.setOnClickListener(R.id.replay_linear,new ReplyDetailClickListener(this,item));
        viewHolder.setOnClickListener(R.id.confirm_replay,new ReplyCommentClickListener(this,item));
    }
}
