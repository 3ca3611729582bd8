/*
 * Shows the user's depository holdings in a pull-to-refresh, load-more list, with the usable
 * balance and the holding value above it. DepositPresenter loads pages and reports back through
 * the DepositoryView methods. pageIndex tracks paging and is reset to 1 for each first-page load.
 * Helper listeners edit mDatas and depositoryAdapter directly, and the static handler, a
 * DepositoryHandler, reloads the list and marks one investor code for expansion.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.DepositoryAdapter;
import com.ixlelin.zfw.ui.fragment.TradeFragment;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.ui.presenter2.DepositPresenter;
import com.ixlelin.zfw.ui.view2.DepositoryView;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

import java.util.ArrayList;
import java.util.List;

//存仓
public class  DepositoryFragment extends BaseFragment implements DepositoryView,GruySmoothListView.ISmoothListViewListener{

    @Bind(R.id.canuse_money)
    TextView canuseMoney;
    @Bind(R.id.have_money)
    TextView haveMoney;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.guide_fragment)
    FrameLayout guideFragment;

    DepositoryAdapter depositoryAdapter;
    /**
     * The adapter is built over this same list, so edits made through getDataList or the listeners
     * appear once the adapter is notified.
     */
    List<DepositoryModel.LISTBean> mDatas = new ArrayList<>();
    int pageIndex = 1;
    /**
     * Set by DepositoryHandler from the host intent's code extra, then used and nulled by
     * onListUpdated.
     */
    String investorCode;
    /**
     * Because this is static, setting it anywhere makes the next onResume of any instance reload
     * the first page.
     */
    public static boolean needRefresh = false;
    /**
     * This static field points at the handler of the most recently created view until its fragment is destroyed.
     */
    public static Handler handler;
    private Handler ownHandler;

    @Override
    protected BasePresenter createPresenter() {
        return createDepositoryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_depoisty;
    }

    @Override
    protected void initView(View v) {
        // The static handler is replaced on each initView. ownHandler keeps this instance's
        // handler so that onDestroy can tell whether the static one is still its own.
        handler = new DepositoryHandler(DepositoryFragment.this);
        ownHandler = handler;
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        depositoryAdapter = new DepositoryAdapter(getActivity(), mDatas, R.layout.listview_item_trade);
        // The parent fragment must be a TradeFragment, or this cast throws ClassCastException.
        depositoryAdapter.setTradeFragment((TradeFragment) getParentFragment());
        depositoryAdapter.setOnItemTopListener(new DepositoryItemTopListener(DepositoryFragment.this));
        depositoryAdapter.setOnItemCancelListener(new DepositoryCancelListener(DepositoryFragment.this));
        contentView.setAdapter(depositoryAdapter);
        ((DepositPresenter) presenter).bindRetryListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        //未登录或需要刷新时，重新加载第一页
        if (!MyApplication.getInstance().isLogin()||needRefresh){
            // The flag is cleared before the request, so one set of needRefresh triggers one
            // reload.
            needRefresh=false;
            pageIndex=1;
            ((DepositPresenter) presenter).loadDeposit("1","15",false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Example: instance A sets handler to H1, then a newer instance B sets it to H2. When A is
        // destroyed, handler holds H2, so B's handler stays.
        if (handler == ownHandler) {
            handler = null;
        }
        ownHandler = null;
    }

    @Override
    public GruySmoothListView getListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public DepositoryAdapter getAdapter() {
        return depositoryAdapter;
    }

    /**
     * Writes the usable balance into canuseMoney.
     */
    @Override
    public void setUserPurse(String msg) {
        canuseMoney.setText(msg);
    }

    /**
     * Writes the value of the holdings into haveMoney.
     */
    @Override
    public void setPositionPrice(String msg) {
        haveMoney.setText(msg);
    }

    @Override
    public void onListUpdated() {
        //只展开与传入代码对应条目的底部，之后清除该代码
        if (mDatas.size()>0&&investorCode!=null&&!"".equals(investorCode)){
            for (int i=0;i<mDatas.size();i++){
                if (investorCode.equals(mDatas.get(i).getInvestorsCode())){
                    mDatas.get(i).setShowBootom(true);
                }else {
                    mDatas.get(i).setShowBootom(false);
                }
            }
            investorCode = null;
        }
    }

    @Override
    public List<DepositoryModel.LISTBean> getDataList() {
        return mDatas;
    }

    @Override
    public void onRefresh() {
        pageIndex=1;
        ((DepositPresenter) presenter).loadDeposit("1","15",false);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        ((DepositPresenter) presenter).loadDeposit(String.valueOf(pageIndex),"15",false);
    }

    protected DepositPresenter createDepositoryPresenter(){
        return new DepositPresenter(getContext());
    }

    /**
     * Sends the same first-page request as onRefresh, except that the last loadDeposit argument is
     * true. DepositoryDismissListener calls this after the cancel dialog closes.
     */
    public void refresh(){
        pageIndex=1;
        ((DepositPresenter) presenter).loadDeposit("1","15",true);
    }
}
