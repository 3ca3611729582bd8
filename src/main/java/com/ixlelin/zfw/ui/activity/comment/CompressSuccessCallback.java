/*
 * Success branch of the compression started in CompressHandler: the compressed File goes to the
 * activity's uploadFile together with the original path.
 */
package com.ixlelin.zfw.ui.activity.comment;

import java.io.File;
import rx.functions.Action1;

class CompressSuccessCallback implements Action1 {
    final CompressHandler handler;
    final String filePath;

    CompressSuccessCallback(CompressHandler h, String path) {
        handler = h;
        filePath = path;
    }

    @Override
    public void call(Object compressed) {
        // 处理压缩成功
        handler.activity.uploadFile(filePath, (File) compressed);
    }
}
