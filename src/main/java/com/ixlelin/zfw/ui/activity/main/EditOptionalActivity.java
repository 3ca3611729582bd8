/*
 * Lists the user's optional products in a draggable list and offers search and deletion of
 * selected products through a confirmation dialog. initData wires a DragListAdapter over products.
 * Every onResume calls loadOptionalProducts, which subscribes to the optional-products request
 * with a ProductListCallback, so the list is requested again each time the screen returns to the
 * front. No presenter is created; requests go through addSubscription instead.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.model.AllProductModel;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.dialog.CustomDialog;
import com.ixlelin.zfw.widget.draglist.DragListAdapter;
import com.ixlelin.zfw.widget.draglist.DragListView;

import java.util.ArrayList;

public class EditOptionalActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.webview_title)
    TextView webviewTitle;
    @Bind(R.id.ll_serach)
    LinearLayout llSerach;
    @Bind(R.id.delete_optional)
    TextView deleteOptional;
    @Bind(R.id.dragList)
    DragListView dragList;
    @Bind(R.id.activity_edit_optional)
    RelativeLayout activityEditOptional;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    DragListAdapter adapter;
    /**
     * This list is handed to the adapter when the adapter is created in initData.
     */
    ArrayList<AllProductModel.Product> products = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_optional;
    }

    @Override
    protected void initData() {
        // The adapter gets a ManageGroupListener tied to this activity before it is set on the
        // list.
        adapter = new DragListAdapter(this, products);
        adapter.listener(new ManageGroupListener(this));
        dragList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOptionalProducts();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Called from onResume, so it runs on first show and on every return from another screen.
     */
    final void loadOptionalProducts() {
        addSubscription(ApiService2.mainService.getOptionalProducts(), new ProductListCallback(this));
    }

    /**
     * Its size decides whether delete asks for confirmation, and the dialog message shows that
     * count; for example, three selected gives "确定删除3个自选发行人吗?".
     */
    ArrayList<AllProductModel.Product> selectedProducts = new ArrayList<>();

    @OnClick({R.id.ll_backimg, R.id.ll_serach, R.id.delete_optional})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.ll_serach:
                Intent intent = new Intent();
                // Search opens only for a logged-in user; otherwise login opens with this class
                // name in fromPager.
                if (MyApplication.getInstance().isLogin()) {
                    intent.putExtra("isLogin","1");
                    intent.setClass(this, SerachActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", EditOptionalActivity.class.getName());
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.delete_optional:
                // With nothing selected only a toast is shown. The delete itself is left to
                // DeleteSelectedListener, which the dialog's positive button triggers.
                if (selectedProducts.size() > 0) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setMessage("确定删除" + selectedProducts.size() + "个自选发行人吗?");
                    builder.setRelationShip(false);
                    builder.setPositiveButton("确定", new DeleteSelectedListener(this));
                    builder.setNegativeButton("取消", new DismissDialogListener(this));
                    builder.create().show();
                } else {
                    ToastUtils.showShort(this, "请选择您要删除的发行人");
                }

                break;
        }
    }
}
