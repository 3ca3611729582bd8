/*
 * Shows one list with a nested group list inside its header. Setup reads the `isChat` extra,
 * builds the header and both adapters, shows a loading state and requests the group list.
 * `loadChatList` chooses which code list to request from `chatFlag`. Server results go to the
 * callback classes, which receive this activity. The retry button on the status view gets its own
 * listener. Both adapters are built over the list fields, so those fields and the adapters share
 * the same data.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.GroupListAdapter;
import com.ixlelin.zfw.ui.adapter.HaveCodeAdapter;
import com.ixlelin.zfw.ui.model.GroupListHeadModel;
import com.ixlelin.zfw.ui.model.HaveCodeModel;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class HaveStrokeActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;

    @Bind(R.id.content_view)
    ListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    private View headerView;
    private ListViewForScrollView headerListView;

    /**
     * The same list object is handed to `HaveCodeAdapter`, so filling it changes what the main
     * list shows.
     */
    List<HaveCodeModel.LISTBean> inverstorList=new ArrayList<>();
    HaveCodeAdapter inverstorAdapter;
    GroupListAdapter headerAdapter;
    /**
     * This is the data shared with the header's `GroupListAdapter`. It is public, so code outside
     * this class can fill it.
     */
    public List<GroupListHeadModel.LISTBean> groupList=new ArrayList<>();

    // "isChat" extra; "1" selects list type "2", anything else type "0"
    private String chatFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_have_stroke;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // When the extra is absent, `chatFlag` stays null. `loadChatList` then takes the `"0"`
        // branch, because `"1".equals(null)` is false.
        if(getIntent().getStringExtra("isChat")!=null){
            chatFlag=getIntent().getStringExtra("isChat");
        }
        // The header is inflated without a parent. It only joins the hierarchy through
        // `addHeaderView` below.
        headerView=LayoutInflater.from(this).inflate(R.layout.listview_item_groupchat_head,null);
        headerListView= (ListViewForScrollView) headerView.findViewById(R.id.content_view);
        headerAdapter=new GroupListAdapter(HaveStrokeActivity.this,groupList);
        headerListView.setAdapter(headerAdapter);
        // The header is added before `setAdapter`, which older `ListView` versions require.
        contentView.addHeaderView(headerView);
        // `chatFlag` is also passed to the row adapter, so rows can differ in the same way the
        // request does.
        inverstorAdapter=new HaveCodeAdapter(this,inverstorList,R.layout.listview_item_inverstor,chatFlag);
        contentView.setAdapter(inverstorAdapter);
        commonstatusview.showLoading();
        loadGroupList();
        commonstatusview.setOnRetryClickListener(new HaveStrokeRefreshListener(this));
    }

    /**
     * Package-visible and final, so the callback and listener classes in this package, which hold
     * this activity, can call it.
     */
    final void loadGroupList(){
        addSubscription(ApiService2.mainService.getGroupList(), new GroupListCallback(this));
    }

    final void loadChatList(){
        // For example, `isChat` = `"1"` requests type `"2"` and uses `HaveCodeListCallback`.
        // `"0"`, another value or no extra requests type `"0"` and uses `HaveCodeRefreshCallback`.
        if("1".equals(chatFlag)){
            addSubscription(ApiService2.mainService.getHaveCodeList("2"), new HaveCodeListCallback(this));
        }else{
            addSubscription(ApiService2.mainService.getHaveCodeList("0"),new HaveCodeRefreshCallback(this));
        }
    }

    @OnClick(R.id.ll_backimg)
    public void onClick() {
        AppNavigator.pop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
