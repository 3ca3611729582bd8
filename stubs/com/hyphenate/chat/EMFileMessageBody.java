// Stand-in for the Hyphenate (Easemob) SDK's EMFileMessageBody: a message's file, with its local path, its "remote" address and download state.
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {DOWNLOADING, SUCCESSED, FAILED, PENDING}

    String localUrl;
    String remoteUrl = "";
    String fileName;
    EMDownloadStatus downloadStatus = EMDownloadStatus.SUCCESSED;

    EMFileMessageBody(File file) {
        localUrl = file.getAbsolutePath();
        fileName = file.getName();
    }

    public String getFileName() {
        return fileName;
    }

    public String displayName() {
        return fileName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    /** Copies the shared fields into a receiver's copy made by a subclass. */
    EMFileMessageBody copyInto(EMFileMessageBody copy) {
        copy.localUrl = localUrl;
        copy.remoteUrl = remoteUrl;
        copy.fileName = fileName;
        copy.downloadStatus = new File(localUrl).exists() ? EMDownloadStatus.SUCCESSED : EMDownloadStatus.PENDING;
        return copy;
    }
}
