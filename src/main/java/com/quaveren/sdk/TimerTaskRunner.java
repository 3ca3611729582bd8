/*
 * Executor-side half of the timer: calls onTimer on the session reached through the dispatcher
 * that created it.
 */
package com.quaveren.sdk;

class TimerTaskRunner implements Runnable {
    final TimerTaskDispatcher timerTask;
    TimerTaskRunner(TimerTaskDispatcher timerTask){
        this.timerTask = timerTask;
    }
    @Override
    public void run() {
        timerTask.client.onTimer();
    }
}
