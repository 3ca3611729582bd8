// Stand-in for CheckUpdateLibrary's ForceUpdateDialog: the update dialog that cannot be dismissed except by updating.
package com.elvelio.checkupdatelibrary.dialog;

import android.content.Context;

public class ForceUpdateDialog extends BaseUpdateDialog {
    public ForceUpdateDialog(Context context) {
        super(context, 1);
        setCancelable(false);
        this.showProgress = true;
    }

    public ForceUpdateDialog setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public ForceUpdateDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ForceUpdateDialog setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public ForceUpdateDialog setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
        return this;
    }

    public ForceUpdateDialog setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public ForceUpdateDialog setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }
}
