package com.ixlelin.zfw.ui.activity.customerchat;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.redpacket.RedDetailActivity;

/**
 * 红包详情点击监听器
 * <p>
 * 点击红包消息，携带红包ID跳转到红包详情页
 */
class RedDetailOpenClickListener implements View.OnClickListener {
    /**
     * Captured when the row is bound; a recycled view keeps this id until a new listener is set.
     */
    final ChatMessageAdapter adapter;
    final String redId; // 红包ID

    /**
     * 构造方法
     *
     * @param adapter 消息适配器
     * @param redId   红包ID
     */
    RedDetailOpenClickListener( ChatMessageAdapter adapter, String redId ) {
        this.adapter = adapter;
        this.redId = redId;
    }

    /**
     * 点击事件处理 - 跳转到红包详情页
     *
     * @param v 被点击的View
     */
    @Override
    public void onClick( View v ) {
        Intent intent = new Intent();
        // Same key and target as RedDetailClickListener, so both listeners lead to the same detail
        // page.
        intent.putExtra( "red_id", this.redId ); // 传递红包ID
        intent.setClass( this.adapter.activity, RedDetailActivity.class );
        this.adapter.activity.startActivity( intent ); // 跳转到红包详情页
    }
}
