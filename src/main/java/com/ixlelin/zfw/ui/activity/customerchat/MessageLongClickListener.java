/*
 * Long-press handler for a chat message that opens ContextMenu for result with request code 100.
 * It passes the list position and a type chosen from the message direction. A sent message gets
 * type 1 plus its message time; a received message gets type 0 with no time.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.ui.activity.groupchat.ContextMenu;

/**
 * 消息列表长按事件处理器
 * <p>
 * 长按消息时打开上下文菜单，
 * 区分发送和接收消息，传递不同的菜单类型
 */
class MessageLongClickListener implements View.OnLongClickListener {
    final ChatMessageAdapter adapter;
    final EMMessage message;
    final int position;

    /**
     * 构造方法
     *
     * @param adapter  消息适配器
     * @param message  点击的消息对象
     * @param position 消息在列表中的位置
     */
    MessageLongClickListener( ChatMessageAdapter adapter, EMMessage message, int position ) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    /**
     * 长按事件处理
     * <p>
     * 根据消息方向打开上下文菜单：
     * 1. 发送消息：type=1，并携带消息时间
     * 2. 接收消息：type=0
     *
     * @param v 被长按的View
     * @return false 继续传递事件
     */
    @Override
    public boolean onLongClick( View v ) {
        // A direction other than SEND or RECEIVE falls through both branches and opens nothing.
        // Request code 100 is also used by the two SentType menu listeners, so only the type extra
        // tells these launches apart.
        if (this.message.direct() == EMMessage.Direct.SEND) {
            // 发送消息
            this.adapter.activity.startActivityForResult(
                    ( new Intent( this.adapter.activity, ContextMenu.class ) )
                            .putExtra( "position", this.position )
                            .putExtra( "type", 1 )  // type=1 表示发送消息
                            .putExtra( "time", this.message.getMsgTime() ),
                    100 );
        } else if (this.message.direct() == EMMessage.Direct.RECEIVE) {
            // 接收消息
            this.adapter.activity.startActivityForResult(
                    ( new Intent( this.adapter.activity, ContextMenu.class ) )
                            .putExtra( "position", this.position )
                            .putExtra( "type", 0 ),  // type=0 表示接收消息
                    100 );
        }

        // Returning false leaves the long press unconsumed, so Android may still deliver a normal
        // click when the finger lifts.
        return false;
    }
}
