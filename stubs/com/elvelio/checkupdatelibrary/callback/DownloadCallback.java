// Stand-in for CheckUpdateLibrary's DownloadCallback: told of a download's progress and end.
package com.elvelio.checkupdatelibrary.callback;

import java.io.File;

public interface DownloadCallback {
    void onDownloadSuccess(File file);

    void onDownloadProgress(long progress, long max);

    void onDownloadFailure(String error);
}
