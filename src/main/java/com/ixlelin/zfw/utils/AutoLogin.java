/*
 * Re-authenticates from the stored preferences. autoLoginAlbe checks that a phone and one of the
 * two passwords are stored. Login picks the password login when userPassword is set and the code
 * login otherwise, runs the request on the io scheduler and handles the answer on the main thread.
 * A STATUS of "0" updates MyApplication's login flag and model, copies the user fields into the
 * preferences and then calls the callback. Any other answer clears the login state, and a failed
 * request changes nothing.
 */
package com.ixlelin.zfw.utils;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.LoginModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logs in again with the stored phone and password (or the stored code password of a fast
 * login), the same calls the start screen makes, after the backend said the session expired
 * (STATUS "3"); the callback runs once the new login succeeded.
 */
public enum AutoLogin {
    INSTANCE;

    public interface AutoCallBack {
        void callBack();
    }

    /**
     * True when credentials are stored.
     */
    public boolean autoLoginAlbe() {
        // A stored phone alone gives false; at least one of userPassword or codePassword must also
        // be non-empty.
        return !StringUtils.isEmpty(PrefsUtils.INSTANCE.get("userTel", ""))
                && (!StringUtils.isEmpty(PrefsUtils.INSTANCE.get("userPassword", ""))
                || !StringUtils.isEmpty(PrefsUtils.INSTANCE.get("codePassword", "")));
    }

    public void Login(final AutoCallBack callBack) {
        String userTel = PrefsUtils.INSTANCE.get("userTel", "");
        String password = PrefsUtils.INSTANCE.get("userPassword", "");
        String uuid = MyApplication.getInstance().getUuid();
        String version = MyApplication.getInstance().getVerison();
        Observable<LoginModel> request;
        // When both kinds are stored the password login is used; codePassword is read only when
        // userPassword is empty.
        if (!StringUtils.isEmpty(password)) {
            // The two endpoints take their arguments in different orders, so keep each call's
            // order as written when editing either one.
            request = ApiService2.mainService.login(userTel, password, uuid, "", "1", "Android", version);
        } else {
            request = ApiService2.mainService.loginByCode(userTel, uuid, PrefsUtils.INSTANCE.get("codePassword", ""),
                    "Android", version, "1");
        }
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCallback<LoginModel>() {
                    @Override
                    public void onSuccess(LoginModel model) {
                        // A user who logged out while this request was on its way stays logged out.
                        if (!userTel.equals(PrefsUtils.INSTANCE.get("userTel", ""))) {
                            return;
                        }
                        // A null model counts as a rejected login, and so does any STATUS other
                        // than "0".
                        if (model != null && "0".equals(model.getSTATUS())) {
                            MyApplication.getInstance().setLogin(true);
                            MyApplication.getInstance().setLoginModel(model);
                            if (model.getOBJECT() != null) {
                                // These are written only when OBJECT is present, but the login
                                // flag and model above are set even when it is null.
                                PrefsUtils.INSTANCE.put("userId", model.getOBJECT().getUserId());
                                PrefsUtils.INSTANCE.put("headImg", model.getOBJECT().getUserAvatar());
                                PrefsUtils.INSTANCE.put("nickname", model.getOBJECT().getUserName());
                                PrefsUtils.INSTANCE.put("hxId", model.getOBJECT().getUserEasemobId());
                                PrefsUtils.INSTANCE.put("brokerNo", model.getOBJECT().getBrokerNo());
                            }
                            // The callback runs only on this success path, and only after the
                            // preferences are written, so it sees the new user values.
                            callBack.callBack();
                        } else {
                            MyApplication.getInstance().setLogin(false);
                            MyApplication.getInstance().setLoginModel(null);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
