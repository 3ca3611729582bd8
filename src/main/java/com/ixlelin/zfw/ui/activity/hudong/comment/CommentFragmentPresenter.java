/*
 * Backs a reply list view. initAdapter must run first: it binds ReplyAdapter to mDatas and sets
 * the retry listener. After that, each sendRequest call fetches one page, and
 * CommentFragmentLoadCallback writes the results into mDatas.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import android.app.Activity;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.hudong.adapter.ReplyAdapter;
import com.ixlelin.zfw.ui.activity.hudong.view.CommentListView2;
import com.ixlelin.zfw.ui.model.ReplayModel;

import java.util.ArrayList;
import java.util.List;

public class CommentFragmentPresenter extends BasePresenter<CommentListView2> {

    Activity mActivity;

    ReplyAdapter adapter;

    public List<ReplayModel.LISTBean> mDatas = new ArrayList<>();

    public CommentFragmentPresenter(Activity activity){
        this.mActivity = activity;
    }

    public void initAdapter(){
        adapter = new ReplyAdapter(getActivity(), mDatas, R.layout.listview_item_hudong_comment);
        getView().getSmoothListView().setAdapter(adapter);
        getView().getStatusView().setOnRetryClickListener(new CommentFragmentRetryListener(this));
    }

    public void sendRequest(String pageType){
        // When logged out, the empty state is shown without a request, so no callback is created
        // whose onFinish would stop the list's refresh or load-more.
        if (MyApplication.getInstance().isLogin()){
            addSubscription(apiService.getReplyList(pageType, "15"), new CommentFragmentLoadCallback(this, pageType));
        }else {
            getView().getStatusView().showEmpty();
        }
    }
}
