/*
 * Handles the reply to BuyOrderAdapter's deposit-list request. On success it replaces mDatas with
 * the returned list and redraws tradeAdapter, and it switches the shared status view among
 * content, empty, error and no-network. STATUS "0" is success, and "3" starts an automatic login
 * through AutoLogin, whose DepositListRetryCallback asks for the list again. Any other status
 * shows the server message.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.ui.view2.ScrollListStatusView;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class DepositListCallback extends HttpCallback<DepositoryModel>
{
    final BuyOrderAdapter presenter;

    DepositListCallback(BuyOrderAdapter buyOrderAdapter)
    {
        super();
        presenter = buyOrderAdapter;
    }

    public void onFailure(int i, String s) {
        // A failure shows the error view when the device has a connection and the no-network view
        // otherwise; handleFailure then gets the raw code and text.
        if(NetConnectedUtils.isConnected(presenter.mContext))
            ((ScrollListStatusView)presenter.getView()).getStatusView().showError();
        else
            ((ScrollListStatusView)presenter.getView()).getStatusView().showNoNetwork();
        presenter.handleFailure(i, s);
    }

    public void onFinish() {
    }


    public void onSuccess(DepositoryModel deposittoryModel) {
        ((ScrollListStatusView)presenter.getView()).getStatusView().showContent();
        // showContent runs first, and the branches below may replace it with the empty or error
        // view.
        if("0".equals(deposittoryModel.getSTATUS()))
        {
            if(deposittoryModel.getLIST().size() > 0){
                // Old rows are dropped only when the reply has rows, so an empty reply shows the
                // empty view and leaves the list as it was.
                if(presenter.mDatas.size() > 0)
                    presenter.mDatas.clear();
                presenter.mDatas.addAll(deposittoryModel.getLIST());
                presenter.tradeAdapter.notifyDataSetChanged();
            }else{
                ((ScrollListStatusView)presenter.getView()).getStatusView().showEmpty();
            }
        }else  if("3".equals(deposittoryModel.getSTATUS())){
            // status "3": session expired, log in again and retry
            if(MyApplication.getInstance().isLogin()){
                // If automatic login is not possible, nothing more happens and the content view
                // stays.
                if(AutoLogin.INSTANCE.autoLoginAlbe()){
                    AutoLogin.INSTANCE.Login(new DepositListRetryCallback(DepositListCallback.this));
                }

            }else{
                ((ScrollListStatusView)presenter.getView()).getStatusView().showEmpty();
            }
        }else{
            // Rows from an earlier load stay visible; the error view appears only when there is
            // nothing to show.
            if(presenter.mDatas.size() == 0){
                ((ScrollListStatusView)presenter.getView()).getStatusView().showError();
            }
            ToastUtils.showShort(presenter.mContext, deposittoryModel.getMSG());
        }
    }

}
