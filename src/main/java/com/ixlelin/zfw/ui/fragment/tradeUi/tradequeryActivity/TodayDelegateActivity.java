/*
 * Screen listing DelegateModel orders with no date range, plus pull-to-refresh, paging and
 * cancellation. initData wires the list and adapter over mDatas, shows loading and asks
 * DelegatePresenter for page one with empty date strings; later loads pass the page number.
 * Tapping a cancellable entry asks for confirmation, then sends the entry's index, type and order
 * id to the presenter's cancelOrder.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.ui.presenter.DelegatePresenter;
import com.ixlelin.zfw.ui.adapter.DelegateAdapter;
import com.ixlelin.zfw.ui.model.DelegateModel;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.dialog.CustomDialog;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;
import com.ixlelin.zfw.ui.view.DelegateListView;

import java.util.ArrayList;
import java.util.List;

public class TodayDelegateActivity extends BaseActivity implements DelegateListView,GruySmoothListView.ISmoothListViewListener {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    /**
     * The same list instance the adapter renders and the presenter reaches through getDataList, so
     * it must be changed in place.
     */
    List<DelegateModel.LISTBean> mDatas = new ArrayList<>();
    private DelegateAdapter adapter;
    /**
     * Page last requested: it is reset to 1 on refresh and raised by one before each load-more
     * call.
     */
    private int currentPage = 1;

    @Override
    protected BasePresenter createPresenter() {
        return createDelegatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_delegate;
    }

    @Override
    protected void initData() {

        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);

        adapter = new DelegateAdapter(context, mDatas, R.layout.listview_item_trade);

        contentView.setAdapter(adapter);

        ((DelegatePresenter) presenter).bindRetryListener();

        // Loading is shown, then page one is requested with both date arguments as empty strings,
        // unlike the history screens, which pass their labels' text.
        commonstatusview.showLoading();

        ((DelegatePresenter) presenter).loadOrders("1", "15", "", "");

        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // List positions are offset by one from mDatas, so position 1 is mDatas.get(0);
                // position 0 and positions past the end are ignored, as are entries with other
                // statuses.
                if (i < 1 || i > mDatas.size()) {
                    return;
                }
                // 状态为 0 或 4 的委托才可撤单
                if ("0".equals(mDatas.get(i - 1).getOrderStatus()) || "4".equals(mDatas.get(i - 1).getOrderStatus())) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(TodayDelegateActivity.this);
                    builder.setMessage("确定要撤单吗");
                    builder.setRelationShip(false);
                    builder.setPositiveButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                    // Confirm sits in the negative slot and is the only button that calls
                    // cancelOrder, passing the data index i - 1 rather than the list position.
                    builder.setNegativeButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ((DelegatePresenter) presenter).cancelOrder(i - 1,mDatas.get(i - 1).getType(),mDatas.get(i - 1).getOrderId());
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            }
        });
    }

    protected DelegatePresenter createDelegatePresenter() {
        return new DelegatePresenter(context);
    }


    @OnClick(R.id.ll_backimg)
    public void onClick() {
        AppNavigator.pop(this);
    }


    @Override
    public GruySmoothListView getSmoothListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public DelegateAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List<DelegateModel.LISTBean> getDataList() {
        return mDatas;
    }

    /**
     * This screen has no date labels, so both getters return null, and a caller of this view must
     * handle null here.
     */
    @Override
    public TextView getFirstTextView() {
        return null;
    }

    @Override
    public TextView getSecondTextView() {
        return null;
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        ((DelegatePresenter) presenter).loadOrders("1", "15", "", "");
    }

    /**
     * The page is raised before the call, so after one load-more the request asks for page "2".
     */
    @Override
    public void onLoadMore() {
        currentPage++;
        ((DelegatePresenter) presenter).loadOrders(String.valueOf(currentPage), "15", "", "");
    }
}
