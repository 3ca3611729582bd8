/*
 * Presenter for the profile page: it loads profile data for a logged-in user and uploads a chosen
 * avatar file. MineInfoCallback and HeadImgUploadCallback handle the results.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Context;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view2.MineView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * <pre>
 * Mine 的Presenter
 * </pre>
 */
public class MinePresenter extends BasePresenter<MineView> {

    Context mContext;

    public MinePresenter(Context context) {
        this.mContext = context;
    }

    /**
     * 获取我的页面信息
     */
    public void loadMineInfo() {
        // Logged-out users send no request, and the view is left as it is.
        if (MyApplication.getInstance().isLogin()) {
            addSubscription(apiService.getMineInfo(), new MineInfoCallback(this));
        }
    }

    /**
     * 上传头像
     * @param file
     */
    public void uploadAvatar(final File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The file is sent as the multipart part "userFile" under its own file name; "0" is passed
        // to uploadFile unchanged.
        MultipartBody.Part formData = MultipartBody.Part.createFormData("userFile", file.getName(), requestBody);
        addSubscription(apiService.uploadFile("0", formData), new HeadImgUploadCallback(this, file));
    }
}
