/*
 * Shows the user's bank card list through an adapter over the bankCards list. Each time the screen
 * resumes, it shows a loading state and requests the cards again through addSubscription with a
 * BankCardCallback. The status view's retry button repeats that request, the back row pops this
 * screen, and the add row opens AddAcountActivity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.BankCardAdapter;
import com.ixlelin.zfw.ui.model.BankCardModel;
import com.ixlelin.zfw.widget.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡界面
 */

public class BankCardActivity extends BaseActivity {

    @Bind(R.id.bank_card_list)
    ListView bankCardList;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    List<BankCardModel.LISTBean> bankCards = new ArrayList<>();
    BankCardAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bankcard;
    }

    @Override
    protected void initData() {
        adapter = new BankCardAdapter(bankCards, this);
        bankCardList.setAdapter(adapter);
        commonstatusview.setOnRetryClickListener(new RetryClickListener());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Reloading here rather than in initData fetches the list again whenever the user comes back,
     * for example after returning from AddAcountActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        loadBankCards();
    }

    @OnClick({R.id.ll_backimg, R.id.container_bill_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.container_bill_add:
                //跳转到添加银行卡界面
                Intent intent = new Intent();
                intent.setClass(BankCardActivity.this, AddAcountActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void loadBankCards() {
        addSubscription(ApiService2.mainService.getBankCardList(),
                new BankCardCallback(this));
    }

    /**
     * Unlike onResume, a retry requests the cards again without calling showLoading first.
     */
    private class RetryClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            loadBankCards();
        }
    }
}
