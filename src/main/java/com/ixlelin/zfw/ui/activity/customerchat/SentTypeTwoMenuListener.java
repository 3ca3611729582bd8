/*
 * Long-press handler that opens ContextMenu for result with request code 100 for messages this
 * user sent. It passes the list position, type 2 and the message time. Received messages get no
 * menu.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.ui.activity.groupchat.ContextMenu;

/**
 * 类型2消息长按菜单监听器
 * <p>
 * 长按自己发送的消息时，以type=2打开上下文菜单，
 * 与SentTypeThreeMenuListener类似
 */
class SentTypeTwoMenuListener implements View.OnLongClickListener {
    final ChatMessageAdapter adapter;
    final EMMessage message;  // 被长按的消息
    final int position;       // 消息在列表中的位置

    /**
     * 构造方法
     *
     * @param adapter  消息适配器
     * @param message  被长按的消息对象
     * @param position 消息位置
     */
    SentTypeTwoMenuListener( ChatMessageAdapter adapter, EMMessage message, int position ) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    /**
     * 长按事件处理 - 启动ContextMenu显示类型2消息菜单
     *
     * @param v 被长按的View
     * @return false 继续事件传递
     */
    @Override
    public boolean onLongClick( View v ) {
        // Any direction other than SEND skips the launch. MessageLongClickListener and
        // SentTypeThreeMenuListener use the same request code 100, so only the type extra, here 2,
        // sets this launch apart. The false return leaves the long press unconsumed, so a normal
        // click may still follow.
        if (this.message.direct() == EMMessage.Direct.SEND) {
            // 发送的消息：打开菜单（type=2）
            this.adapter.activity.startActivityForResult(
                    ( new Intent( this.adapter.activity, ContextMenu.class ) )
                            .putExtra( "position", this.position )
                            .putExtra( "type", 2 )  // type=2表示类型2消息
                            .putExtra( "time", this.message.getMsgTime() ),
                    100 );
        }
        // 收到的消息：不显示长按菜单
        return false;
    }
}
