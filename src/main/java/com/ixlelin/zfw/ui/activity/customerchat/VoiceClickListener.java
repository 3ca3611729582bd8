package com.ixlelin.zfw.ui.activity.customerchat;

import android.view.View;

import com.hyphenate.chat.EMMessage;

/**
 * 语音消息点击监听器
 * <p>
 * 将语音消息的播放委托给VoicePlayer处理
 */
class VoiceClickListener implements View.OnClickListener {
    /**
     * Holds the row's holder so the voice icon and animation of that row are what gets updated.
     */
    final ChatMessageAdapter adapter;                        // 消息适配器
    final EMMessage message;                                 // 语音消息对象
    final ChatMessageAdapter.ChatViewHolder holder;          // 语音消息的ViewHolder

    /**
     * 构造方法 - 初始化语音点击监听器
     *
     * @param adapter 消息适配器
     * @param message 语音消息对象
     * @param holder  语音消息ViewHolder
     */
    VoiceClickListener( ChatMessageAdapter adapter, EMMessage message, ChatMessageAdapter.ChatViewHolder holder ) {
        // The holder must already have iv and animationView bound, or VoicePlayer gets null views.
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    /**
     * 点击事件处理：创建VoicePlayer并调用其onClick
     *
     * @param v 被点击的View
     */
    @Override
    public void onClick( View v ) {
        // 创建语音播放器并将播放任务委托给它
        ( new VoicePlayer( this.message, this.holder.contentImage, this.holder.unreadVoiceImage, this.adapter, this.adapter.activity ) ).onClick( v );
    }
}
