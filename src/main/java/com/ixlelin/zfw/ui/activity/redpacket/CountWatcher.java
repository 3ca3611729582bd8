/*
 * Validates the packet-count field of SetRedActivity as the user types. After each edit it parses
 * the text into activity.redCount and checks it against activity.redAmount, which
 * TotalAmountWatcher keeps, under the rules of activity.mType. It then sets label colors, the send
 * button background and activity.configValid, and may show a CookieBar error. Mode "1" treats
 * redAmount as a total split over the count, so the average may not exceed 600; mode "2" treats it
 * as a per-packet amount and shows amount times count as the total. A closing pass then re-checks
 * both fields together and can overturn the first pass.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.cookie.CookieBar;

class CountWatcher implements TextWatcher {
    /**
     * Shared with TotalAmountWatcher: both watchers read and write this activity's package-visible
     * fields directly, so the watcher that ran last leaves its result in configValid.
     */
    final SetRedActivity activity;

    CountWatcher(SetRedActivity activity) {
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
        // Empty text skips validation and resets redCount to 0 in the else branch; non-empty text
        // is expected to parse as a decimal int.
        if (s != null && !"".equals(s.toString())) {
            // Stored before any range check, so even a rejected count is kept and is what
            // TotalAmountWatcher divides or multiplies by.
            activity. redCount = Integer.parseInt(s.toString());
            if ("1".equals(activity. mType)) {
                // Valid counts are 1 to 100 inclusive.
                if (Integer.parseInt(s.toString()) < 101 && Integer.parseInt(s.toString()) > 0) {
                    // Integer division of the total by the count gives the per-packet average:
                    // 1201 over 2 gives 600 and passes, while 1201 over 1 gives 1201 and fails.
                    if (activity. redAmount > 0 && activity. redAmount / Integer.parseInt(s.toString()) <= 600) {
                        activity. redGe.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redGeshu.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redNum.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_sucess_bg));
                        activity. configValid = true;
                        activity. redTotal.setText(String.valueOf(activity. redAmount));
                    } else if (activity. redAmount > 0) {
                        activity. redGe.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redGeshu.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redNum.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_bg));
                        activity. configValid = false;
                        new CookieBar.Builder(activity)
                                .setMessage("单个红包不能超过600秒")
                                .setBackgroundColor(R.color.error_bg_color)
                                .show();
                    } else {
                        activity. redGe.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redGeshu.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redNum.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_sucess_bg));
                        activity. configValid = true;
                        activity. redTotal.setText(String.valueOf(activity. redAmount));
                    }
                } else {
                    // Count outside 1..100: submission is blocked first, then one message is
                    // picked, with the stored amount checked before the count.
                    activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_bg));
                    activity. configValid = false;
                    if (activity. redAmount > 60001) {
                        activity. redNormal.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redMiao.setTextColor(activity.getResources().getColor(R.color.red_text));
                        new CookieBar.Builder(activity)
                                .setMessage("总时间不能超过60000秒")
                                .setBackgroundColor(R.color.error_bg_color)
                                .show();
                    } else if (Integer.parseInt(s.toString()) > 100) {
                        activity. redGe.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redGeshu.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redNum.setTextColor(activity.getResources().getColor(R.color.red_text));
                        new CookieBar.Builder(activity)
                                .setMessage("红包个数不能超过100个")
                                .setBackgroundColor(R.color.error_bg_color)
                                .show();
                    } else {
                        activity. redGe.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redGeshu.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redNum.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_sucess_bg));
                        activity. configValid = true;
                        activity. redTotal.setText(String.valueOf(activity. redAmount));
                    }
                }
            } else if ("2".equals(activity. mType)) {
                // Mode "2" also allows 1 to 100 packets, with no average check because redAmount
                // is already the per-packet value.
                if (Integer.parseInt(s.toString()) < 101 && Integer.parseInt(s.toString()) > 0) {
                    if (activity. redAmount > 0) {
                        activity. redGe.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redGeshu.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redNum.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_sucess_bg));
                        activity. configValid = true;
                        // Total shown is the per-packet amount times the count, e.g. 20 and 5 give
                        // 100.
                        activity. redTotal.setText(String.valueOf(activity. redAmount * activity. redCount));
                    } else {
                        activity. redGe.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redGeshu.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redNum.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_sucess_bg));
                        activity. configValid = true;
                        activity. redTotal.setText(String.valueOf(activity. redAmount));
                    }

                } else {
                    activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_bg));
                    activity. configValid = false;
                    // In mode "2" the 600 per-packet limit is reported ahead of the count limit.
                    if (activity. redAmount > 600) {
                        activity. redNormal.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redMiao.setTextColor(activity.getResources().getColor(R.color.red_text));
                        new CookieBar.Builder(activity)
                                .setMessage("单个红包不能超过600秒")
                                .setBackgroundColor(R.color.error_bg_color)
                                .show();
                    } else if (Integer.parseInt(s.toString()) > 100) {
                        activity. redGe.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redGeshu.setTextColor(activity.getResources().getColor(R.color.red_text));
                        activity. redNum.setTextColor(activity.getResources().getColor(R.color.red_text));
                        new CookieBar.Builder(activity)
                                .setMessage("红包个数不能超过100个")
                                .setBackgroundColor(R.color.error_bg_color)
                                .show();
                    } else {
                        activity. redGe.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redGeshu.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. redNum.setTextColor(activity.getResources().getColor(R.color.deep_text));
                        activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_sucess_bg));
                        activity. configValid = true;
                        activity. redTotal.setText(String.valueOf(activity. redAmount));
                    }
                }
            }
        } else {
            // An emptied field counts as zero packets, which the closing pass treats as invalid.
            activity. redCount = 0;
        }
        // Closing pass runs on every edit, empty or not, and has the final say: any missing or
        // out-of-range value leaves the redset_bg background with configValid false.
        if ("1".equals(activity. mType)) {
            if (activity. redAmount > 0 && activity. redCount > 0 && activity. redAmount < 60001 && activity. redCount < 101) {
                // Catches a total smaller than the count, whose per-packet share rounds down to 0:
                // 5 over 10 gives 0, so the total shows "0", the count labels turn red and
                // submission is blocked.
                if (activity. redAmount / activity. redCount < 1) {
                    activity. redTotal.setText("0");
                    activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_bg));
                    activity. configValid = false;
                    activity. redGe.setTextColor(activity.getResources().getColor(R.color.red_text));
                    activity. redGeshu.setTextColor(activity.getResources().getColor(R.color.red_text));
                    activity. redNum.setTextColor(activity.getResources().getColor(R.color.red_text));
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
            // In-range pairs land in the empty branch and keep whatever the first pass set; only
            // an out-of-range pair is changed here.
            if (activity. redAmount > 0 && activity. redAmount <= 600 && activity. redCount > 0 && activity. redCount <= 100) {
            } else {
                activity. setRedBtn.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.redset_bg));
                activity. configValid = false;
            }
        }
    }
}
