/*
 * Plays a chat voice message when it is tapped. The device must have an SD card, and the message
 * content must contain the adapter's voice suffix. A local file name is built from the message id.
 * A file that is not yet stored is downloaded and played through VoiceDownloadTask; a stored file
 * is played through VoicePlayTask.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ixlelin.zfw.ui.model.ChatListModel;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.chat.FileUtils;

class VoicePlayClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatListModel.LISTBean message;
    final ChatMessageAdapter.ViewHolder holder;
    final int position;

    VoicePlayClickListener(ChatMessageAdapter param, ChatListModel.LISTBean miaochatBean, ChatMessageAdapter.ViewHolder viewHolder, int index) {
        this.adapter = param;
        this.message = miaochatBean;
        this.holder = viewHolder;
        this.position = index;
    }

    public void onClick(View view) {
        if (ChatMessageAdapter.checkSDCard()) {
            String userId;
            // Content that lacks the suffix is refused with a toast instead of being played.
            if (message.getMiaochatContent().contains(adapter.voiceSuffix)) {
                userId = message.getMiaochatId();
                //如果语音名称没有带后缀,则在语音名字后面添加
                if (!userId.contains(adapter.voiceSuffix)) {
                    // For example, if voiceSuffix were ".amr", id "42" becomes "42.amr", and
                    // "42.amr" stays as it is. The variable named userId holds this file name.
                    userId += adapter.voiceSuffix;
                }
                FileUtils fileUtils = new FileUtils();
                // The check looks under adapter.voiceDir. A missing file is fetched from the
                // content string, and the task receives the file name, the icon view, the position
                // and the seat.
                if (!fileUtils.isFileExist(adapter.voiceDir, userId)) {
                    //如果文件不存在,则下载并且播放
                    adapter.new VoiceDownloadTask().execute(message.getMiaochatContent(), userId, holder.imageView, position,message.getMiaochatSeat());
                } else {
                    //文件存在则直接播放
                    fileUtils = new FileUtils();
                    String filePath = fileUtils.SDCardRoot + adapter.voiceDir + userId;
                    // run() is called directly, so playback setup runs on the click's main thread.
                    adapter.new VoicePlayTask(filePath, holder.imageView, position, message.getMiaochatSeat()).run();
                }
            } else {
                ToastUtils.showLong(adapter.context, "不是语音格式的文件，无法播放");
            }
        } else {
            ToastUtils.showLong(adapter.context, "找不到SD卡，请先插入SD卡");
        }
    }
}
