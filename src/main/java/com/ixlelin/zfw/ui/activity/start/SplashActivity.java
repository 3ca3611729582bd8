/*
 * Runs the launch screen. It asks SplashPresenter for a splash image, requests permissions through
 * PermissionHelper and, once request 100 is granted, sets up app-wide state, starts HXChatService
 * if it is not running and tries an automatic login with credentials saved in PrefsUtils. A saved
 * password leads to login with PasswordLoginCallback, and a saved code to loginWithCode with
 * CodeLoginCallback. Without either, or after a refused request, the countdown starts directly.
 * The login callbacks start it from onFinish. When the countdown ends, or the user taps it,
 * MainActivity opens and this screen is removed.
 */
package com.ixlelin.zfw.ui.activity.start;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppInitializer;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.permission.PermissionCallback;
import com.ixlelin.zfw.permission.PermissionHelper;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter.SplashPresenter;
import com.ixlelin.zfw.ui.activity.chat.HXChatService;
import com.ixlelin.zfw.ui.view.ToastView;
import com.ixlelin.zfw.utils.CacheFileUtil;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.SystemUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.CountDown.CircleTextProgressbar;

import java.util.List;

/**
 * <p>
 * 类 主题：启动页
 * </p>
 *
 */
public class SplashActivity extends BaseActivity implements PermissionCallback, ToastView {
    @Bind(R.id.app_start_image)
    ImageView appStartImage;
    @Bind(R.id.app_start_skip_fram)
    FrameLayout appStartSkipFram;
    @Bind(R.id.ll_img)
    LinearLayout ll_img;
    /**
     * startCountdown assigns this field, not Butter Knife, so it stays null until the countdown
     * first starts; SkipClickListener reads it directly.
     */
    CircleTextProgressbar countdownView; // 点击跳过按钮

