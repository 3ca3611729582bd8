/*
 * Abstract Android service that starts an APK download through HttpRequest and reports the result
 * through three abstract hooks that subclasses implement. Each download gets its own
 * ServiceDownloadListener, which forwards success, progress and failure back to this service and
 * can install the APK once it is downloaded.
 */
package com.elvelio.checkupdatelibrary.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.elvelio.checkupdatelibrary.http.HttpRequest;

import java.io.File;

/**
 * 下载服务基类
 * 功能：
 * 1.下载完成后可选自动安装
 * 2.下载成功、下载失败、下载进度回调
 */
public abstract class BaseService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service, so it is used only by starting
        // it.
        return null;
    }


    /**
     * 下载更新
     *
     * @param url                下载链接
     * @param apkId              apk安装包的id
     * @param apkFileName        apk包的名字
     * @param silenceInstallMode 下载成功后是否自动安装
     */
    public void download(String url, String apkId, String apkFileName, boolean silenceInstallMode) {
        HttpRequest.download(url, apkId, apkFileName, new ServiceDownloadListener(this, silenceInstallMode));
    }

    /**
     * 下载成功
     */
    public abstract void onDownloadSucceeded(File file);

    /**
     * 下载进度
     */
    public abstract void onDownloadProgress(int progress, int max);

    /**
     * 下载失败
     */
    public abstract void onDownloadFailed(String reason);
}
