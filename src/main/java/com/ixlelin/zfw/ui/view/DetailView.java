/*
 * Receives the parts of a loaded detail from a presenter, one method for each part: base
 * information, investors, the buy and sell lists, the buy-and-seller, MinitePrice and TInvestHis
 * lists, and comments taken from a CommentModel. refresh carries no data.
 */
package com.ixlelin.zfw.ui.view;

import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.model.DetailModel;

import java.util.List;

public interface DetailView {
    void showBaseInformation(DetailModel.OBJECTBean.BaseInformationBean detail);

    void showInvestors(DetailModel.OBJECTBean.InvestorsBean t_invest_his);

    void refresh();

    void setBuyFiverList(List<DetailModel.OBJECTBean.BuyFiverListBean> buyFiverList);

    void setSellFilverList(List<DetailModel.OBJECTBean.SellFilverListBean> sellFilverList);

    void showBuyAndSellerList(List<DetailModel.OBJECTBean.BuyAndSellerListBean> buyAndSellerList);

    void showMinitePriceList(List<DetailModel.OBJECTBean.MinitePriceListBean> minitePriceList);

    void showTInvestHisList(List<DetailModel.OBJECTBean.TInvestHisListBean> tInvestHisList);

    void showComments(List<CommentModel.LISTBean> comments);

}