    @Override
    protected BasePresenter createPresenter() {
        // initData later casts the presenter created here back to SplashPresenter, so the two must
        // stay in step.
        return createSplashPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * The image load does not wait for permissions; the rest of startup waits for
     * onPermissionGranted or onFailed.
     */
    @Override
    protected void initData() {
        ((SplashPresenter) presenter).loadSplashImage();
        requestPermissions();
    }

    /**
     * Request code 100 is the only code that onPermissionGranted acts on.
     */
    private void requestPermissions() {
        /* request permissions */
        PermissionHelper.with(this).requestCode(100).permission(new String[]{}).send();

    }

    protected SplashPresenter createSplashPresenter() {
        return new SplashPresenter(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system result to PermissionHelper, which reports back to this activity as the
        // PermissionCallback.
        PermissionHelper.handleResult(this, requestCode, permissions, grantResults, this);
    }

    /**
     * PermissionCallback
     *
     * @param requestCode
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        // Only request 100 runs the startup steps below.
        if (requestCode == 100) {
            CacheFileUtil.initCreateFiles();
            // The UUID and version name are stored in MyApplication before any login, because
            // login and loginWithCode read both of them.
            AppInitializer.getInstance().init(getApplicationContext());
            MyApplication.getInstance().setUuid(SystemUtils.getUUID(this));
            MyApplication.getInstance().setVerison(SystemUtils.getVersionName(this));
            // The service is matched by its fully qualified class name, so this string must change
            // if HXChatService is renamed or moved.
            if (!isServiceRunning(this, "com.ixlelin.zfw.ui.activity.chat.HXChatService")) {
                startService(new Intent(this, HXChatService.class));
            }
            // A saved phone number is required for auto-login, and a saved password takes
            // precedence over a saved code. For example, if userTel is set, userPassword is empty
            // and codePassword is set, loginWithCode is called.
            if (!StringUtils.isEmpty(PrefsUtils.INSTANCE.get("userTel", ""))) {
                if (!StringUtils.isEmpty(PrefsUtils.INSTANCE.get("userPassword", ""))) {
                    login(PrefsUtils.INSTANCE.get("userTel", ""), PrefsUtils.INSTANCE.get("userPassword", ""), MyApplication.getInstance().getUuid());
                } else if (!StringUtils.isEmpty(PrefsUtils.INSTANCE.get("codePassword", ""))) {
                    loginWithCode(PrefsUtils.INSTANCE.get("userTel", ""), PrefsUtils.INSTANCE.get("codePassword", ""), MyApplication.getInstance().getUuid());

                } else {
                    ((SplashPresenter) presenter).skipAutoLogin();
                    // With no stored credential no login callback will start the countdown, so it
                    // is started here.
                    startCountdown();
                }
            } else {
                // Without a saved phone number there is no login, only the countdown.
                startCountdown();
            }
        }
    }

    /**
     * 倒计时
     */
    final void startCountdown() {
        // Each call looks the view up again, sets a 3000 ms run, starts it and attaches new click
        // and progress listeners.
        countdownView = (CircleTextProgressbar) findViewById(R.id.tv_red_skip);
        countdownView.setOutLineColor(0);
        countdownView.setInCircleColor(Color.WHITE);
        countdownView.setProgressColor(getResources().getColor(R.color.blue));
        countdownView.setProgressLineWidth(3);
        countdownView.setTimeMillis(3000);
        countdownView.start();
        countdownView.setOnClickListener(new SkipClickListener(this));
        countdownView.setCountdownProgressListener(new CountdownFinishListener(this));
    }

    @Override
    public void onFailed(int requestCode) {
        // The startup steps in onPermissionGranted are skipped on this path, and only the
        // countdown runs.
        startCountdown();
        // If a rationale may still be shown, a toast appears. Otherwise the user has chosen not to
        // be asked again, and the dialog asks them to grant the permissions in settings.
        if (PermissionHelper.shouldShowRationale(this, new String[]{})
                || PermissionHelper.shouldShowRationale(this, new String[]{})
                || PermissionHelper.shouldShowRationale(this, new String[]{})
                || PermissionHelper.shouldShowRationale(this, new String[]{})) {
            ToastUtils.showShort(this, "");
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage("您已拒绝了相关权限，并且下次不再提示，为了您更好的应用体验，请在设置中为我们授权相关权限。！")
                    .setPositiveButton("", new DialogCancelListener(this))
                    .show();
        }
    }

    @Override
    public void showMessage(String url) {
        // A non-empty path shows ll_img and loads baseImageUrl plus the path into appStartImage;
        // an empty path hides ll_img and shows the bundled splash mipmap.
        if (!StringUtils.isEmpty(url)) {
            ll_img.setVisibility(View.VISIBLE);
            ImageLoaderManager.INSTANCE.showImage(ImageLoaderManager.getDefaultOptions(appStartImage, ApiConstants.baseImageUrl + url));
        } else {
            ll_img.setVisibility(View.GONE);
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(appStartImage, R.mipmap.splash).build());
        }
    }

    public void login(String ecid, final String password, String uid) {
        // The request carries the version name stored in onPermissionGranted; addSubscription ties
        // it to the activity, and PasswordLoginCallback handles the reply.
        addSubscription(ApiService2.mainService.login(ecid, password, uid, "", "1", "Android", MyApplication.getInstance().getVerison()), new PasswordLoginCallback(this));
    }

    public void loginWithCode(String ecid, final String code, String uid) {
        // The argument order differs from login: here the device ID comes before the code.
        addSubscription(ApiService2.mainService.loginByCode(ecid, uid, code, "Android", MyApplication.getInstance().getVerison(), "1"), new CodeLoginCallback(this));
    }

    private boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 300 running services are checked, and an empty list returns false before the
        // loop.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(300);
        if (serviceList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            // The first exact class-name match ends the search.
            if (serviceList.get(i).service.getClassName().equals(className) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    public void bindJPush() {
        // Both login callbacks call this after a status 0 reply. The registration ID comes from
        // the JPush SDK, and JPushBindCallback receives the reply.
        addSubscription(ApiService2.mainService.bindJPush(JPushInterface.getRegistrationID(context)), new JPushBindCallback(this));

    }

}
