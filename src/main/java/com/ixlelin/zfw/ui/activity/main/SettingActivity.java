/*
 * Runs the settings screen. It shows the cache size, switches between logged-in and logged-out
 * controls on each resume, sends row taps to other screens or dialogs, and reacts to version
 * checks. When the user is logged in, onResume requests account info through a callback that holds
 * this activity. The card row reads payActivationStatus and payCertificationStatus, which this
 * class never assigns. Version checks go through the AppInfoPresenter from createPresenter and
 * return in showVersion, which shows a toast, an update dialog or a forced-update dialog.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elvelio.checkupdatelibrary.dialog.ForceUpdateDialog;
import com.elvelio.checkupdatelibrary.dialog.UpdateDialog;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.login.ChangeLoginActivity;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.money.BindSinaCardListActivity;
import com.ixlelin.zfw.ui.activity.password.ManagerAccountActivity;
import com.ixlelin.zfw.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.zfw.ui.model.AppVersionCheck;
import com.ixlelin.zfw.ui.presenter.AppInfoPresenter;
import com.ixlelin.zfw.ui.view.VersionView;
import com.ixlelin.zfw.utils.CacheFileUtil;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.WaveView;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

public class SettingActivity extends BaseActivity implements VersionView {

    @Bind(R.id.cache_size)
    TextView cacheSize;
    @Bind(R.id.waveView1)
    WaveView waveView1;
    @Bind(R.id.ll_login_out)
    Button llLoginOut;
    @Bind(R.id.ll_login)
    Button llLogin;
    @Bind(R.id.tv_pwd)
    TextView tv_pwd;
    /**
     * These fields are package-visible and the card row reads them. While both are null, neither
     * "2" test matches, so a tap opens the bank card list.
     */
    String payPasswordStatus, payBankcardStatus, payCertificationStatus, payActivationStatus;
    /**
     * A new dialog is built on each showVersion call with strategy "1", and stored here.
     */
    private UpdateDialog updateDialog;

    private ForceUpdateDialog simpleUpdateDialog;

    @Override
    protected BasePresenter createPresenter() {
        return createSettingPresenter();
    }

    protected AppInfoPresenter createSettingPresenter() {
        return new AppInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        // The cache size is computed here and again after clearing, but not on resume.
        cacheSize.setText(CacheFileUtil.getCacheSize(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is checked on every resume, so coming back from login or logout updates which
        // buttons and wave view are visible.
        if (MyApplication.getInstance().isLogin()) {
            waveView1.setVisibility(View.VISIBLE);
            llLogin.setVisibility(View.GONE);
            llLoginOut.setVisibility(View.VISIBLE);
            // Account info is requested again each time a logged-in user returns to this screen.
            requestAccountInfo();
            if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null) {
                // Password flag "0" shows the change-password label, and any other value shows the
                // set-password label.
                if ("0".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPasswordFlag())) {
                    tv_pwd.setText("修改登陆密码");
                } else {
                    tv_pwd.setText("设置登陆密码");
                }
            }
        } else {
            waveView1.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            llLoginOut.setVisibility(View.GONE);
        }
    }

    final void requestAccountInfo() {
        addSubscription(ApiService2.mainService.getAccountInfo(), new SettingCheckCallback(this));
    }

    @OnClick({R.id.ll_backimg, R.id.ll_phone_protect, R.id.ll_pay_set, R.id.ll_pwd, R.id.ll_card, R.id.ll_whatis_sjs,
            R.id.ll_about_us, R.id.ll_check_update, R.id.ll_clear_cache, R.id.ll_login_out, R.id.ll_login})
    public void onClick(View view) {
        // One Intent is shared by the branches, and branches that don't navigate leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(SettingActivity.this);
                break;
            case R.id.ll_phone_protect:
                intent.setClass(this, ProtectActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_pwd:
                intent.setClass(this, ChangeLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_pay_set:
                // This reads the pay status only when a login model is present. Otherwise it opens
                // the pay password screen.
                if(MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null
                        && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())){
                    intent.setClass(this, ManagerAccountActivity.class);
                }else {
                    intent.setClass(this, SetPayPasswordActivity.class);
                    intent.putExtra("fromPager",SettingActivity.class.getName());
                }
                startActivity(intent);
                break;
            case R.id.ll_card:
                // Activation status "2" wins, and the account is activated through the API without
                // looking at certification. Otherwise certification "2" asks for identity details
                // first, and any other value opens the card list.
                if ("2".equals(payActivationStatus)) {
                    addSubscription(ApiService2.mainService.activatePayAccount(), new SettingBankCardCallback(this));
                } else {
                    if ("2".equals(payCertificationStatus)) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(this);
                        builder.setMessage("需要补充身份信息才能查看银行卡");
                        builder.setRelationShip(false);
                        builder.setNegativeButton("取消",
                                new SettingDismissListener(this));
                        builder.setPositiveButton("确定",
                                new SettingVerifyPersonListener(this));
                        builder.create().show();
                    } else {
                        Intent intent1 = new Intent();
                        intent1.setClass(SettingActivity.this, BindSinaCardListActivity.class);
                        startActivity(intent1);
                    }
                }
                break;
            case R.id.ll_whatis_sjs:
                intent.setClass(this, TradeOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_about_us:
                intent.setClass(this, FindUsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_check_update:
                ((AppInfoPresenter) presenter).checkVersion();
                break;
            case R.id.ll_clear_cache:
                CacheFileUtil.cleanApplicationCache(this);
                ToastUtils.showShort(getApplicationContext(), "缓存清理成功");
                // The size is read again after cleaning, so the label shows what is left.
                cacheSize.setText(CacheFileUtil.getCacheSize(this));
                break;
            case R.id.ll_login_out:
                // Logout runs only through the positive-button listener, and the negative one only
                // dismisses.
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定退出登录?");
                builder.setRelationShip(false);
                builder.setPositiveButton("确定",
                        new SettingLogoutConfirmListener(this));
                builder.setNegativeButton("取消",
                        new SettingDismissOnlyListener(this));
                builder.create().show();
                break;
            case R.id.ll_login:
                // The class name is sent as fromPager, as the pay-password branch also does.
                intent.putExtra("fromPager", SettingActivity.class.getName());
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void showVersion(AppVersionCheck appVersionCheck) {
        // STRATERY picks the result: "0" shows a toast that no update is needed, "1" shows an
        // UpdateDialog and "2" a ForceUpdateDialog. Any other value does nothing.
        if ("0".equals(appVersionCheck.getOBJECT().getSTRATERY())) {
            ToastUtils.showShort(SettingActivity.this, "最新版本不需要更新");

        } else if ("1".equals(appVersionCheck.getOBJECT().getSTRATERY())) {
            updateDialog = new UpdateDialog(this);
            // A null or empty upgrade description falls back to "暂无". The file is saved as
            // example.apk in an Example folder on external storage, with download progress shown.
            updateDialog
                    .setDownloadUrl(appVersionCheck.getOBJECT().getRedirectlocation())
                    .setTitle("示例应用有更新啦")
                    .setVersionName(appVersionCheck.getOBJECT().getVersion())
                    .setFileName("example.apk")
                    .setUpdateDesc(appVersionCheck.getOBJECT().getUpgradeDetails() != null && appVersionCheck.getOBJECT().getUpgradeDetails().length() > 0 ? appVersionCheck.getOBJECT().getUpgradeDetails() : "暂无")
                    .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/Example/")
                    .setShowProgress(true).setIconResId(R.mipmap.ic_launcher)
                    .setAppName("示例应用")//应用名称
                    .show();
        } else if ("2".equals(appVersionCheck.getOBJECT().getSTRATERY())) {
            // The forced dialog uses the same URL, version, description and file path as the
            // optional one, but sets no progress, icon or app name.
            simpleUpdateDialog = new ForceUpdateDialog(this);
            simpleUpdateDialog.setDownloadUrl(appVersionCheck.getOBJECT().getRedirectlocation())
                    .setTitle("示例应用有更新啦")
                    .setVersionName(appVersionCheck.getOBJECT().getVersion())
                    .setUpdateDesc(appVersionCheck.getOBJECT().getUpgradeDetails() != null && appVersionCheck.getOBJECT().getUpgradeDetails().length() > 0 ? appVersionCheck.getOBJECT().getUpgradeDetails() : "暂无")
                    .setFileName("example.apk")
                    .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/Example/")
                    .show();
        }
    }
}
