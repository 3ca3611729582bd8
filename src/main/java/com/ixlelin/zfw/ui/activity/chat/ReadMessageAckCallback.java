/*
 * Callback for the read report that ChatMessageHandler sends for incoming messages when issuerFlag
 * is nonzero. Success casts the reply and passes it to an empty method, and failure and finish do
 * nothing.
 */
package com.ixlelin.zfw.ui.activity.chat;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.ReadMiaoShuoModel;

class ReadMessageAckCallback extends HttpCallback {
    final ChatMessageHandler outer;

    ReadMessageAckCallback(ChatMessageHandler outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Object o) {
        handleReadAck((ReadMiaoShuoModel) o);
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }

    public void handleReadAck(ReadMiaoShuoModel readMiaoShuoModel) {

    }
}
