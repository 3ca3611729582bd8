package com.ixlelin.zfw.ui.activity.customerchat;

/**
 * 延迟线程
 * <p>
 * 工作流程：
 * 1. 线程sleep 1500毫秒（1.5秒）
 * 2. 设置delayElapsed = true
 * 3. 发送what=0消息到mHandler，开始减小透明度
 */
class ShowImageDelayThread extends Thread {
    /**
     * Writes delayElapsed from this background thread; the handler reads it on its own thread.
     */
    final ShowImage activity;

    /**
     * 构造方法
     *
     * @param image ShowImage Activity实例
     */
    ShowImageDelayThread( ShowImage image ) {
        super();
        this.activity = image;
    }

    /**
     * 线程执行方法
     */
    @Override
    public void run() {
        // An interrupt ends the thread quietly, so delayElapsed stays false and the fade-out never
        // starts.
        try {
            // 等待1.5秒
            Thread.sleep( 1500L );
            // 标记延迟已过
            this.activity.delayElapsed = true;
            // 触发Handler处理，启动渐变
            this.activity.mHandler.sendEmptyMessage( 0 );
        } catch (Exception e) {
        }
    }
}
