// Stand-in for the Hyphenate (Easemob) SDK's EMImageMessageBody: a picture message; the picture itself serves as its thumbnail.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    EMImageMessageBody(File file) {
        super(file);
    }

    public String thumbnailLocalPath() {
        return localUrl;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return downloadStatus;
    }

    @Override
    EMMessageBody copy() {
        return copyInto(new EMImageMessageBody(new File(localUrl)));
    }
}
