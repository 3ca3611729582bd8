/*
 * Binds each view field of RecordDetailActivity from the inflated layout and later clears them, as
 * the ButterKnife ViewBinder for that screen. bind looks up each id through the Finder, which
 * fails at once when a required view is absent. It casts the view to the field's declared type and
 * writes it straight into the activity's package-private fields. Only the back-button view also
 * gets a click listener. unbind sets the same fields back to null so the activity stops holding
 * view references, so a field added to bind needs a matching null in unbind.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.approve.RoundImageView;

/**
 * The bound on T lets bind and unbind reach RecordDetailActivity's fields on the activity or a
 * subclass; because the binder sits in the same package, it can assign those fields without
 * accessors.
 */
public class RecordDetailActivity$$ViewBinder<T extends RecordDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Only the back button goes through this local, because that view is needed twice: once to
        // store in the field and once to attach a listener.
        View view;
        // findRequiredView throws instead of returning null when the id is not found in source,
        // and the quoted text names what the view was meant for. Here it names both a field and a
        // method because this view backs the field and the click handler.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        // castView checks the found view against the field's type (LinearLayout here), so changing
        // the view class in the layout fails at bind time rather than later with a
        // ClassCastException.
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // The listener is built from this binder and the target activity, so each bind call gives
        // the activity its own new listener.
        view.setOnClickListener(new RecordDetailClickListener(this,target));
        // Each remaining binding repeats the find-then-cast pattern with no listener. Both calls
        // take the same id and description, so any failure names this view.
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.orderType = finder.castView(finder.findRequiredView(source, R.id.order_type, "field 'orderType'"), R.id.order_type, "field 'orderType'");
        target.recordMoney = finder.castView(finder.findRequiredView(source, R.id.record_money, "field 'recordMoney'"), R.id.record_money, "field 'recordMoney'");
        target.tvstatus = finder.castView(finder.findRequiredView(source, R.id.status, "field 'tvstatus'"), R.id.status, "field 'tvstatus'");
        target.charge = finder.castView(finder.findRequiredView(source, R.id.charge, "field 'charge'"), R.id.charge, "field 'charge'");
        target.recordType = finder.castView(finder.findRequiredView(source, R.id.record_type, "field 'recordType'"), R.id.record_type, "field 'recordType'");
        target.recordBankId = finder.castView(finder.findRequiredView(source, R.id.record_bankId, "field 'recordBankId'"), R.id.record_bankId, "field 'recordBankId'");
        target.recordTime = finder.castView(finder.findRequiredView(source, R.id.record_time, "field 'recordTime'"), R.id.record_time, "field 'recordTime'");
        target.llWithdraw = finder.castView(finder.findRequiredView(source, R.id.ll_withdraw, "field 'llWithdraw'"), R.id.ll_withdraw, "field 'llWithdraw'");
        // The id and the field name differ here (round_head goes into personAvatar); the
        // description carries the field name, not the id.
        target.personAvatar = finder.castView(finder.findRequiredView(source, R.id.round_head, "field 'personAvatar'"), R.id.round_head, "field 'personAvatar'");
        target.tvname = finder.castView(finder.findRequiredView(source, R.id.name, "field 'tvname'"), R.id.name, "field 'tvname'");
        target.recordMoney1 = finder.castView(finder.findRequiredView(source, R.id.record_money1, "field 'recordMoney1'"), R.id.record_money1, "field 'recordMoney1'");
        target.status1 = finder.castView(finder.findRequiredView(source, R.id.status1, "field 'status1'"), R.id.status1, "field 'status1'");
        target.charge1 = finder.castView(finder.findRequiredView(source, R.id.charge1, "field 'charge1'"), R.id.charge1, "field 'charge1'");
        target.detail = finder.castView(finder.findRequiredView(source, R.id.detail, "field 'detail'"), R.id.detail, "field 'detail'");
        target.recordTime1 = finder.castView(finder.findRequiredView(source, R.id.record_time1, "field 'recordTime1'"), R.id.record_time1, "field 'recordTime1'");
        target.llTrade = finder.castView(finder.findRequiredView(source, R.id.ll_trade, "field 'llTrade'"), R.id.ll_trade, "field 'llTrade'");
        target.bootomBtn = finder.castView(finder.findRequiredView(source, R.id.bootom_btn, "field 'bootomBtn'"), R.id.bootom_btn, "field 'bootomBtn'");
        target.llBootom = finder.castView(finder.findRequiredView(source, R.id.ll_bootom, "field 'llBootom'"), R.id.ll_bootom, "field 'llBootom'");
        target.rechargeTitle = finder.castView(finder.findRequiredView(source, R.id.recharge_title, "field 'rechargeTitle'"), R.id.recharge_title, "field 'rechargeTitle'");
        target.rechargeMoney = finder.castView(finder.findRequiredView(source, R.id.recharge_money, "field 'rechargeMoney'"), R.id.recharge_money, "field 'rechargeMoney'");
        target.rechargeStatus = finder.castView(finder.findRequiredView(source, R.id.recharge_status, "field 'rechargeStatus'"), R.id.recharge_status, "field 'rechargeStatus'");
        target.rechargeCharge = finder.castView(finder.findRequiredView(source, R.id.recharge_charge, "field 'rechargeCharge'"), R.id.recharge_charge, "field 'rechargeCharge'");
        target.rechargeRecordTime = finder.castView(finder.findRequiredView(source, R.id.recharge_record_time, "field 'rechargeRecordTime'"), R.id.recharge_record_time, "field 'rechargeRecordTime'");
        target.llRecharge = finder.castView(finder.findRequiredView(source, R.id.ll_recharge, "field 'llRecharge'"), R.id.ll_recharge, "field 'llRecharge'");
        target.roundWithdraw = finder.castView(finder.findRequiredView(source, R.id.round_withdraw, "field 'roundWithdraw'"), R.id.round_withdraw, "field 'roundWithdraw'");
        target.roundRecharge = finder.castView(finder.findRequiredView(source, R.id.round_recharge, "field 'roundRecharge'"), R.id.round_recharge, "field 'roundRecharge'");
        target.roundXingquan = finder.castView(finder.findRequiredView(source, R.id.round_xingquan, "field 'roundXingquan'"), R.id.round_xingquan, "field 'roundXingquan'");
        target.xingquanName = finder.castView(finder.findRequiredView(source, R.id.xingquan_name, "field 'xingquanName'"), R.id.xingquan_name, "field 'xingquanName'");
        target.xingquanNum = finder.castView(finder.findRequiredView(source, R.id.xingquan_num, "field 'xingquanNum'"), R.id.xingquan_num, "field 'xingquanNum'");
        target.xingquanStatus = finder.castView(finder.findRequiredView(source, R.id.xingquan_status, "field 'xingquanStatus'"), R.id.xingquan_status, "field 'xingquanStatus'");
        target.xingquanDetail = finder.castView(finder.findRequiredView(source, R.id.xingquan_detail, "field 'xingquanDetail'"), R.id.xingquan_detail, "field 'xingquanDetail'");
        target.xingquanTime = finder.castView(finder.findRequiredView(source, R.id.xingquan_time, "field 'xingquanTime'"), R.id.xingquan_time, "field 'xingquanTime'");
        target.llXingquan = finder.castView(finder.findRequiredView(source, R.id.ll_xingquan, "field 'llXingquan'"), R.id.ll_xingquan, "field 'llXingquan'");
        target.withdrawLinear = finder.castView(finder.findRequiredView(source, R.id.withdraw_linear, "field 'withdrawLinear'"), R.id.withdraw_linear, "field 'withdrawLinear'");
        // There is no castView here because lineWithdraw is declared as a plain View, so the found
        // view is stored as is, whatever its class.
        target.lineWithdraw = finder.findRequiredView(source, R.id.line_withdraw, "field 'lineWithdraw'");
        target.chongzhiCharge = finder.castView(finder.findRequiredView(source, R.id.chongzhi_charge, "field 'chongzhiCharge'"), R.id.chongzhi_charge, "field 'chongzhiCharge'");
        target.chongzhiLinear = finder.castView(finder.findRequiredView(source, R.id.chongzhi_linear, "field 'chongzhiLinear'"), R.id.chongzhi_linear, "field 'chongzhiLinear'");
        // chongzhiLine is also a plain View field, so it needs no cast either.
        target.chongzhiLine = finder.findRequiredView(source, R.id.chongzhi_line, "field 'chongzhiLine'");
        // The red-suffixed ids below are required like all the others. The layout must contain
        // them even when their section stays hidden, or bind throws.
        target.roundRed = finder.castView(finder.findRequiredView(source, R.id.round_red, "field 'roundRed'"), R.id.round_red, "field 'roundRed'");
        target.titleRed = finder.castView(finder.findRequiredView(source, R.id.title_red, "field 'titleRed'"), R.id.title_red, "field 'titleRed'");
        target.recordRed = finder.castView(finder.findRequiredView(source, R.id.record_red, "field 'recordRed'"), R.id.record_red, "field 'recordRed'");
        target.statusRed = finder.castView(finder.findRequiredView(source, R.id.status_red, "field 'statusRed'"), R.id.status_red, "field 'statusRed'");
        target.checkRed = finder.castView(finder.findRequiredView(source, R.id.check_red, "field 'checkRed'"), R.id.check_red, "field 'checkRed'");
        target.returnRed = finder.castView(finder.findRequiredView(source, R.id.return_red, "field 'returnRed'"), R.id.return_red, "field 'returnRed'");
        target.returnRecord = finder.castView(finder.findRequiredView(source, R.id.return_record, "field 'returnRecord'"), R.id.return_record, "field 'returnRecord'");
        target.redTime = finder.castView(finder.findRequiredView(source, R.id.red_time, "field 'redTime'"), R.id.red_time, "field 'redTime'");
        target.llRed = finder.castView(finder.findRequiredView(source, R.id.ll_red, "field 'llRed'"), R.id.ll_red, "field 'llRed'");
        target.bootomBtnRed = finder.castView(finder.findRequiredView(source, R.id.bootom_btn_red, "field 'bootomBtnRed'"), R.id.bootom_btn_red, "field 'bootomBtnRed'");
    }

    /**
     * Clears each field set in bind, in the same order, so the activity drops its references to
     * the view tree. It does not touch the views themselves or the listener set in bind.
     */
    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.title = null;
        target.orderType = null;
        target.recordMoney = null;
        target.tvstatus = null;
        target.charge = null;
        target.recordType = null;
        target.recordBankId = null;
        target.recordTime = null;
        target.llWithdraw = null;
        target.personAvatar = null;
        target.tvname = null;
        target.recordMoney1 = null;
        target.status1 = null;
        target.charge1 = null;
        target.detail = null;
        target.recordTime1 = null;
        target.llTrade = null;
        target.bootomBtn = null;
        target.llBootom = null;
        target.rechargeTitle = null;
        target.rechargeMoney = null;
        target.rechargeStatus = null;
        target.rechargeCharge = null;
        target.rechargeRecordTime = null;
        target.llRecharge = null;
        target.roundWithdraw = null;
        target.roundRecharge = null;
        target.roundXingquan = null;
        target.xingquanName = null;
        target.xingquanNum = null;
        target.xingquanStatus = null;
        target.xingquanDetail = null;
        target.xingquanTime = null;
        target.llXingquan = null;
        target.withdrawLinear = null;
        // The two plain View fields are cleared the same way as the cast ones.
        target.lineWithdraw = null;
        target.chongzhiCharge = null;
        target.chongzhiLinear = null;
        target.chongzhiLine = null;
        target.roundRed = null;
        target.titleRed = null;
        target.recordRed = null;
        target.statusRed = null;
        target.checkRed = null;
        target.returnRed = null;
        target.returnRecord = null;
        target.redTime = null;
        target.llRed = null;
        // This is the last of the 50 fields; a field added to bind needs its own null here as
        // well.
        target.bootomBtnRed = null;
    }
}
