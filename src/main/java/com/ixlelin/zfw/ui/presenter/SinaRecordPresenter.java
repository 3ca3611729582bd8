/*
 * Presenter behind a list screen with three record kinds: account details, recharges and
 * withdrawals. showRecordsByType binds the chosen kind's adapter and retry listener to the
 * ListStatusView. Each load method sends a page request whose callback fills the matching list.
 * The callbacks and listeners reach the lists, adapters and mContext through package-private
 * fields.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.AccountDetailAdapter;
import com.ixlelin.zfw.ui.adapter.RechargeRecordAdapter;
import com.ixlelin.zfw.ui.adapter.WithdrawRecordAdapter;
import com.ixlelin.zfw.ui.model.SinaAccountModel;
import com.ixlelin.zfw.ui.model.SinaRechargeModel;
import com.ixlelin.zfw.ui.model.SinaRecordModel;
import com.ixlelin.zfw.ui.view.ListStatusView;

import java.util.ArrayList;
import java.util.List;

public class SinaRecordPresenter extends BasePresenter<ListStatusView> {
    AccountDetailAdapter accountAdapter;
    /**
     * The account adapter is built over this list; callbacks add to it and then call
     * notifyDataSetChanged on accountAdapter, so both fields must stay paired.
     */
    List<SinaAccountModel.OBJECTBean.DetailListBean> accountDetails = new ArrayList<>();
    Context mContext;
    RechargeRecordAdapter rechargeAdapter;
    List<SinaRechargeModel.OBJECTBean.DepositListBean> rechargeRecords = new ArrayList<>();
    WithdrawRecordAdapter withdrawAdapter;
    List<SinaRecordModel.OBJECTBean.WithdrawListBean> withdrawRecords = new ArrayList<>();

    public SinaRecordPresenter(Context context) {
        this.mContext = context;
    }

    // "0": account details, "1": recharge records, "2": withdraw records
    public void showRecordsByType(String str) {
        // Each call builds a new adapter over the existing list; any value other than "0", "1" or
        // "2" binds nothing and leaves the previous adapter and retry listener in place.
        if ("0".equals(str)) {
            this.accountAdapter = new AccountDetailAdapter(this.mContext, this.accountDetails);
            ((ListStatusView) getView()).getSmoothListView().setAdapter(this.accountAdapter);
            ((ListStatusView) getView()).getStatusView().setOnRetryClickListener(new AccountRetryListener(this));
        } else if ("1".equals(str)) {
            this.rechargeAdapter = new RechargeRecordAdapter(this.mContext, this.rechargeRecords);
            ((ListStatusView) getView()).getSmoothListView().setAdapter(this.rechargeAdapter);
            ((ListStatusView) getView()).getStatusView().setOnRetryClickListener(new RechargeRetryListener(this));
        } else if ("2".equals(str)) {
            this.withdrawAdapter = new WithdrawRecordAdapter(this.mContext, this.withdrawRecords);
            ((ListStatusView) getView()).getSmoothListView().setAdapter(this.withdrawAdapter);
            ((ListStatusView) getView()).getStatusView().setOnRetryClickListener(new WithdrawRetryListener(this));
        }
    }

    public void loadAccountDetails(String str) {
        // str is also handed to the callback as its load type, where "1" means refresh and clear,
        // and any other value means load more.
        addSubscription(apiService.getAccountDetails(str), new SinaAccountCallback(this, str));
    }

    public void loadRechargeRecords(String str) {
        // Same pattern for recharges: str travels to SinaRechargeSubscriber, which fills
        // rechargeRecords.
        addSubscription(apiService.getRechargeRecords(str), new SinaRechargeSubscriber(this, str));
    }

    public void loadWithdrawRecords(String str) {
        // Same pattern for withdrawals: str travels to SinaRecordSubscriber, which fills
        // withdrawRecords.
        addSubscription(apiService.getWithdrawRecords(str), new SinaRecordSubscriber(this, str));
    }
}
