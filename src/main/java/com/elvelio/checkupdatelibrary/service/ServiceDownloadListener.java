/*
 * Adapts DownloadCallback events from HttpRequest to a BaseService, one instance per download,
 * carrying whether to install the file on success.
 */
package com.elvelio.checkupdatelibrary.service;

import com.elvelio.checkupdatelibrary.callback.DownloadCallback;
import com.elvelio.checkupdatelibrary.utils.ApkUtil;

import java.io.File;

/**
 * Service的回调
 */
class ServiceDownloadListener implements DownloadCallback {
    final boolean silenceInstallMode;
    final BaseService service;

    ServiceDownloadListener(BaseService service, boolean silenceInstallMode) {
        this.service = service;
        this.silenceInstallMode = silenceInstallMode;
    }

    @Override
    public void onDownloadSuccess(File file) {
        service.onDownloadSucceeded(file);
        // The subclass hook runs first and sees the file before installation; installation is
        // skipped when silenceInstallMode is false.
        if (silenceInstallMode) ApkUtil.installApk(service, file);
    }

    @Override
    public void onDownloadProgress(long progress, long max) {
        // Both longs are narrowed to int, so the hook only gets correct values up to
        // 2,147,483,647.
        service.onDownloadProgress((int) progress, (int) max);
    }

    @Override
    public void onDownloadFailure(String error) {
        service.onDownloadFailed(error);
    }
}
