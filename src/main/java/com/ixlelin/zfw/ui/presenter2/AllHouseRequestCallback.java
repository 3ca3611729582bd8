/*
 * Handles the response to HousePricePresenter.loadHouses. STATUS "0" rebuilds mDatas and
 * productsByCode and refreshes houseAdapter. STATUS "3" triggers auto-login and then repeats the
 * same request. Other statuses and transport failures switch the status view away from content.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.AllHouseModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class AllHouseRequestCallback extends HttpCallback<AllHouseModel> {
    final HousePricePresenter presenter;
    final String time;
    final String date;
    final String type;

    AllHouseRequestCallback(HousePricePresenter presenter,String time,String date,String type) {
        this.presenter = presenter;
        this.time = time;
        this.date=date;
        this.type=type;
    }

    @Override
    public void onSuccess(AllHouseModel model) {
        handleResult(model);
    }

    public void handleResult(AllHouseModel model) {
        // Content is shown first for every response, so the branches below only switch away from
        // it for empty or error outcomes.
        presenter.getView().getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            // A zero-length list skips the rebuild, so the previously loaded products stay in
            // mDatas behind the empty view.
            if (model.getLIST().size() > 0) {
                presenter.mDatas.clear();
                presenter.productsByCode.clear();
                // keep only the first product for each investors code
                for(int i=0;i<model.getLIST().size();i++){
                    AllHouseModel.Product product=model.getLIST().get(i);
                    if(product!=null){
                        // Example: codes A, B, A yield mDatas holding the first A and then B. The
                        // second A is already in productsByCode and is dropped.
                        if(!presenter.productsByCode.containsKey(product.getInvestorsCode())){
                            presenter.productsByCode.put(product.getInvestorsCode(),product);
                            presenter.mDatas.add(product);
                        }
                    }
                }
                if (presenter.mDatas.size()>0){
                    presenter.houseAdapter.setProducts(presenter.mDatas);
                    presenter.houseAdapter.notifyDataSetChanged();
                }
            } else {
                presenter.getView().getStatusView().showEmpty();
            }
        } else if("3".equals(model.getSTATUS())){
            //登录失败
            if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()){
                // The retry calls loadHouses with this callback's own parameters. If the user is
                // not logged in or auto-login is not allowed, nothing more happens and content
                // stays shown.
                AutoLogin.INSTANCE.Login(new AllHouseLoginCallback(this));
            }
        } else {
            presenter.getView().getStatusView().showError();
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Connectivity picks the error or no-network state before the presenter's shared failure
        // handling runs.
        if (NetConnectedUtils.isConnected(presenter.mContext)) {
            presenter.getView().getStatusView().showError();
        } else {
            presenter.getView().getStatusView().showNoNetwork();
        }
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {

    }
}
