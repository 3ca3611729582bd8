/*
 * Handles the reply of DetailPresenter.loadDetail. When the status is "0" and the investor code
 * matches the presenter's, it records the chat room id, fills every detail panel from the reply
 * and sets the cached investment history; otherwise it shows the server's message. onFinish closes
 * whichever loading UI loadDetail opened.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.DetailModel;
import com.ixlelin.zfw.ui.view.DetailView;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.PullToRefreshLayout;

/**
 * 详情界面的Callback
 */
class DetailRefreshCallback extends HttpCallback {
    final DetailPresenter presenter;
    final PullToRefreshLayout refreshLayout;

    DetailRefreshCallback(DetailPresenter presenter, PullToRefreshLayout detailActivity) {
        this.presenter = presenter;
        refreshLayout = detailActivity;
    }

    @Override
    public void onSuccess(Object object) {
        handleDetailLoaded((DetailModel) object);
    }

    //处理Model
    public void handleDetailLoaded(DetailModel model) {
        if ("0".equals(model.getSTATUS()) && presenter.investorsCode.equals(model.getOBJECT().getInvestors().getInvestorsCode())) {
            DetailView detailView = presenter.getView();
            // Live updates are applied only for the chat room of the house shown.
            presenter.chatRoomId = model.getOBJECT().getInvestors().getChatRoomId();
            detailView.showInvestors(model.getOBJECT().getInvestors());
            detailView.showBaseInformation(model.getOBJECT().getBaseInformation());
            detailView.setBuyFiverList(model.getOBJECT().getBuyFiverList());
            // Unlike the refreshDetail path, the minute-price and buy/sell lists are passed to the
            // view but not stored in the presenter's caches, which keep whatever they held before.
            detailView.showBuyAndSellerList(model.getOBJECT().getBuyAndSellerList());
            detailView.showMinitePriceList(model.getOBJECT().getMinitePriceList());
            detailView.setSellFilverList(model.getOBJECT().getSellFilverList());
            // lastEntryUnchanged becomes true when the response's last history entry matches the
            // cached last entry in both money and count. In that case the history is left untouched.
            boolean lastEntryUnchanged = false;
            // Both lists must be non-empty for the comparison; otherwise the flag stays false and
            // the reply's history replaces the cache, even if the reply's list is empty.
            if (presenter.investHisList.size() != 0 && model.getOBJECT().getTInvestHisList().size() != 0) {
                // Here the two lists' own last entries are compared, so a cache of 5 and a reply
                // of 6 compare cache entry 4 with reply entry 5.
                if (!model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1).getInvestorsAllMoney().equals
                        (presenter.investHisList.get(presenter.investHisList.size() - 1).getInvestorsAllMoney())
                        || !model.getOBJECT().getTInvestHisList().get(model.getOBJECT().getTInvestHisList().size() - 1).getInvestorsAllNum().
                        equals(presenter.investHisList.get(presenter.investHisList.size() - 1).getInvestorsAllNum())) {

                } else {
                    lastEntryUnchanged = true;
                }
            }
            if (!lastEntryUnchanged) {
                presenter.investHisList = model.getOBJECT().getTInvestHisList();
                detailView.showTInvestHisList(presenter.investHisList);

            }

        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String sourceframe) {
        presenter.handleFailure(errorNo, sourceframe);
    }

    @Override
    public void onFinish() {
        // A layout is present for pull-to-refresh loads; its refresh is ended with 0 instead of
        // hiding the loading indicator, which loadDetail did not show.
        if (refreshLayout != null) {
            refreshLayout.refreshFinish(0);
        } else {
            presenter.getActivity().hideLoading();
        }
    }
}
