/*
 * Backs the favor list view in the same way CommentFragmentPresenter backs replies. initAdapter
 * binds UpFavortAdapter to mDatas and installs UpFavortRetryListener. sendRequest fetches one page
 * through getUpFavortList and hands the response, together with the page type, to
 * FavortListCallback.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.hudong.adapter.UpFavortAdapter;
import com.ixlelin.zfw.ui.activity.hudong.view.CommentListView2;
import com.ixlelin.zfw.ui.model.UpFavortModel;

import java.util.ArrayList;
import java.util.List;

public class UpFavortPresenter extends BasePresenter<CommentListView2> {

    Context mContext;

    UpFavortAdapter adapter;

    /**
     * The adapter renders this same list object, so changes to it appear after
     * notifyDataSetChanged.
     */
    public List<UpFavortModel.LISTBean> mDatas = new ArrayList<>();

    public UpFavortPresenter(Context context){
        this.mContext = context;
    }

    public void initAdapter(){
        adapter = new UpFavortAdapter(getActivity(), mDatas, R.layout.listview_item_upfavort);
        getView().getSmoothListView().setAdapter(adapter);
        getView().getStatusView().setOnRetryClickListener(new UpFavortRetryListener(this));
    }

    public void sendRequest(String pageType){
        // When logged out, no request is made and the status view goes straight to the empty
        // state.
        if (MyApplication.getInstance().isLogin()){
            addSubscription(apiService.getUpFavortList(pageType, "15"), new FavortListCallback(this, pageType));
        }else {
            getView().getStatusView().showEmpty();
        }
    }
}
