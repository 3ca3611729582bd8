/*
 * Application subclass that sets up the app's libraries at startup and holds session state that
 * other classes reach through getInstance(). attachBaseContext installs multidex, Tinker and the
 * map SDK before onCreate runs. onCreate then stores the instance and sets the StrictMode and
 * hot-fix options. It also configures logging, push, image loading, analytics and crash reporting
 * using the channel read from the APK, and finally initializes the chat SDK. Login state, the
 * login model and the chat device model are plain fields here; LoginExpiredCallback clears the
 * login ones and LogoutCallback reads the device model.
 */
package com.ixlelin.zfw.app;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.ui.model.RegistDexHxModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;

import java.util.Iterator;
import java.util.List;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Settings;
import com.umeng.analytics.MobclickAgent;
import com.meituan.android.walle.WalleChannelReader;

public class MyApplication extends Application {

    private String TAG = "ZFWApplication";
    /**
     * Set in onCreate, so getInstance returns null before that, for example during
     * attachBaseContext.
     */
    private static MyApplication mApplication;
    private boolean isLogin = false;//默认未登录
    private LoginModel loginModel;
    private String uuid = "Android";
    private String verison = "1.3";
    private RegistDexHxModel hxDevModel;
    /*环信是否已经初始化*/
    private boolean isInit = false;
    private String payInvisibale = "0";
    /**
     * Keeps "local" only until onCreate replaces it with the value from WalleChannelReader.
     */
    private String mChannel = "local";


    public static MyApplication getInstance() {
        return mApplication;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //防止65535问题, 并安装 Tinker
        MultiDex.install(this);
        // Runs after MultiDex.install, so classes in secondary dex files can load; all three calls
        // happen before onCreate.
        Beta.installTinker();
        SDKInitializer.initialize(this);
    }


    public String getChannel() {
        return mChannel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance already works for the listeners and callbacks created
        // below.
        mApplication = this;
        //开启严格模式
        setStrictMode();
        // 设置是否开启热更新能力
        Beta.enableHotfix = true;
        // 设置是否自动下载补丁
        Beta.canAutoDownloadPatch = true;
        // 设置是否提示用户重启
        Beta.canNotifyUserRestart = true;
        // 设置是否自动合成补丁
        Beta.canAutoPatch = true;
        //初始化热更新监听
        Beta.betaPatchListener = new PatchListener(this);
        // Called after setStrictMode, so the empty VmPolicy it installs replaces the detectAll
        // policy set there.
        ForAdroidN();
        Settings builder = Logger.init(TAG);
        builder.methodCount(3);
        builder.methodOffset(0);
        builder.logLevel(ApiConstants.cacheStrategy);
        AppUtils.init(getApplicationContext());
        JPushInterface.setDebugMode(false); 	// 关闭日志
        JPushInterface.init(getApplicationContext());       // 初始化 JPush
        ImageLoaderManager.INSTANCE.init(getApplicationContext());
        // The channel must be read before the Umeng config and the Bugly call below, because both
        // use it.
        mChannel = WalleChannelReader.getChannel(getApplicationContext());
        //umeng key ,channel
        MobclickAgent.setDebugMode(false);
        MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(getApplicationContext(), ApiConstants.appKey, mChannel);
        //初始化友盟数据统计配置
        MobclickAgent.startWithConfigure(config);
        //配置bugly
        Bugly.setAppChannel(this, mChannel);
        Bugly.init(this, ApiConstants.appSecret, true);
        Bugly.setIsDevelopmentDevice(getApplicationContext(), true);
        Logger.d("渠道:" + mChannel);
        //初始化环信
        initHxChat();
    }

    /**
     * 设置空的 VmPolicy
     */
    @SuppressLint("NewApi")
    private void ForAdroidN() {
        // The policy comes from a fresh builder with no detections, which switches off the file
        // URI exposure check Android N applies by default.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /*初始化环信*/
    private void initHxChat() {
        EMOptions options;
        int pid = android.os.Process.myPid();
        String processAppName = getAppName(pid);
        // 如果app启用了远程的service，此application:onCreate会被调用2次
        // 为了防止环信SDK被初始化2次，加此判断会保证SDK被初始化1次
        // 默认的app会在以包名为默认的process name下运行，如果查到的process name不是app的process name就立即返回
        if (processAppName == null || !processAppName.equalsIgnoreCase(this.getPackageName())) {
            return;
        }
        //防止重复初始化的 只初始化一次
        if (!isInit) {
            options = new EMOptions();
            // With auto-login off, the chat client logs in only when code calls EMClient.login, as
            // LogoutCallback does.
            options.setAutoLogin(false);//关闭自动登录
            options.setDeleteMessagesAsExitGroup(false);//退出群组时不删除消息
            //初始化
            EMClient.getInstance().init(getApplicationContext(), options);
            // The group fetch starts right after init on its own thread, without waiting for a
            // chat login.
            GroupLoadThread groupLoadThread = new GroupLoadThread(this);
            groupLoadThread.start();
            EMClient.getInstance().setDebugMode(false);//在做debug时建议打开
            //监听连接状态
            EMClient.getInstance().addConnectionListener(new ConnectionListener(this));
            // isInit belongs to this instance, so it only stops a second call on the same object;
            // the process-name check above is what skips other processes.
            isInit = true;
        }
    }

    /**
     * Scans the running processes for a matching pid and returns its name. It returns null when
     * none matches, which initHxChat treats as not the main process.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName;
    }



    public String getPayInvisibale() {
        return payInvisibale;
    }

    public void setPayInvisibale(String payInvisibale) {
        this.payInvisibale = payInvisibale;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public void setLoginModel(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    public LoginModel getLoginModel() {
        return loginModel;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVerison() {
        return verison;
    }

    public void setVerison(String verison) {
        this.verison = verison;
    }

    public RegistDexHxModel getHxDevModel() {
        return hxDevModel;
    }

    public void setHxDevModel(RegistDexHxModel hxDevModel) {
        this.hxDevModel = hxDevModel;
    }


    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    protected void setStrictMode() {
        // permitAll lets the main thread do disk and network work without StrictMode penalties,
        // while the VM policy logs every detected violation until ForAdroidN replaces it.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
    }

}
