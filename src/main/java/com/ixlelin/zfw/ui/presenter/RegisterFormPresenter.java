/*
 * Presenter for the password form used by both registration and password reset. It attaches one of
 * two click listeners to the view's button. Each listener calls validatePasswords, which leaves
 * the trimmed password in a package-visible field that the listener then hashes and sends. The
 * presenter can also send the JPush registration ID to the server and check whether a service
 * class is running.
 */
package com.ixlelin.zfw.ui.presenter;

import android.app.ActivityManager;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view.InputView;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.List;

public class RegisterFormPresenter extends BasePresenter<InputView> {
    /**
     * Written by validatePasswords and read by the click listeners. It is empty until the first
     * check.
     */
    String password = "";
    private String confirmPassword = "";
    Context mContext;

    public RegisterFormPresenter(Context context) {
        this.mContext = context;
    }

    //注册事件绑定
    public void bindRegisterListener(final String phone, final String inviteCode, final String referrer, final String targetClassName) {
        // A view holds only one click listener, so this replaces one set earlier by
        // bindResetListener.
        getView().getButton().setOnClickListener(new RegisterClickListener(this, phone, inviteCode, referrer, targetClassName));
    }

    //重置密码事件绑定
    public void bindResetListener(final String phone, final String inviteCode, final String targetClassName) {

        getView().getButton().setOnClickListener(new ResetClickListener2(this, phone, inviteCode, targetClassName));
    }

    /**
     * Both fields are read fresh on each call, so the result reflects what is typed at click time.
     */
    final boolean validatePasswords() {
        password = getView().getFirstEditText().getText().toString().trim();
        confirmPassword = getView().getSecondEditText().getText().toString().trim();

        // Length is counted after trimming. For example, "  abc12  " trims to 5 characters and
        // fails, while 6 to 16 characters inclusive pass.
        if (password.length() < 6) {
            ToastUtils.showShort(mContext, "密码最少6位");
            return false;
        }

        if (password.length() > 16) {
            ToastUtils.showShort(mContext, "密码不能超过16位");
            return false;
        }

        // Checked last, so a password that is too short or too long reports its length before any
        // mismatch.
        if (!password.equals(confirmPassword)) {
            ToastUtils.showShort(mContext, "密码不一致");
            return false;
        }

        return true;
    }

    //判断service是否已经开启
    final boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 50 running services are returned, so a match beyond them is missed.
        List<ActivityManager.RunningServiceInfo> servicesProcesses =
                activityManager.getRunningServices(50);
        // An empty list returns false at once. Otherwise the loop stops at the first exact
        // class-name match.
        if (!(servicesProcesses.size() > 0)) {
            return isRunning;
        }
        for (int i = 0; i < servicesProcesses.size(); i++) {
            if (servicesProcesses.get(i).service.getClassName().equals(
                    className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * The server reply goes to NoopModelCallBack.
     */
    public void bindJPush() {
        // 向服务器注册极光ID
        addSubscription(ApiService2.mainService.bindJPush(JPushInterface.getRegistrationID(mContext)),
                new NoopModelCallBack(this));
    }
}
