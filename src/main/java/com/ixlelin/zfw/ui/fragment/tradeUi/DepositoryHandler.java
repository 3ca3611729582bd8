/*
 * Handles message 1 for DepositoryFragment. When the host activity's intent extras hold a non-null
 * code string, it stores that code in investorCode, resets pageIndex to 1 and reloads the first
 * page, leaving the code for onListUpdated to use. Messages with any other what value are ignored.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.zfw.ui.presenter2.DepositPresenter;

 class DepositoryHandler extends Handler {

    final DepositoryFragment depositoryFragment;

    DepositoryHandler(DepositoryFragment depositoryFragment) {
        this.depositoryFragment = depositoryFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            case 1:
                if (depositoryFragment.getActivity().getIntent()!=null&&depositoryFragment.getActivity().getIntent().getExtras()!=null&&
                        depositoryFragment.getActivity().getIntent().getExtras().getString("code")!=null){
                    if (depositoryFragment.getActivity().getIntent().getExtras()!=null) {
                        depositoryFragment.investorCode = depositoryFragment.getActivity().getIntent().getExtras().getString("code");
                        depositoryFragment.pageIndex=1;
                        ((DepositPresenter) depositoryFragment.presenter).loadDeposit("1","15",false);
                    }
                }
                break;
        }
    }
}
