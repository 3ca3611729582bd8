/*
 * Handles messages on this handler's looper. When the message code equals
 * LandSpaceDetailActivity.displayMode, it hands the attached DetailModel to the activity's
 * presenter, cast to DetailPresenter.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.zfw.ui.model.DetailModel;
import com.ixlelin.zfw.ui.presenter.DetailPresenter;

class DetailMessageHandler extends Handler {
        final LandSpaceDetailActivity activity;

        DetailMessageHandler(LandSpaceDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Other message codes are ignored. For matching codes, msg.obj must hold a
            // DetailModel, or the cast throws.
            if (msg.what == LandSpaceDetailActivity.displayMode) {
                DetailModel data = (DetailModel) msg.obj;
                ((DetailPresenter)activity.presenter).handleDetailUpdate(data);
            }
        }
    }
