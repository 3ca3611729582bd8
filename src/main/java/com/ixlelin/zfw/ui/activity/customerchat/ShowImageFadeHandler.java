/*
 * Handler that steps ShowImage's mAlpha through messages it keeps posting to the activity's
 * mHandler, 100 ms apart. Message 1 raises alpha while delayElapsed is false. Message 0 lowers it
 * while delayElapsed is true.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.os.Handler;
import android.os.Message;

/**
 * 透明度渐变Handler
 * <p>
 * what=1：mAlpha每次增加50（最大255），延迟未结束时每100ms继续
 * what=0：mAlpha每次减少10（最小0），延迟结束后每100ms继续
 */
class ShowImageFadeHandler extends Handler {
    final ShowImage activity;

    ShowImageFadeHandler( ShowImage image ) {
        super();
        this.activity = image;
    }

    @Override
    public void handleMessage( Message msg ) {
        // 增加透明度
        if (msg.what == 1 && this.activity.mAlpha < 255) {
            // Starting from 0, the steps run 50, 100, 150, 200, 250, then 300, which is clamped to
            // 255, so six messages in all.
            this.activity.mAlpha += 50;  // 每次增加50
            if (this.activity.mAlpha > 255) {
                this.activity.mAlpha = 255;  // 限制最大值
            }

            // No new fade-in step is queued once delayElapsed is set or the top is reached.
            if (!this.activity.delayElapsed && this.activity.mAlpha < 255) {
                // 延迟100ms后继续渐变
                this.activity.mHandler.sendEmptyMessageDelayed( 1, 100L );
            }
        }
        // 减少透明度
        else if (msg.what == 0 && this.activity.mAlpha > 0) {
            // Starting from 255, the fade takes 26 steps (245, 235 and so on down to 5, then -5
            // clamped to 0).
            this.activity.mAlpha -= 10;  // 每次减少10
            if (this.activity.mAlpha < 0) {
                this.activity.mAlpha = 0;  // 限制最小值
            }

            if (this.activity.delayElapsed && this.activity.mAlpha > 0) {
                // 延迟100ms后继续渐变
                this.activity.mHandler.sendEmptyMessageDelayed( 0, 100L );
            }
        }

    }
}
