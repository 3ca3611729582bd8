/*
 * Presenter for a paged rank list whose rows live in mDatas, shared with rankAdapter. loadRank
 * sends the page, page size, user code and type. Types "1", "2" and "3" each get their own
 * callback, and any other type sends nothing. Each callback receives the page as its refresh flag,
 * so page "1" replaces the rows and later pages append.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.ApproveRankAdapter;
import com.ixlelin.zfw.ui.model.RankModel;
import com.ixlelin.zfw.ui.view2.CodeListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for a paged rank list. Every load callback notifies rankAdapter, so setRankType must
 * run first.
 */
public class RankPresenter extends BasePresenter<CodeListView> {
    List<RankModel.LISTBean> mDatas = new ArrayList<RankModel.LISTBean>();
    private String type;
    Context mContext;

    public RankPresenter(Context mContext) {
        this.mContext = mContext;
    }
    ApproveRankAdapter rankAdapter;
    public void setRankType(String type) {
        this.type=type;
        rankAdapter = new ApproveRankAdapter(mDatas, mContext);
        rankAdapter.setType(type);
        getView().getSmoothListView().setAdapter(rankAdapter);
        // The retry listener captures this type, so retries reload page one of the same ranking.
        getView().getStatusView().setOnRetryClickListener(new RankRetryListener(this,type));
    }



    public void loadRank(String page,String pageSize,String userCode, String type) {
        if ("2".equals(type)) {
            addSubscription(apiService.getRankList(page, pageSize, userCode, type), new RankLoadCallback(this, page));
        } else if ("3".equals(type)) {
            addSubscription(apiService.getRankList(page, pageSize, userCode, type), new RankRefreshCallback(this, page));
        }else if ("1".equals(type)) {
            addSubscription(apiService.getRankList(page, pageSize, userCode, type), new RankDefaultCallback(this, page));
        }
    }
}
