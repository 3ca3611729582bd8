/*
 * Presenter for the house detail screen, shared by DetailsActivity and LandSpaceDetailActivity.
 * loadDetail does a full load through DetailRefreshCallback, which also records the chat room id.
 * refreshDetail reloads through DetailLoadCallback, which patches the cached lists, and
 * handleDetailUpdate merges a single live data point into the same caches. The cached lists and
 * investorsCode are package-visible state that those callbacks read and replace, and live updates
 * are ignored until a full load has set chatRoomId. Order placement and comments also go through
 * here, each with its own callback.
 */
package com.ixlelin.zfw.ui.presenter;

import android.app.Activity;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.activity.main.LandSpaceDetailActivity;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.model.DetailModel;
import com.ixlelin.zfw.ui.view.DetailView;
import com.ixlelin.zfw.widget.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DetailPresenter extends BasePresenter<DetailView> {

    /**
     * Empty until a successful loadDetail reply sets it; while it is empty, handleDetailUpdate
     * discards every update.
     */
    String chatRoomId = "";
    private String registrationId = "";
    /**
     * Set by loadDetail and refreshDetail before the request goes out; the callbacks drop replies
     * whose investor code differs from it.
     */
    String investorsCode = "";
    Context mContext;
    List<DetailModel.OBJECTBean.MinitePriceListBean> minitePriceList = new ArrayList<>();
    List<DetailModel.OBJECTBean.BuyAndSellerListBean> buyAndSellList = new ArrayList<>();
    List<DetailModel.OBJECTBean.TInvestHisListBean> investHisList = new ArrayList<>();
    List<CommentModel.LISTBean> commentList = new ArrayList<>();
    LandSpaceDetailActivity landSpaceActivity;
    DetailsActivity detailsActivity;

    public DetailPresenter(Activity context) {

        // At most one of the two activity fields is set; for any other Activity both stay null and
        // chart point updates are skipped.
        if (context instanceof DetailsActivity) {
            detailsActivity = (DetailsActivity) context;
        } else if (context instanceof LandSpaceDetailActivity) {
            landSpaceActivity = (LandSpaceDetailActivity) context;
        }

        mContext = context;
    }

    /**
     * 加载详情数据
     *
     * @param investorsCode
     */
    public void loadDetail(String investorsCode, PullToRefreshLayout detailActivity) {
        this.investorsCode = investorsCode;

        // Without a pull-to-refresh layout the full-screen loading indicator is shown;
        // DetailRefreshCallback.onFinish then hides it, or ends the layout's refresh instead.
        if (detailActivity == null) {
            getActivity().showLoading();
        }

        // The stored registration id only changes when JPush returns a non-empty one.
        if (JPushInterface.getRegistrationID(mContext) != null && !"".equals(JPushInterface.getRegistrationID(mContext))) {
            registrationId = JPushInterface.getRegistrationID(mContext);
        }
        addSubscription(apiService.getInvestorDetail(investorsCode), new DetailRefreshCallback(this, detailActivity));
    }

    /**
     * 处理请求成功数据
     */
    public void handleDetailUpdate(DetailModel model) {
        // Reads index 0 of the live model's minute-price and buy/sell lists, and of its history
        // list when the history cache is non-empty, so those lists must not be empty.
        if ("0".equals(model.getSTATUS())) {
            if (investorsCode.equals(model.getOBJECT().getInvestors().getInvestorsCode())) {
                if (chatRoomId != null && !"".equals(chatRoomId) && chatRoomId.equals(model.getOBJECT().getInvestors().getChatRoomId())) {
                    getView().showBaseInformation(model.getOBJECT().getBaseInformation());
                    if (minitePriceList.size() > 0) {
                        // Matching times mean the live point belongs to the current minute, so the
                        // chart point at the last index is redrawn and the cache entry replaced. A
                        // new time appends the point and redraws the whole list. With 10 cached
                        // points, a same-minute update touches index 9, while a new minute makes
                        // 11.
                        if (minitePriceList.get(minitePriceList.size() - 1).getTime().equals(model.getOBJECT().getMinitePriceList().get(0).getTime())) {
                            if (detailsActivity instanceof DetailsActivity) {
                                detailsActivity.updateMinutePoint(minitePriceList.size() - 1, model.getOBJECT().getMinitePriceList().get(0));
                            } else if (landSpaceActivity instanceof LandSpaceDetailActivity) {
                                landSpaceActivity.updateMinutePoint(minitePriceList.size() - 1, model.getOBJECT().getMinitePriceList().get(0));
                            }
                            minitePriceList.set(minitePriceList.size() - 1, model.getOBJECT().getMinitePriceList().get(0));

                        } else {
                            minitePriceList.add(model.getOBJECT().getMinitePriceList().get(0));
                            DetailView detailView = getView();
                            detailView.showMinitePriceList(minitePriceList);
                        }
                    } else {
                        minitePriceList.add(model.getOBJECT().getMinitePriceList().get(0));
                        DetailView detailView = getView();
                        detailView.showMinitePriceList(minitePriceList);
                    }

                    // The buy/sell cache follows the same replace-or-append rule by time, but its
                    // panel is redrawn in full either way.
                    if (buyAndSellList.size() > 0) {
                        if (buyAndSellList.get(buyAndSellList.size() - 1).getTime().equals(model.getOBJECT().getBuyAndSellerList().get(0).getTime())) {
                            buyAndSellList.set(buyAndSellList.size() - 1, model.getOBJECT().getBuyAndSellerList().get(0));
                        } else {
                            buyAndSellList.add(model.getOBJECT().getBuyAndSellerList().get(0));
                        }
                    } else {
                        buyAndSellList.add(model.getOBJECT().getBuyAndSellerList().get(0));

                    }
                    DetailView detailView = getView();
                    detailView.setBuyFiverList(model.getOBJECT().getBuyFiverList());
                    detailView.showBuyAndSellerList(buyAndSellList);
                    detailView.setSellFilverList(model.getOBJECT().getSellFilverList());
                    // Only the last history chart point is ever updated, and only when count or
                    // money differ; the cached history list itself is not changed and nothing is
                    // appended.
                    if (investHisList.size() > 0) {

                        if (!(investHisList.get(investHisList.size() - 1).getInvestorsAllNum().equals(model.getOBJECT().getTInvestHisList().get(0).getInvestorsAllNum())
                                && investHisList.get(investHisList.size() - 1).getInvestorsAllMoney().equals(model.getOBJECT().getTInvestHisList().get(0).getInvestorsAllMoney()))) {
                            if (detailsActivity instanceof DetailsActivity) {
                                detailsActivity.updateKLinePoint(investHisList.size() - 1, model.getOBJECT().getTInvestHisList().get(0));
                            } else if (landSpaceActivity instanceof LandSpaceDetailActivity) {
                                landSpaceActivity.updateKLinePoint(investHisList.size() - 1, model.getOBJECT().getTInvestHisList().get(0));
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * 刷新页面数据
     */
    public void refreshDetail(String investorsCode) {
        getActivity().showLoading();
        this.investorsCode = investorsCode;
        if (JPushInterface.getRegistrationID(mContext) != null && !"".equals(JPushInterface.getRegistrationID(mContext))) {
            registrationId = JPushInterface.getRegistrationID(mContext);
        }
        // Uses DetailLoadCallback, which patches the existing caches instead of doing the full
        // reset that DetailRefreshCallback does, and it always shows the loading indicator.
        addSubscription(apiService.getInvestorDetail(investorsCode), new DetailLoadCallback(this));
    }

    /**
     * 获取评论
     */
    public void loadComments(String httpPath) {
        addSubscription(apiService.getCommentList(httpPath, "1", "100"), new CommentListCallback2(this));
    }

    /**
     * 委托下单
     */
    public void placeEntrust(String entrustPrice, String entrustType, String entrustAmount, String hourlyOption) {
        getActivity().showLoading();
        // The four values are also handed to EntrustCallback2 so that an auto-login retry can
        // resend the same order; its onFinish hides the indicator shown here.
        addSubscription(apiService.entrust(entrustPrice, entrustType, entrustAmount, hourlyOption), new EntrustCallback2(this, hourlyOption, entrustPrice, entrustType, entrustAmount));
    }

    /**
     * 候补下单单
     */
    public void sell(String entrustPrice, String entrustType, String entrustAmount, String reserveType) {

        getActivity().showLoading();
        addSubscription(apiService.requestEntrustSell(entrustPrice, entrustType, entrustAmount, reserveType), new EntrustCallback(this, reserveType, entrustPrice, entrustType, entrustAmount));
    }


}
