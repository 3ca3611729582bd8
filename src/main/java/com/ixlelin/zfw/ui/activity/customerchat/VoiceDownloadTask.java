/*
 * Raw AsyncTask that downloads a voice message's attachment on a worker thread through the chat
 * manager. Back on the main thread it refreshes the chat list so rows are bound again.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.os.AsyncTask;

import com.hyphenate.chat.EMClient;

/**
 * 下载语音文件的异步任务
 * <p>
 * 在后台线程中下载语音附件，完成后刷新消息列表
 */
class VoiceDownloadTask extends AsyncTask {
    final VoicePlayer player;

    VoiceDownloadTask( VoicePlayer player ) {
        super();
        this.player = player;
    }

    /**
     * 后台线程中执行的下载方法
     */
    @Override
    protected Object doInBackground( Object[] object ) {
        return this.attachment2( (Void[]) object );
    }

    /**
     * 下载完成后在主线程中执行的方法
     */
    @Override
    protected void onPostExecute( Object object ) {
        this.onDownloadFinished( (Void) object );
    }

    /**
     * 使用环信SDK的downloadAttachment()方法下载语音文件
     *
     * @param aVoid 参数（未使用）
     * @return null
     */
    protected Void attachment2( Void... aVoid ) {
        // The refresh below runs after this call returns, whether or not the download succeeded.
        EMClient.getInstance().chatManager().downloadAttachment( this.player.message );
        return null;
    }

    /**
     * 下载完成后的处理：刷新消息列表
     *
     * @param result 下载结果
     */
    protected void onDownloadFinished( Void result ) {
        super.onPostExecute( result );
        // notifyDataSetChanged rebinds every visible row, not just this message's.
        this.player.adapter.notifyDataSetChanged();
    }
}
