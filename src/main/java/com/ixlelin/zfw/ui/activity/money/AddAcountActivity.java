/*
 * Offers a choice between adding a bank account and adding an Alipay account. Each row starts the
 * matching add screen with a boolean "addAcountActivity" extra set to true, and the back row pops
 * this activity through AppNavigator. It loads no data and builds no presenter.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;

public class AddAcountActivity extends BaseActivity {


    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;// 返回
    @Bind(R.id.add_bank_account)
    LinearLayout addBankAccount;
    @Bind(R.id.add_alipay_account)
    LinearLayout addAlipayAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_acount;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 添加点击事件
     */
    @OnClick({R.id.ll_backimg, R.id.add_bank_account, R.id.add_alipay_account})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(AddAcountActivity.this);
                break;
            case R.id.add_bank_account:
                // Both branches reuse the one Intent created above, setting only its target class
                // and the same extra.
                intent.setClass(this, AddBankActivity.class).putExtra("addAcountActivity", true);
                startActivity(intent);
                break;
            case R.id.add_alipay_account:
                intent.setClass(this, AddAliacountActivity.class).putExtra("addAcountActivity", true);
                startActivity(intent);
                break;
        }
    }


}
