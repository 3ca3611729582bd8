/*
 * Handles the reply to SellOrderAdapter.loadTrades. On STATUS "0" it replaces mDatas and redraws
 * the adapter, or shows the empty view when the list is empty. STATUS "3" retries through
 * TradeListRetryCallback, and any other status shows the server message. The refresh flag is kept,
 * so a retry repeats the same kind of load and onFinish knows whether to end the view's refresh.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.ui.view2.ScrollRefreshView;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class TradeListCallback extends HttpCallback<DepositoryModel>
{

    final SellOrderAdapter presenter;
    final boolean refresh;

    TradeListCallback(SellOrderAdapter revokepresenter, boolean flag) {
        super();
        presenter = revokepresenter;
        refresh = flag;
    }

    public void onFailure(int i, String s) {
        // Shows the error view with a connection and the no-network view without one;
        // handleFailure then gets the code and text.
        if(NetConnectedUtils.isConnected(presenter.mContext)){
            ((ScrollRefreshView)presenter.getView()).getStatusView().showError();
        }else{
            ((ScrollRefreshView)presenter.getView()).getStatusView().showNoNetwork();
        }
        presenter.handleFailure(i, s);
    }

    /**
     * Only a load that asked for it (a product preselected) tells the view it has finished.
     */
    public void onFinish() {
        if(refresh){
            ((ScrollRefreshView)presenter.getView()).finishRefresh();
        }
    }

    public void onSuccess(DepositoryModel trademodel) {
        ((ScrollRefreshView)presenter.getView()).getStatusView().showContent();
        if("0".equals(trademodel.getSTATUS())){
            if(trademodel.getLIST().size() > 0){
                // Old rows are replaced only when new rows arrive.
                if(presenter.mDatas.size()>0){
                    presenter.mDatas.clear();
                }
                presenter.mDatas.addAll(trademodel.getLIST());
                presenter.adapter.notifyDataSetChanged();
            }else{
                ((ScrollRefreshView)presenter.getView()).getStatusView().showEmpty();
            }
        }else if("3".equals(trademodel.getSTATUS())){
            // status "3": session expired, log in again and retry
            if(MyApplication.getInstance().isLogin()){
                // There is no retry when automatic login is not possible, and the content view
                // stays.
                if(AutoLogin.INSTANCE.autoLoginAlbe()){
                    AutoLogin.INSTANCE.Login(new TradeListRetryCallback(this));
                }
            }else{
                ((ScrollRefreshView)presenter.getView()).getStatusView().showEmpty();
            }
        }else{
            // Rows from an earlier load stay visible and only the toast reports the problem; the
            // error view appears only when the list is empty.
            if(presenter.mDatas.size()==0){
                ((ScrollRefreshView)presenter.getView()).getStatusView().showError();
            }
            ToastUtils.showShort(presenter.mContext,trademodel.getMSG());
        }
    }

}
