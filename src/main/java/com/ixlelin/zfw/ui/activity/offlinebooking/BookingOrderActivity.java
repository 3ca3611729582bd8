/*
 * Paged list of offline bookings, driven by BookingListPresenter, which reaches the list and
 * status views through getSmoothListView and getStatusView. Pull-to-refresh and onResume reload
 * page 1 and load-more asks for the next page. onResume also resets the presenter and reshows the
 * ll_close banner, which a click hides until the next resume. initData enables refresh and
 * load-more, loads the banner image, and stores a BookingOrderHandler in a static field.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter.BookingListPresenter;
import com.ixlelin.zfw.ui.view.PagedListStatusView;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

/**
 * 线下房间预定列表界面
 */
public class BookingOrderActivity extends BaseActivity implements PagedListStatusView, GruySmoothListView.ISmoothListViewListener {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.img_fanquan)
    ImageView img_fanquan;
    @Bind(R.id.ll_close)
    RelativeLayout ll_close;
    //设置当前页
    private int pageIndex = 1;


    @Override
    protected BasePresenter createPresenter() {
        // Delegates to createOrderPresenter, so a subclass can override it to supply another
        // BookingListPresenter; the casts elsewhere require that type.
        return createOrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    protected BookingListPresenter createOrderPresenter() {
        return new BookingListPresenter(this);
    }

    @Override
    protected void initData() {

        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(img_fanquan, R.mipmap.checkin_fanquan).build());
        handler=new BookingOrderHandler(this);

    }

    /**
     * Static, so it is shared by every instance and replaced each time initData runs.
     */
    public static Handler handler;


    @Override
    public void onRefresh() {
        pageIndex = 1;
        ((BookingListPresenter) presenter).sendRequest("1");
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        ((BookingListPresenter) presenter).sendRequest(String.valueOf(pageIndex));
    }

    @Override
    protected void onResume() {
        // The list is reset and page 1 is reloaded on every resume; pageIndex is reset to match.
        super.onResume();
        pageIndex = 1;
        ll_close.setVisibility(View.VISIBLE);
        ((BookingListPresenter) presenter).init();
        ((BookingListPresenter) presenter).sendRequest("1");//默认第一页
    }

    @Override
    public GruySmoothListView getSmoothListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }



    @OnClick({R.id.ll_backimg, R.id.ll_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.ll_close:
                ll_close.setVisibility(View.GONE);
                break;
        }
    }
}
