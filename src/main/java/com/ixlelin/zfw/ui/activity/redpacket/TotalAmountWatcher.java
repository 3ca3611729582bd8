/*
 * Validates the amount field of SetRedActivity on every edit, mirroring CountWatcher. It parses
 * the text into activity.redAmount, checks it against activity.redCount under activity.mType, and
 * sets the amount labels' colors, the send button background and activity.configValid, showing a
 * CookieBar message on rejection. In mode "1" the amount is a total of 1 to 60000 whose average
 * over the count may not exceed 600; in mode "2" it is a per-packet amount of 1 to 600, and the
 * total shown is amount times count. A closing pass re-checks both values and has the final say.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.cookie.CookieBar;

class TotalAmountWatcher implements TextWatcher {
    /**
     * The activity whose redAmount this watcher writes and whose redCount, set by CountWatcher, it
     * reads; both watchers drive the same button and configValid.
     */
    final SetRedActivity activity;

    TotalAmountWatcher(SetRedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field skips validation and sets redAmount to 0 below; otherwise the text must
        // parse as a decimal int.
        if (s != null && !"".equals(s.toString())) {
            // Saved before any range check, so CountWatcher sees the latest amount even when it is
            // rejected here.
            activity. redAmount = Integer.parseInt(s.toString());
            if ("1".equals(activity. mType)) {
                // Mode "1" accepts totals from 1 to 60000.
                if (Integer.parseInt(s.toString()) < 60001 && Integer.parseInt(s.toString()) > 0) {
                    // The per-packet average uses integer division: 3000 over 5 gives 600 and
                    // passes, while 3000 over 4 gives 750 and is rejected.
                    if (activity. redCount > 0 && Integer.parseInt(s.toString()) / activity. redCount <= 600) {
                        // On success paths this watcher resets only the amount labels to
                        // deep_text; the count labels are recolored by CountWatcher.
                        activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_sucess_bg));
                        activity. configValid = true;
                        activity. redTotal.setText(String.valueOf(activity. redAmount));
                        activity. redNormal.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redMiao.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redTime.setTextColor(activity.getResources().getColor(R.color.deep_text));
                    } else if (activity. redCount > 0) {
                        activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_bg));
                        activity. configValid = false;
                        activity. redNormal.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redMiao.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redTime.setTextColor(activity.getResources().getColor(R.color.red_text));
                        new CookieBar.Builder(activity)
                                .setMessage("单个红包不能超过600秒")
                                .setBackgroundColor(R.color.error_bg_color)
                                .show();
                    } else {
                        activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_sucess_bg));
                        activity. configValid = true;
                        activity. redTotal.setText(String.valueOf(activity. redAmount));
                        activity. redNormal.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redMiao.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redTime.setTextColor(activity.getResources().getColor(R.color.deep_text));
                    }
                } else {
                    // Amount out of range: submission is blocked first, then a message is picked,
                    // with the amount limit ahead of the count limit.
                    activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_bg));
                    activity. configValid = false;
                    if (Integer.parseInt(s.toString()) > 60001) {
                        activity. redNormal.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redMiao.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redTime.setTextColor(activity.getResources().getColor(R.color.red_text));
                        new CookieBar.Builder(activity)
                                .setMessage("总时间不能超过60000秒")
                                .setBackgroundColor(R.color.error_bg_color)
                                .show();
                    } else if (activity. redCount > 100) {
                        activity. redGe.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redGeshu.setTextColor(activity.getResources().getColor(R.color.red_text));
                        new CookieBar.Builder(activity)
                                .setMessage("红包个数不能超过100个")
                                .setBackgroundColor(R.color.error_bg_color)
                                .show();
                    } else {
                        activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_sucess_bg));
                        activity. configValid = true;
                        activity. redTotal.setText(String.valueOf(activity. redAmount));
                        activity. redNormal.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redMiao.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redTime.setTextColor(activity.getResources().getColor(R.color.deep_text));
                    }
                }
            } else if ("2".equals(activity. mType)) {
                // Mode "2" accepts per-packet amounts from 1 to 600, with no average check since
                // the count multiplies rather than divides it.
                if (Integer.parseInt(s.toString()) < 601 && Integer.parseInt(s.toString()) > 0) {
                    if (activity. redCount > 0) {
                        activity. redNormal.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redMiao.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redTime.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_sucess_bg));
                        activity. configValid = true;
                        // Total is amount times count: 30 and 4 show 120.
                        activity. redTotal.setText(String.valueOf(activity. redAmount * activity. redCount));
                    } else {
                        activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_sucess_bg));
                        activity. configValid = true;
                        activity. redTotal.setText(String.valueOf(activity. redAmount));
                        activity. redNormal.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redMiao.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redTime.setTextColor(activity.getResources().getColor(R.color.deep_text));
                    }
                } else {
                    activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_bg));
                    activity. configValid = false;
                    // Going over 600 per packet is reported ahead of the count message.
                    if (Integer.parseInt(s.toString()) > 600) {
                        activity. redNormal.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redMiao.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redTime.setTextColor(activity.getResources().getColor(R.color.red_text));
                        new CookieBar.Builder(activity)
                                .setMessage("单个红包不能超过600秒")
                                .setBackgroundColor(R.color.error_bg_color)
                                .show();
                    } else if (activity. redCount > 100) {
                        activity. redGeshu.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redGe.setTextColor(activity.getResources().getColor(R.color.red_text));
                        new CookieBar.Builder(activity)
                                .setMessage("红包个数不能超过100个")
                                .setBackgroundColor(R.color.error_bg_color)
                                .show();
                    } else {
                        activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_sucess_bg));
                        activity. configValid = true;
                        activity. redTotal.setText(String.valueOf(activity. redAmount));
                        activity. redNormal.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redMiao.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redTime.setTextColor(activity.getResources().getColor(R.color.deep_text));
                    }
                }
            }
        } else {
            // An emptied field counts as zero, which the closing pass rejects.
            activity. redAmount = 0;
        }
        // Closing pass runs on every edit, including an empty field; in mode "1" it needs both
        // values positive, the amount under 60001 and the count under 101.
        if ("1".equals(activity. mType)) {
            if (activity. redAmount > 0 && activity. redCount > 0 && activity. redAmount < 60001 && activity. redCount < 101) {
                // A total smaller than the count gives a per-packet share of 0, e.g. 3 over 5, so
                // the total shows "0", the amount labels turn red and submission is blocked.
                if (activity. redAmount / activity. redCount < 1) {
                    activity. redTotal.setText("0");
                    activity. redNormal.setTextColor(activity.getResources().getColor(R.color.red_text));
                    activity. redMiao.setTextColor(activity.getResources().getColor(R.color.red_text));
                    activity. redTime.setTextColor(activity.getResources().getColor(R.color.red_text));
                    activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_bg));
                    activity. configValid = false;
                    new CookieBar.Builder(activity)
                            .setMessage("领取的最小单位为1秒")
                            .setBackgroundColor(R.color.error_bg_color)
                            .show();
                }
            } else {
                activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_bg));
                activity. configValid = false;
            }
        } else if ("2".equals(activity. mType)) {
            // In-range pairs fall into the empty branch and keep the first pass's result; any
            // other pair blocks submission.
            if (activity. redAmount > 0 && activity. redAmount <= 600 && activity. redCount > 0 && activity. redCount <= 100) {
            } else {
                activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_bg));
                activity. configValid = false;
            }
        }

    }
}
