/*
 * Connects DistributionRewardActivity to its inflated layout. bind looks up each view by resource
 * id in source through the Finder and casts it into the matching field of target. It also attaches
 * click listeners that forward to target.onClick. unbind clears the view fields, so the activity
 * may use them only between bind and unbind. findRequiredView fails with the given description
 * when the layout has no view with that id, so this class and the layout must change together.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.CustomViewPager;

public class DistributionRewardActivity$$ViewBinder<T extends DistributionRewardActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView casts to the field's declared type, so a layout view of another class fails
        // here, and the description appears in the error.
        view = finder.findRequiredView(source, R.id.invite_num, "field 'inviteNum'");
        target.inviteNum = finder.castView(view, R.id.invite_num, "field 'inviteNum'");
        view = finder.findRequiredView(source, R.id.income, "field 'income'");
        target.income = finder.castView(view, R.id.income, "field 'income'");
        view = finder.findRequiredView(source, R.id.distribution_conduct, "field 'distributionConduct'");
        target.distributionConduct = finder.castView(view, R.id.distribution_conduct, "field 'distributionConduct'");
        // tv_invite is both stored in a field and given a listener, and the description names both
        // uses for the error message.
        view = finder.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onClick'");
        target.tvInvite = finder.castView(view, R.id.tv_invite, "field 'tvInvite'");
        view.setOnClickListener(new InviteClickListener(this, target));
        view = finder.findRequiredView(source, R.id.linear_no_income, "field 'linearNoIncome'");
        target.linearNoIncome = finder.castView(view, R.id.linear_no_income, "field 'linearNoIncome'");
        view = finder.findRequiredView(source, R.id.linear_have_income, "field 'linearHaveIncome'");
        target.linearHaveIncome = finder.castView(view, R.id.linear_have_income, "field 'linearHaveIncome'");
        view = finder.findRequiredView(source, R.id.group, "field 'group'");
        target.group = finder.castView(view, R.id.group, "field 'group'");
        view = finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'");
        target.idViewpager = finder.castView(view, R.id.id_viewpager, "field 'idViewpager'");
        // The back, rule and QR code views only get listeners and no field, so unbind has nothing
        // to clear for them.
        view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");
        view.setOnClickListener(new BackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rule, "method 'onClick'");
        view.setOnClickListener(new RuleClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_qrcode, "method 'onClick'");
        view.setOnClickListener(new QrcodeClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the eight view fields are nulled; the click listeners stay attached to their views.
        target.inviteNum = null;
        target.income = null;
        target.distributionConduct = null;
        target.tvInvite = null;
        target.linearNoIncome = null;
        target.linearHaveIncome = null;
        target.group = null;
        target.idViewpager = null;
    }
}
