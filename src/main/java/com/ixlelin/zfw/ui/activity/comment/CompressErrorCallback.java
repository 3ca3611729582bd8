/*
 * Error branch of the compression started in CompressHandler: when compression fails, the original
 * file at filePath is passed unchanged to the activity's uploadFile.
 */
package com.ixlelin.zfw.ui.activity.comment;

import java.io.File;
import rx.functions.Action1;

class CompressErrorCallback implements Action1 {
    final CompressHandler handler;
    final String filePath;

    CompressErrorCallback(CompressHandler h, String path) {
        handler = h;
        filePath = path;
    }

    @Override
    public void call(Object throwable) {
        // 处理压缩失败，使用原文件
        handler.activity.uploadFile(filePath, new File(filePath));
    }
}
