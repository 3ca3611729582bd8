/*
 * Applies the reply of DetailPresenter.refreshDetail to a detail page that is already loaded. It
 * replaces the presenter's minute-price and buy/sell caches and redraws those panels. For the
 * investment history it either adopts the whole list when the cache is empty, or updates only the
 * last chart point through whichever detail activity the presenter holds. A reply for another
 * investorsCode is treated like an error and shows its message.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.activity.main.LandSpaceDetailActivity;
import com.ixlelin.zfw.ui.model.DetailModel;
import com.ixlelin.zfw.ui.view.DetailView;
import com.ixlelin.zfw.utils.ToastUtils;

class DetailLoadCallback extends HttpCallback {
    final DetailPresenter presenter;

    DetailLoadCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        handleDetailRefresh((DetailModel) object);
    }

    //处理Model
    public void handleDetailRefresh(DetailModel model) {
        if ("0".equals(model.getSTATUS()) && presenter.investorsCode.equals(model.getOBJECT().getInvestors().getInvestorsCode())) {

            // clear() empties the old list objects themselves before the fields are pointed at the
            // reply's lists, so any other holder of the old lists sees them emptied.
            presenter.minitePriceList.clear();
            presenter.buyAndSellList.clear();
            presenter.minitePriceList = model.getOBJECT().getMinitePriceList();
            presenter.buyAndSellList = model.getOBJECT().getBuyAndSellerList();

            DetailView detailView = presenter.getView();
            detailView.showBaseInformation(model.getOBJECT().getBaseInformation());
            detailView.setBuyFiverList(model.getOBJECT().getBuyFiverList());
            detailView.showBuyAndSellerList(presenter.buyAndSellList);
            detailView.showMinitePriceList(presenter.minitePriceList);
            detailView.setSellFilverList(model.getOBJECT().getSellFilverList());

            boolean lastEntryUnchanged = false;
            if (presenter.investHisList.size() != 0) {
                // The reply is indexed at the cache's last index, not at its own end. With 5
                // cached entries, reply entry 4 is compared with cache entry 4, so the reply list
                // must hold at least as many entries as the cache.
                if (!model.getOBJECT().getTInvestHisList().get(presenter.investHisList.size() - 1).getInvestorsAllMoney().
                        equals(presenter.investHisList.get(presenter.investHisList.size() - 1).getInvestorsAllMoney())
                        || !model.getOBJECT().getTInvestHisList().get(presenter.investHisList.size() - 1).getInvestorsAllNum().
                        equals(presenter.investHisList.get(presenter.investHisList.size() - 1).getInvestorsAllNum())) {

                } else {
                    lastEntryUnchanged = true;
                }
            }
            if (!lastEntryUnchanged) {
                // An empty cache takes the whole list. Otherwise only the last chart point is
                // updated from the response's entry it compared, and the cache keeps its old list.
                if (presenter.investHisList.size() == 0) {
                    presenter.investHisList = model.getOBJECT().getTInvestHisList();
                    detailView.showTInvestHisList(presenter.investHisList);
                } else {
                    // If the presenter holds neither activity type, no chart point is updated.
                    if (presenter.detailsActivity instanceof DetailsActivity) {
                        presenter.detailsActivity.updateKLinePoint(presenter.investHisList.size() - 1, model.getOBJECT().getTInvestHisList().get(presenter.investHisList.size() - 1));
                    } else if (presenter.landSpaceActivity instanceof LandSpaceDetailActivity) {
                        presenter.landSpaceActivity.updateKLinePoint(presenter.investHisList.size() - 1, model.getOBJECT().getTInvestHisList().get(presenter.investHisList.size() - 1));
                    }
                }


            }

        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String sourceframe) {
        //加载失败
        presenter.handleFailure(errorNo, sourceframe);

    }

    @Override
    public void onFinish() {
        // Hides the loading indicator that refreshDetail showed.
        presenter.getActivity().hideLoading();
    }
}
