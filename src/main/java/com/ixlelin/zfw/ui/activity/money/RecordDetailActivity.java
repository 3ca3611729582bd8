/*
 * Shows the detail of one money record and picks a layout section from the "Type" intent extra.
 * initData copies the intent extras into string fields. For the five recognised type strings, it
 * shows the matching section, hides the rest, and calls a bind method that writes those fields
 * into that section's views. The bind methods read only fields that initData has filled, and they
 * use views injected by the generated binder, so both must be in place first. The back button
 * leaves through AppNavigator.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.widget.approve.RoundImageView;

public class RecordDetailActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.order_type)
    TextView orderType;
    @Bind(R.id.record_money)
    TextView recordMoney;
    @Bind(R.id.status)
    TextView tvstatus;
    @Bind(R.id.charge)
    TextView charge;
    @Bind(R.id.record_type)
    TextView recordType;
    @Bind(R.id.record_bankId)
    TextView recordBankId;
    @Bind(R.id.record_time)
    TextView recordTime;
    @Bind(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @Bind(R.id.round_head)
    RoundImageView personAvatar;
    @Bind(R.id.name)
    TextView tvname;
    @Bind(R.id.record_money1)
    TextView recordMoney1;
    @Bind(R.id.status1)
    TextView status1;
    @Bind(R.id.charge1)
    TextView charge1;
    @Bind(R.id.detail)
    TextView detail;
    @Bind(R.id.record_time1)
    TextView recordTime1;
    @Bind(R.id.ll_trade)
    LinearLayout llTrade;
    @Bind(R.id.bootom_btn)
    Button bootomBtn;
    @Bind(R.id.ll_bootom)
    LinearLayout llBootom;
    @Bind(R.id.recharge_title)
    TextView rechargeTitle;
    @Bind(R.id.recharge_money)
    TextView rechargeMoney;
    @Bind(R.id.recharge_status)
    TextView rechargeStatus;
    @Bind(R.id.recharge_charge)
    TextView rechargeCharge;
    @Bind(R.id.recharge_record_time)
    TextView rechargeRecordTime;
    @Bind(R.id.ll_recharge)
    LinearLayout llRecharge;
    @Bind(R.id.round_withdraw)
    RoundImageView roundWithdraw;
    @Bind(R.id.round_recharge)
    RoundImageView roundRecharge;
    @Bind(R.id.round_xingquan)
    RoundImageView roundXingquan;
    @Bind(R.id.xingquan_name)
    TextView xingquanName;
    @Bind(R.id.xingquan_num)
    TextView xingquanNum;
    @Bind(R.id.xingquan_status)
    TextView xingquanStatus;
    @Bind(R.id.xingquan_detail)
    TextView xingquanDetail;
    @Bind(R.id.xingquan_time)
    TextView xingquanTime;
    @Bind(R.id.ll_xingquan)
    LinearLayout llXingquan;
    @Bind(R.id.withdraw_linear)
    LinearLayout withdrawLinear;
    @Bind(R.id.line_withdraw)
    View lineWithdraw;
    @Bind(R.id.chongzhi_charge)
    TextView chongzhiCharge;
    @Bind(R.id.chongzhi_linear)
    LinearLayout chongzhiLinear;
    @Bind(R.id.chongzhi_line)
    View chongzhiLine;
    //红包
    @Bind(R.id.round_red)
    RoundImageView roundRed;
    @Bind(R.id.title_red)
    TextView titleRed;
    @Bind(R.id.record_red)
    TextView recordRed;
    @Bind(R.id.status_red)
    TextView statusRed;
    @Bind(R.id.check_red)
    TextView checkRed;
    @Bind(R.id.return_red)
    TextView returnRed;
    @Bind(R.id.return_record)
    LinearLayout returnRecord;
    @Bind(R.id.red_time)
    TextView redTime;
    @Bind(R.id.ll_red)
    LinearLayout llRed;
    @Bind(R.id.bootom_btn_red)
    Button bootomBtnRed;

    /**
     * Holds the raw "Type" extra. Any value other than the fixed strings tested in initData, null
     * included, leaves every section at its layout default with nothing bound.
     */
    private String mType;
    private String bankType;
    private String owner;
    private String bankId;
    private String date;
    private String money;
    private String picture;
    private String freeRate;
    private String name;
    private String recordStatus;
    /**
     * Filled from the "recordType" extra, not from "Type". It becomes both the title and the
     * charge text in the recharge section, and the detail text in the 预约 section.
     */
    private String recordKind;
    /**
     * personName and accountName both copy the "name" extra, the same value as name.
     */
    private String personName;
    private String accountName;
    private String redPacketName = "";
    private String shareText1 = "抢时间红包和名人共享美好时光";
    private String shareTitle1 = "";
    private String shareLink1 = "";
    private String shareText2 = "抢时间红包和名人共享美好时光";
    private String shareTitle2 = "";
    private String shareLink2 = "";
    private String shareText3 = "抢时间红包和名人共享美好时光";
    private String shareTitle3 = "";
    private String shareLink3 = "";
    private String shareText4 = "抢时间红包和名人共享美好时光";
    private String shareTitle4 = "";
    private String shareLink4 = "";
    String id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_detail;
    }

    @Override
    protected void initData() {


        // If the guard fails, every field stays null, so no type string matches below and nothing
        // is shown or bound.
        if (getIntent() != null) {
            mType = getIntent().getStringExtra("Type");
            bankType = getIntent().getStringExtra("bankType");
            bankId = getIntent().getStringExtra("bankId");
            owner = getIntent().getStringExtra("owner");
            date = getIntent().getStringExtra("date");
            money = getIntent().getStringExtra("money");
            picture = getIntent().getStringExtra("picture");
            freeRate = getIntent().getStringExtra("freeRate");
            name = getIntent().getStringExtra("name");
            id = getIntent().getStringExtra("recordId");
            recordStatus = getIntent().getStringExtra("recordStatus");
            recordKind = getIntent().getStringExtra("recordType");
            personName = getIntent().getStringExtra("name");
            accountName = getIntent().getStringExtra("name");
        }

        // With the literal on the left of equals, a null mType just fails the test instead of
        // throwing. Each branch sets the visibility of all six sections, so the result never
        // depends on the layout's defaults.
        if ("提现".equals(mType)) {
            llWithdraw.setVisibility(View.VISIBLE);
            llTrade.setVisibility(View.GONE);
            llBootom.setVisibility(View.VISIBLE);
            llRecharge.setVisibility(View.GONE);
            llXingquan.setVisibility(View.GONE);
            llRed.setVisibility(View.GONE);
            // This call must come after the visibility calls, because bindWithdrawView resets
            // llBootom from recordStatus and overrides the VISIBLE set above. Swapping the order
            // would show the bottom bar for every withdrawal.
            bindWithdrawView();
        } else if ("买卖".equals(mType)) {
            llTrade.setVisibility(View.VISIBLE);
            llWithdraw.setVisibility(View.GONE);
            llBootom.setVisibility(View.GONE);
            llRecharge.setVisibility(View.GONE);
            llXingquan.setVisibility(View.GONE);
            llRed.setVisibility(View.GONE);
            bindTradeView();
        } else if ("充值".equals(mType) || "分销奖励".equals(mType)) {
            llTrade.setVisibility(View.GONE);
            llWithdraw.setVisibility(View.GONE);
            llBootom.setVisibility(View.GONE);
            llXingquan.setVisibility(View.GONE);
            llRecharge.setVisibility(View.VISIBLE);
            llRed.setVisibility(View.GONE);
            // For example, "分销奖励" passes 1 and the header reads "订单信息", while "充值" passes 0 and
            // the header reads "充值说明".
            if ("分销奖励".equals(mType)) {
                bindRechargeView(1);
            } else {
                bindRechargeView(0);
            }
        } else if ("预约".equals(mType)) {
            llTrade.setVisibility(View.GONE);
            llWithdraw.setVisibility(View.GONE);
            llBootom.setVisibility(View.GONE);
            llRecharge.setVisibility(View.GONE);
            llXingquan.setVisibility(View.VISIBLE);
            llRed.setVisibility(View.GONE);
            bindXingquanView();
        }


    }

    private void bindXingquanView() {
        // A null picture is concatenated as the text "null", so a URL is still built and passed
        // on.
        roundXingquan.setImageUrl(ApiConstants.baseImageUrl + picture);
        xingquanName.setText(name);
        xingquanNum.setText(money);
        xingquanStatus.setText(recordStatus);
        xingquanDetail.setText(recordKind);
        xingquanTime.setText(date);
    }

    /**
     * Only type 1 changes orderType's wording; any other value, not just 0, gets the recharge
     * wording.
     */
    private void bindRechargeView(int type) {

        if (type == 1) {
            orderType.setText("订单信息");
        } else {
            orderType.setText("充值说明");
        }

        roundRecharge.setImageUrl(ApiConstants.baseImageUrl + picture);
        rechargeTitle.setText(recordKind);
        rechargeMoney.setText(money);
        rechargeRecordTime.setText(date);
        rechargeStatus.setText(recordStatus);
        rechargeCharge.setText(recordKind);
        chongzhiCharge.setText(freeRate);
        // The fee row and its divider show only for a positive number. "0.5" shows them, "0" or
        // "-2" hides them, and null or "" hides them without parsing. Text that is not a number
        // makes Float.parseFloat throw NumberFormatException.
        if (freeRate != null && !"".equals(freeRate)) {
            if (Float.parseFloat(freeRate) > 0) {
                chongzhiLinear.setVisibility(View.VISIBLE);
                chongzhiLine.setVisibility(View.VISIBLE);
            } else {
                chongzhiLinear.setVisibility(View.GONE);
                chongzhiLine.setVisibility(View.GONE);
            }
        } else {
            chongzhiLinear.setVisibility(View.GONE);
            chongzhiLine.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the withdrawal section. bankType supplies both the title and the record type text.
     */
    private void bindWithdrawView() {
        recordMoney.setText(money);
        recordBankId.setText(bankId);
        recordType.setText(bankType);
        title.setText(bankType);
        roundWithdraw.setImageUrl(ApiConstants.baseImageUrl + picture);
        recordTime.setText(date);
        charge.setText(freeRate);
        tvstatus.setText(recordStatus);
        // The same fee-row rule as in bindRechargeView, applied here to the withdrawal fee views.
        if (freeRate != null && !"".equals(freeRate)) {
            if (Float.parseFloat(freeRate) > 0) {
                withdrawLinear.setVisibility(View.VISIBLE);
                lineWithdraw.setVisibility(View.VISIBLE);
            } else {
                withdrawLinear.setVisibility(View.GONE);
                lineWithdraw.setVisibility(View.GONE);
            }
        } else {
            withdrawLinear.setVisibility(View.GONE);
            lineWithdraw.setVisibility(View.GONE);
        }
        // Only a status equal to "提现中" keeps the bottom bar and gives its button a
        // WithdrawCancelClickListener built with this activity. Each call sets a new listener in
        // place of any earlier one.
        if ("提现中".equals(recordStatus)) {
            llBootom.setVisibility(View.VISIBLE);
            bootomBtn.setOnClickListener(new WithdrawCancelClickListener(this));
        } else {
            llBootom.setVisibility(View.GONE);
        }

    }

    /**
     * The "name" extra fills both the name label and the detail text. This section has no fee-row
     * rule, so charge1 shows freeRate as it is, even when empty.
     */
    private void bindTradeView() {
        recordMoney1.setText(money);
        recordTime1.setText(date);
        charge1.setText(freeRate);
        status1.setText(recordStatus);
        personAvatar.setImageUrl(ApiConstants.baseImageUrl + picture);
        tvname.setText(name);
        detail.setText(name);
    }

    /**
     * Returns null; nothing in this class calls a presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Marked as the ll_backimg handler, and the generated binder attaches its listener to that
     * view. The method hands this activity to AppNavigator.pop.
     */
    @OnClick(R.id.ll_backimg)
    public void onClick() {
        AppNavigator.pop(RecordDetailActivity.this);
    }
}
