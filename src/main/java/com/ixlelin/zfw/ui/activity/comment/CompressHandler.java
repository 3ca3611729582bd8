/*
 * Main-thread Handler that prepares a picked image for upload when it receives what 1 with the
 * file path in obj. A non-empty path is first resized and saved back over the same file through
 * BitmapUtil. Any non-null path is then compressed on an io thread. The result is delivered on the
 * main thread to CompressSuccessCallback, or on error to CompressErrorCallback, and both hand a
 * file to the activity's uploadFile.
 */
package com.ixlelin.zfw.ui.activity.comment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.ixlelin.zfw.utils.BitmapUtil;
import com.ixlelin.zfw.widget.compressor.Compressor;

import java.io.File;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class CompressHandler extends Handler {
    final WriteCommentActivity activity;

    CompressHandler(WriteCommentActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                String path = (String) message.obj;
                if ((path != null) && (!"".equals(path))) {
                    Bitmap bitmap = BitmapUtil.resizeImage2(path);
                    BitmapUtil.saveMyBitmap(path, bitmap);
                }
                if (path != null) {
                    Compressor.getDefault(activity).compressToFileAsObservable(new File(path))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompressSuccessCallback(this, path),
                            new CompressErrorCallback(this, path));
                    break;
                }
        }
    }
}
