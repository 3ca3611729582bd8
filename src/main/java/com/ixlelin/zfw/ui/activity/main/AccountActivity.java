/*
 * Account summary screen that fills its withdraw, recharge and income labels from intent extras,
 * with a back button that leaves the screen.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;

public class AccountActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.tv_total_withdraw)
    TextView tvTotalWithdraw;
    @Bind(R.id.tv_total_recharge)
    TextView tvTotalRecharge;
    @Bind(R.id.tv_total_income)
    TextView tvTotalIncome;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }


    @Override
    protected void initData() {
        // Each extra is shown with "元" appended, so totalWorth "120.5" shows as "120.5元". A
        // missing extra comes back as null and shows as "null元".
        if (getIntent() != null) {
            tvTotalIncome.setText(getIntent().getStringExtra("totalWorth") + "元");
            tvTotalWithdraw.setText(getIntent().getStringExtra("totalWithDraw") + "元");
            tvTotalRecharge.setText(getIntent().getStringExtra("totalRecharge") + "元");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Only the back view is bound to this handler, so it needs no view argument.
     */
    @OnClick(R.id.ll_backimg)
    public void onClick() {
        AppNavigator.pop(this);
    }
}
