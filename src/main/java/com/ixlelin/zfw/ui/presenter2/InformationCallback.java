/*
 * Applies one page of the information feed to the presenter's shared state. On page "1" the first
 * items fill the banner's parallel lists and the rest go to the adapter's data, while later pages
 * append straight to the list. On a network failure it shows the error or no-network page
 * depending on connectivity, then passes the error to the presenter. onFinish stops the refresh or
 * load-more gesture that matches the requested page.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.ui.model.InformationModel;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class InformationCallback extends com.ixlelin.zfw.api.HttpCallback<InformationModel> {

    final InformationPresenter presenter;

    final String pageNum;

    InformationCallback(InformationPresenter presenter, String pageNum) {
        this.presenter = presenter;
        this.pageNum = pageNum;
    }

    @Override
    public void onSuccess(InformationModel result) {
        handleInfoResult(result);
    }

    public void handleInfoResult(InformationModel informationModel) {
        presenter.getView().getStatusView().showContent();
        if ("0".equals(informationModel.getSTATUS())) {
            if (informationModel.getLIST().size() > 0) {
                if ("1".equals(pageNum)) {
                    presenter.mDatas.clear();
                    // All six banner lists are filled together, so checking linkUrls alone tells
                    // whether any hold data. Clearing them all keeps the indexes aligned for
                    // BannerClickListener.
                    if (presenter.linkUrls.size() > 0) {
                        presenter.imageUrls.clear();
                        presenter.titles.clear();
                        presenter.linkUrls.clear();
                        presenter.names.clear();
                        presenter.codes.clear();
                        presenter.statuses.clear();
                    }

                    // Example: 10 items on page 1 put items 0–3 into the banner and items 4–9 (six
                    // rows) into mDatas. With 4 or fewer items, all of them go to the banner and
                    // mDatas stays empty.
                    if (informationModel.getLIST().size() > 4) {
                        for (int i = 0; i < 4; i++) {
                            presenter.imageUrls.add(informationModel.getLIST().get(i).getImgurl());
                            presenter.titles.add(informationModel.getLIST().get(i).getTitle());
                            presenter.linkUrls.add(informationModel.getLIST().get(i).getUrl());
                            presenter.names.add(informationModel.getLIST().get(i).getName());
                            presenter.codes.add(informationModel.getLIST().get(i).getCode());
                            presenter.statuses.add(informationModel.getLIST().get(i).getStatus());
                        }
                        List<InformationModel.LISTBean> temp = new ArrayList<>();
                        for (int i = 4; i < informationModel.getLIST().size(); i++) {
                            temp.add(informationModel.getLIST().get(i));
                        }
                        presenter.mDatas.addAll(temp);
                    } else {
                        for (int i = 0; i < informationModel.getLIST().size(); i++) {
                            presenter.imageUrls.add(informationModel.getLIST().get(i).getImgurl());
                            presenter.titles.add(informationModel.getLIST().get(i).getTitle());
                            presenter.linkUrls.add(informationModel.getLIST().get(i).getUrl());
                            presenter.names.add(informationModel.getLIST().get(i).getName());
                            presenter.codes.add(informationModel.getLIST().get(i).getCode());
                            presenter.statuses.add(informationModel.getLIST().get(i).getStatus());
                        }
                    }

                    // The banner is set up again on every page-1 load so it uses the refreshed
                    // title and image lists.
                    presenter.initBanner();

                } else {
                    // Later pages leave the banner untouched and append every item to the list.
                    presenter.mDatas.addAll(informationModel.getLIST());
                }
                // With 4 or fewer items on page 1, mDatas is empty but the adapter is still
                // notified.
                if (presenter.mDatas.size() > 0 || "1".equals(pageNum)) {
                    presenter.adapter.notifyDataSetChanged();
                }
            } else {
                if ("1".equals(pageNum)) {
                    presenter.getView().getStatusView().showEmpty();
                } else {
                    ToastUtils.showShort(presenter.mContext, "到底啦~");
                }
            }
        } else {
            // Any status other than "0" shows the error page even when rows are already displayed,
            // then toasts the server message.
            presenter.getView().getStatusView().showError();
            ToastUtils.showShort(presenter.mContext, informationModel.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Connectivity decides the failure screen: the error page when the network is up, the
        // no-network page otherwise.
        if (NetConnectedUtils.isConnected(presenter.mContext)) {
            presenter.getView().getStatusView().showError();
        } else {
            presenter.getView().getStatusView().showNoNetwork();
        }
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
        if ("1".equals(pageNum)) {
            presenter.getView().getListView().stopRefresh();
        } else {
            presenter.getView().getListView().stopLoadMore();
        }
    }
}
