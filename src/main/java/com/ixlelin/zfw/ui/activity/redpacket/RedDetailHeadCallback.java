/*
 * Builds the header of the red-packet detail list from an OpenRedModel response and then starts
 * loading the list itself. Every view the header needs is written into fields of the owning
 * RedDetailActivity. The packet code is stored in activity.status, and the header text changes
 * with that code and with whether the logged-in user is the one who sent the packet. onFinish
 * hooks a fresh adapter over activity.redList to contentView, resets paging and requests page "1".
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.adapter.RedDetailAdapter;
import com.ixlelin.zfw.ui.model.OpenRedModel;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;

class RedDetailHeadCallback extends HttpCallback {
    /**
     * The activity whose view fields, status and paging state this callback reads and overwrites.
     */
    final RedDetailActivity activity;

    RedDetailHeadCallback(RedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast without a check, so any other type makes this throw
        // ClassCastException.
        showRedDetail((OpenRedModel) result);
    }

    public void showRedDetail(OpenRedModel model) {
        // Only an envelope STATUS of "0" builds the header; any other value just toasts MSG and
        // adds no header.
        if ("0".equals(model.getSTATUS())){
            activity.headView = LayoutInflater.from(activity).inflate(R.layout.listview_item_reddetail_head, null);
            activity.redHead = (ImageView) activity.headView.findViewById(R.id.red_head);
            activity.redUserName = (TextView) activity.headView.findViewById(R.id.red_user_name);
            activity.redNote = (TextView) activity.headView.findViewById(R.id.red_note);
            activity.redOpenedTxt = (TextView) activity.headView.findViewById(R.id.red_opened_txt);
            activity.redTotalNum = (TextView) activity.headView.findViewById(R.id.red_total_num);
            activity.toChicanTxt = (TextView) activity.headView.findViewById(R.id.to_chican_txt);
            activity.stokeName = (TextView) activity.headView.findViewById(R.id.stoke_name);
            activity.redOvertimeTxt = (TextView) activity.headView.findViewById(R.id.red_overtime_txt);
            activity.openRelative = (RelativeLayout) activity.headView.findViewById(R.id.open_relative);

            // The packet code is stored on the activity, so other code can read it after this
            // call, and it picks the branch below.
            activity.status = model.getOBJECT().getCode();
            // With a null head the inflated views keep their layout defaults, yet the header is
            // still added at the end.
            if (model.getOBJECT().getHead() != null) {
                activity.redUserName.setText(model.getOBJECT().getHead().getUserName() + "的红包");
                activity.stokeName.setText(model.getOBJECT().getHead().getInvestorsName());
                // A null title falls back to the fixed default note.
                activity.redNote.setText(model.getOBJECT().getHead().getTitle() != null ? model.getOBJECT().getHead().getTitle() : "人家送钱,我送时间");
                // The sender gets the full summary here; codes "1" and "2" overwrite it below, and
                // code "3" hides this view.
                if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserId().equals(model.getOBJECT().getHead().getUserId())) {
                    activity.redTotalNum.setText("已领取" + model.getOBJECT().getHead().getChildrensUsed() + "/" +
                            model.getOBJECT().getHead().getChildrens() + "个,共" + model.getOBJECT().getHead().getAmount() + "秒,市值" + model.getOBJECT().getHead().getTotalPrice() + "元");
                }
                // The avatar URL is baseImageUrl with the relative avatar path appended, shown
                // with rounding and the default head image as placeholder and error.
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(activity.redHead, ApiConstants.baseImageUrl + model.getOBJECT().getHead().getUserAvatar())
                        .placeholder(R.mipmap.no_default_head_img)
                        .error(R.mipmap.no_default_head_img)
                        .transformation(new GlideRoundTransform(activity,1))
                        .build());
                if ("1".equals(activity.status)) {//正常
                    activity.openRelative.setVisibility(View.VISIBLE);
                    activity.redOvertimeTxt.setVisibility(View.GONE);
                    activity.redOpenedTxt.setVisibility(View.VISIBLE);
                    activity.redTotalNum.setVisibility(View.VISIBLE);

                    // A null or empty seconds value leaves the layout's own text in place.
                    if (model.getOBJECT().getSeconds() != null && !"".equals(model.getOBJECT().getSeconds())) {
                        activity.redOpenedTxt.setText(model.getOBJECT().getSeconds());
                    }
                    activity.toChicanTxt.setVisibility(View.VISIBLE);
                    // The listener gets this callback and the model, so a tap can use the same
                    // response data.
                    activity.toChicanTxt.setOnClickListener(new OpenMainFromRedListener(this, model));
                    if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserId().equals(model.getOBJECT().getHead().getUserId())) {
                        // Both counts are parsed with Integer.parseInt, so non-numeric text throws
                        // NumberFormatException; for example "5" and "5" give "5个红包共60秒,市值1.2元"
                        // with amount 60 and price 1.2.
                        if (Integer.parseInt(model.getOBJECT().getHead().getChildrensUsed()) == Integer.parseInt(model.getOBJECT().getHead().getChildrens())) {
                            activity.redTotalNum.setText(model.getOBJECT().getHead().getChildrens() + "个红包共" + model.getOBJECT().getHead().getAmount() + "秒,市值" + model.getOBJECT().getHead().getTotalPrice() + "元");
                        } else {
                            activity.redTotalNum.setText("已领取" + model.getOBJECT().getHead().getChildrensUsed() + "/"
                                    + model.getOBJECT().getHead().getChildrens() + "个,共" + model.getOBJECT().getHead().getAmount() + "秒,市值" + model.getOBJECT().getHead().getTotalPrice() + "元");
                        }
                    } else {
                        // Other users only see counts, for example used "3" of "5" gives "领取3/5个",
                        // and the full amount is left out.
                        if (Integer.parseInt(model.getOBJECT().getHead().getChildrensUsed()) == Integer.parseInt(model.getOBJECT().getHead().getChildrens())) {
                            activity.redTotalNum.setText(model.getOBJECT().getHead().getChildrens() + "个红包已被抢完");
                        } else {
                            activity.redTotalNum.setText("领取" + model.getOBJECT().getHead().getChildrensUsed() + "/"
                                    + model.getOBJECT().getHead().getChildrens() + "个");
                        }
                    }
                } else if ("2".equals(activity.status)) {//抢完啦
                    activity.openRelative.setVisibility(View.GONE);
                    activity.redOvertimeTxt.setVisibility(View.GONE);
                    activity.redOpenedTxt.setVisibility(View.GONE);
                    activity.redTotalNum.setVisibility(View.VISIBLE);
                    if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserId().equals(model.getOBJECT().getHead().getUserId())) {
                        activity.redTotalNum.setText(model.getOBJECT().getHead().getChildrens() + "个红包共" + model.getOBJECT().getHead().getAmount() + "秒,市值" + model.getOBJECT().getHead().getTotalPrice() + "元");
                    } else {
                        activity.redTotalNum.setText(model.getOBJECT().getHead().getChildrens() + "个红包已被抢完");
                    }
                } else if ("3".equals(activity.status)) {//过期
                    activity.openRelative.setVisibility(View.GONE);
                    activity.redOvertimeTxt.setVisibility(View.VISIBLE);
                    activity.redOpenedTxt.setVisibility(View.GONE);
                    activity.redTotalNum.setVisibility(View.GONE);
                    // The expired line shows claimed and total seconds side by side; used 2 of 5
                    // with amountUser 20 and amount 60 reads "已领取2/5个,共20/60秒".
                    activity.redOvertimeTxt.setText("该红包已过期。已领取" + model.getOBJECT().getHead().getChildrensUsed() + "/"
                            + model.getOBJECT().getHead().getChildrens() + "个,共" + model.getOBJECT().getHead().getAmountUser() + "/"
                            + model.getOBJECT().getHead().getAmount() + "秒,市值" + model.getOBJECT().getHead().getTotalPrice() + "元");
                    // isShowTxt is made visible only in the expired case.
                    activity.isShowTxt.setVisibility(View.VISIBLE);
                }
            }
            // The header is attached only on the "0" envelope path.
            activity.contentView.addHeaderView(activity.headView);
        }else {
            ToastUtils.showShort(activity,model.getMSG());
        }
    }

    /**
     * A failed request neither toasts nor builds a header.
     */
    @Override
    public void onFailure(int statusCode, String msg) {

    }

    @Override
    public void onFinish() {
        // A new adapter is created over redList each time, so the list shows whatever that list
        // holds when requests come back.
        activity.adapter = new RedDetailAdapter(activity, activity.redList);
        activity.contentView.setAdapter(activity.adapter);
        // The page counter goes back to 1 so it matches the first-page request sent on the next
        // line.
        activity.page = 1;
        activity.sendRequest("1");
    }
}
