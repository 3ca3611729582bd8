/*
 * Click handler for an image message in the chat list. It looks up the message's remote URL in the
 * adapter's messageIds and opens ImagePagerActivity at that index with the whole list. For a
 * received message that has not been acknowledged, it then sends a read receipt through the chat
 * manager. A failed receipt is only logged and does not affect the preview already started.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.widget.photoview.ImagePagerActivity;

/**
 * 图片预览点击监听器
 * <p>
 * 处理流程：
 * 1. 在图片URL列表中找到当前点击图片的索引
 * 2. 启动ImagePagerActivity，传递图片URL列表和起始位置
 * 3. 如果是接收的消息且未读，发送已读回执
 */
class ImagePreviewClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final EMMessage message;  // 被点击的图片消息对象

    /**
     * 构造方法
     *
     * @param adapter 消息适配器，包含所有图片URL列表和Activity上下文
     * @param message 被点击的图片消息对象
     */
    ImagePreviewClickListener( ChatMessageAdapter adapter, EMMessage message ) {
        this.adapter = adapter;
        this.message = message;
    }

    /**
     * 点击事件处理 - 启动图片预览页面
     *
     * @param v 被点击的View
     */
    @Override
    public void onClick( View v ) {
        // 找到当前点击图片的索引
        int index = this.adapter.messageIds.size() - 1; // 默认最后一张

        // Fallback: if the message or body is null, or the URL is not in the list, the pager opens
        // at the last entry; an empty list gives -1.
        if (this.message != null) {
            // The cast expects an image body; a message of another body type would throw
            // ClassCastException here.
            EMImageMessageBody imgBody = (EMImageMessageBody) this.message.getBody();
            if (imgBody != null) {
                // 遍历URL列表，找到与当前图片远程地址匹配的索引
                for (int i = 0; i < this.adapter.messageIds.size(); i++) {
                    // The first equal URL wins, so duplicates resolve to the earliest position,
                    // e.g. list [a, b, a] with URL a gives index 0.
                    if (imgBody.getRemoteUrl().equals( this.adapter.messageIds.get( i ) )) {
                        index = i;
                        break;
                    }
                }
            }
        }

        // 启动图片预览Activity
        Intent intent = new Intent( this.adapter.activity, ImagePagerActivity.class );
        intent.putExtra( "image_urls", this.adapter.messageIds );  // 传递图片URL列表
        intent.putExtra( "image_index", index );  // 传递当前图片索引
        intent.putExtra( "flag", "1" );
        // The preview is started before the receipt is attempted, so the receipt's network outcome
        // never blocks viewing.
        this.adapter.activity.startActivity( intent );

        // 如果是接收的消息且未发送过已读回执
        if (this.message != null && this.message.direct() == EMMessage.Direct.RECEIVE && !this.message.isAcked()) {
            try {
                // 发送已读回执给对方
                EMClient.getInstance().chatManager().ackMessageRead( this.message.getFrom(), this.message.getMsgId() );
            } catch (Exception e) {
                // 已读回执失败不影响图片浏览，只打印错误日志
                e.printStackTrace();
            }
        }

    }
}
