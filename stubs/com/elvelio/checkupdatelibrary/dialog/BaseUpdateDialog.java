// Stand-in for CheckUpdateLibrary's common update-dialog part: shows title, version and description with a download button that fetches the APK and installs it.
package com.elvelio.checkupdatelibrary.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvelio.checkupdatelibrary.callback.DownloadCallback;
import com.elvelio.checkupdatelibrary.http.HttpRequest;
import com.elvelio.checkupdatelibrary.utils.ApkUtil;

import java.io.File;

abstract class BaseUpdateDialog extends Dialog {
    final Context context;
    final int permissionRequestCode;
    String downloadUrl;
    String title;
    String versionName;
    String updateDesc;
    String filePath;
    String fileName;
    boolean showProgress;
    int iconResId;
    String appName;
    ProgressBar progressBar;
    TextView statusView;
    Button downloadButton;

    BaseUpdateDialog(Context context, int permissionRequestCode) {
        super(context);
        this.context = context;
        this.permissionRequestCode = permissionRequestCode;
    }

    @Override
    public void show() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        if (iconResId != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconResId);
            root.addView(icon);
        }
        addText(root, appName);
        addText(root, title);
        addText(root, versionName == null ? null : "版本：" + versionName);
        addText(root, updateDesc);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar);
        statusView = new TextView(context);
        root.addView(statusView);
        downloadButton = new Button(context);
        downloadButton.setText("立即更新");
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload();
            }
        });
        root.addView(downloadButton);
        setContentView(root);
        super.show();
    }

    private void addText(LinearLayout root, String text) {
        if (text != null) {
            TextView view = new TextView(context);
            view.setText(text);
            root.addView(view);
        }
    }

    void startDownload() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED || !(context instanceof Activity)) {
            download();
        } else {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        }
    }

    public void download() {
        if (downloadButton != null) {
            downloadButton.setEnabled(false);
        }
        if (statusView != null) {
            statusView.setText("正在下载…");
        }
        if (showProgress && progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        HttpRequest.download(downloadUrl, filePath, fileName, new DownloadCallback() {
            @Override
            public void onDownloadSuccess(File file) {
                dismiss();
                ApkUtil.installApk(context, file);
            }

            @Override
            public void onDownloadProgress(long progress, long max) {
                if (progressBar != null && max > 0) {
                    progressBar.setMax(100);
                    progressBar.setProgress((int) (progress * 100 / max));
                }
            }

            @Override
            public void onDownloadFailure(String error) {
                if (statusView != null) {
                    statusView.setText("下载失败：" + error);
                }
                if (downloadButton != null) {
                    downloadButton.setEnabled(true);
                }
            }
        });
    }
}
