/*
 * On each timer tick, submits a TimerTaskRunner to the static RtcSession executor, so onTimer runs
 * wherever that executor runs its tasks.
 */
package com.quaveren.sdk;

import java.util.TimerTask;

/**
 * 定时器触发时把处理转交给 RtcSession 的执行器
 */
class TimerTaskDispatcher extends TimerTask {
    final RtcSession client;
    TimerTaskDispatcher(RtcSession client){
        this.client = client;
    }
    @Override
    public void run() {
        RtcSession.executor.execute(new TimerTaskRunner(this));
    }
}
