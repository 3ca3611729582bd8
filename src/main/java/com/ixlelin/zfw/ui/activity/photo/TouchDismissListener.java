package com.ixlelin.zfw.ui.activity.photo;

import android.view.MotionEvent;
import android.view.View;

//事件监听
class TouchDismissListener implements View.OnTouchListener {
    /**
     * Dismisses the owner and consumes touches outside it. Every other touch is passed on.
     */
    final BasePopupWindow owner;

    TouchDismissListener(BasePopupWindow owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            owner.dismiss();
            return true;
        } else {
            return false;
        }
    }
}
