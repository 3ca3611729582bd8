/*
 * Hosts the home screen: a pager of tab fragments driven by a radio group, plus app update checks.
 * `initData` asks the presenter to set up tabs and check the version. The presenter answers
 * through `showFragments`, which builds the pager and then wires listeners, and through
 * `showVersion`, which may show an update dialog. Each resume reads flags from the current intent
 * to choose a tab or log out. `onNewIntent` installs a new intent, and `onPause` swaps in an empty
 * one, so each set of flags is acted on at most once. Permission results start the pending
 * dialog's download.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.umeng.analytics.MobclickAgent;
import com.orhanobut.logger.Logger;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.FragmentListAdapter;
import com.ixlelin.zfw.ui.fragment.PriceFragment;
import com.ixlelin.zfw.ui.fragment.TradeFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.BuyFragment;
import com.ixlelin.zfw.ui.model.AppVersionCheck;
import com.ixlelin.zfw.ui.presenter.MainPresenter;
import com.ixlelin.zfw.ui.view.MainView;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StatusBarUtil;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;
import com.elvelio.checkupdatelibrary.dialog.UpdateDialog;
import com.elvelio.checkupdatelibrary.dialog.ForceUpdateDialog;

public class MainActivity extends BaseActivity implements MainView {
    @Bind(R.id.main_viewpager)
    NoScrollViewPager main_viewPager;
    @Bind(R.id.main_rgp)
    RadioGroup rgp;
    /**
     * Public, and used by `setTradeParams`, so it is null until `showFragments` has run.
     */
    public FragmentListAdapter pagerAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Starting at 0 means the first back press always shows the toast: any current time minus 0
     * exceeds 2000 ms.
     */
    private long lastBackPressTime = 0;
    private String detailsFlag = "";
    private String sellDetailsFlag = "";
    private String redFlag = "";
    private String offlineFlag = "false";
    private String jpushFlag = "0";

    private UpdateDialog apkUpdaterA;
    private ForceUpdateDialog apkUpdaterB;
    // 是否从评价界面跳转
    private boolean evaluateFlag = false;
    // 是否从充值界面跳转
    private boolean rechargeFlag = false;

    /**
     * An empty intent installed on pause, so the next resume finds no flags from an earlier
     * launch.
     */
    private Intent resetIntent = new Intent();


    @Override
    protected BasePresenter createPresenter() {
        return createMainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        ((MainPresenter) presenter).setupTabs();
        ((MainPresenter) presenter).checkVersion();
    }

    /**
     * `createPresenter` delegates here, so a subclass can supply its own `MainPresenter`.
     */
    protected MainPresenter createMainPresenter() {
        return new MainPresenter(this);
    }


    @Nullable
    @Override
    public CharSequence onCreateDescription() {
        return super.onCreateDescription();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // `setIntent` makes `onResume`, which follows `onNewIntent`, read the new extras rather
        // than the original launch intent.
        setIntent(intent);
        getIntent().putExtras(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Clearing the intent here means a plain return to this screen selects no tab and does not
        // log out again.
        setIntent(resetIntent);
        getIntent().putExtras(resetIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Every flag is overwritten on each resume. A missing string extra gives null, and none of
        // the checks below match null.
        if (getIntent() != null) {
            detailsFlag = getIntent().getStringExtra("isDetailsActivity");
            sellDetailsFlag = getIntent().getStringExtra("isSellDetailsActivity");
            redFlag = getIntent().getStringExtra("isRedActivity");
            offlineFlag = getIntent().getStringExtra("isOffline");
            jpushFlag = getIntent().getStringExtra("jpush");
            evaluateFlag = getIntent().getBooleanExtra("isEvaluate", false);
            rechargeFlag = getIntent().getBooleanExtra("isRecharge", false);
        }
        // Later checks override earlier ones. For example, `isRecharge` true with
        // `isDetailsActivity` `"1"` selects index 3 and then index 2, ending on 2. `jpush` `"1"`
        // is checked last of the tab choices, so it wins over all of them.
        if (rechargeFlag) {
            ((RadioButton) rgp.getChildAt(3)).setChecked(true);
        }
        if (evaluateFlag) {
            ((RadioButton) rgp.getChildAt(0)).setChecked(true);
        }
        if ("1".equals(detailsFlag) || "1".equals(sellDetailsFlag) || "1".equals(redFlag)) {
            ((RadioButton) rgp.getChildAt(2)).setChecked(true);
        }
        if ("1".equals(jpushFlag)) {
            ((RadioButton) rgp.getChildAt(3)).setChecked(true);
        }
        if ("true".equals(offlineFlag)) {
            // An `isOffline` extra of `"true"` calls logout through `MainLogoutCallback`.
            addSubscription(ApiService2.mainService.userLogout(), new MainLogoutCallback(this));
        }
    }

    @Override
    public void onProvideKeyboardShortcuts(List list, Menu menu, int deviceId) {
        super.onProvideKeyboardShortcuts(list, menu, deviceId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showFragments(List<BaseFragment> fragmentList) {
        // Order matters: `setupViewPager` checks the first tab before `bindListeners` attaches the
        // radio group listener, so that initial selection does not reach `MainTabCheckListener`.
        this.fragments = fragmentList;
        setupViewPager();
        bindListeners();
    }

    @Override
    public void showVersion(AppVersionCheck model) {
        // The pay channel state is stored in the application object unless it is an empty string.
        if(!"".equals(model.getOBJECT().getPayChannelState())){
            MyApplication.getInstance().setPayInvisibale(model.getOBJECT().getPayChannelState());
        }
        // The strategy value picks the path: `"0"` means no update, `"1"` an optional dialog,
        // `"2"` a forced dialog shown on every check. Other values do nothing.
        if ("0".equals(model.getOBJECT().getSTRATERY())) {
            Logger.d("最新版本不需要更新");
        } else if ("1".equals(model.getOBJECT().getSTRATERY())) {
            // The optional dialog appears only while the stored `isClick` preference is `"0"`. It
            // is set to `"1"` first, so later checks skip the dialog even if it was dismissed.
            if ("0".equals(PrefsUtils.INSTANCE.get("isClick", "0"))) {
                PrefsUtils.INSTANCE.put("isClick", "1");
                apkUpdaterA = new UpdateDialog(this);
                // The download is saved as `zfw.apk` under a `Zfw` folder on external storage. An
                // empty or null description falls back to `"暂无"`.
                apkUpdaterA.setDownloadUrl(model.getOBJECT().getRedirectlocation())
                        .setTitle("青松客栈有更新啦")
                        .setVersionName(model.getOBJECT().getVersion())
                        .setFileName("zfw.apk")
                        .setUpdateDesc(model.getOBJECT().getUpgradeDetails() != null &&
                                model.getOBJECT().getUpgradeDetails().length() > 0 ? model.getOBJECT().getUpgradeDetails() : "暂无")
                        .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/Zfw/")
                        .setShowProgress(true)
                        .setIconResId(R.mipmap.ic_launcher)
                        .setAppName("青松客栈")
                        .show();
            }
        } else if ("2".equals(model.getOBJECT().getSTRATERY())) {
            // The forced dialog has no preference guard, so it is built on each check that returns
            // `"2"`.
            apkUpdaterB = new ForceUpdateDialog(this);
            apkUpdaterB.setDownloadUrl(model.getOBJECT().getRedirectlocation())
                    .setTitle("青松客栈有更新啦")
                    .setVersionName(model.getOBJECT().getVersion())
                    .setUpdateDesc(model.getOBJECT().getUpgradeDetails() != null && model.getOBJECT()
                            .getUpgradeDetails().length() > 0 ? model.getOBJECT()
                            .getUpgradeDetails() : "暂无")
                    .setFileName("zfw.apk")
                    .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/Zfw/")
                    .show();
        }
    }

    /**
     * viewpager初始化
     */
    private void setupViewPager() {

        ((RadioButton) rgp.getChildAt(0)).setChecked(true);
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        main_viewPager.setAdapter(pagerAdapter);
        // A limit of 5 asks the pager to keep up to five pages on each side of the current one, so
        // switching tabs does not tear down the other tab fragments.
        main_viewPager.setOffscreenPageLimit(5);
        main_viewPager.setNoScroll(true);
    }

    /**
     * viewpager页面切换、导航栏切换监听器
     */
    private void bindListeners() {
        main_viewPager.setOnPageChangeListener(new MainPageChangeListener(this));
        rgp.setOnCheckedChangeListener(new MainTabCheckListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // True marks the back key as consumed by this activity.
        boolean flag = true;

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, a press at t shows the toast and records t. A press at t+1500 finishes
            // the activity. A press at t+2500 shows the toast again and records the new time.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showShort(this, "再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // The static `handler` field on `PriceFragment` is nulled before finishing, so it
                // no longer refers to a handler once this screen closes.
                PriceFragment.handler = null;
                finish();
            }

        } else {
            flag = super.onKeyDown(keyCode, event);
        }

        return flag;
    }

    /**
     * Switches to tab index 2 and passes the code and name to the trade tab. Requires
     * `showFragments` to have run, and page 2's child fragment list to be non-empty when not null,
     * because `get(0)` is read directly.
     */
    public void setTradeParams(String code, String name) {
        ((RadioButton) rgp.getChildAt(2)).setChecked(true);
        if (pagerAdapter.getItem(2) != null && pagerAdapter.getItem(2) instanceof TradeFragment) {
            ((TradeFragment) pagerAdapter.getItem(2)).resetToBuyTab(code, name);
        }
        // If the trade page's first child fragment is a `BuyFragment`, it also receives the code
        // and name and refreshes.
        if (pagerAdapter.getItem(2).getChildFragmentManager().getFragments() != null && pagerAdapter
                .getItem(2).getChildFragmentManager().getFragments().get(0) != null && pagerAdapter
                .getItem(2).getChildFragmentManager().getFragments().get(0) instanceof BuyFragment) {
            ((BuyFragment) pagerAdapter.getItem(2).getChildFragmentManager().getFragments().get(0))
                    .showStockInfoAndRefresh(code, name);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission entry is checked. Request code 0 downloads through the
        // optional dialog, and code 1 through the forced one.
        if (permissions.length > 0 && grantResults.length > 0
                && permissions[0].equals("android.permission.WRITE_EXTERNAL_STORAGE")
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 0) {
                apkUpdaterA.download();
            } else if (requestCode == 1) {
                apkUpdaterB.download();
            }
        } else {
            // A denial, or a result for some other first permission, shows a prompt to enable
            // permissions.
            ToastUtils.showShort(this, "请开启相关权限");
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化状态栏
     */
    @Override
    protected void setStatusBar() {
        // The status bar is made transparent over the content first. The flags below then let the
        // layout extend under it.
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        // `SYSTEM_UI_FLAG_LIGHT_STATUS_BAR`, which draws dark status icons, exists from API 23,
        // hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {  //设置状态栏中字体及图标颜色
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
