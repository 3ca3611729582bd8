package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.hyphenate.chat.EMMessage;

import java.util.Map;

/**
 * Handles push notifications on the main thread and only reacts to receiveCode.
 */
class CommentAndFavortMessageHandler extends Handler {
  final CommentAndFavortActivity activity;

  CommentAndFavortMessageHandler(CommentAndFavortActivity activity) {
    super();
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {

    EMMessage obj = null;
    if(msg.what == CommentAndFavortActivity.receiveCode){
      obj = (EMMessage) msg.obj;
      if(null != obj){
        Map<String, Object> map = obj.ext();
        for (Map.Entry<String, Object> entry : map.entrySet()) {

          if ("notifyType".equals(entry.getKey())){
            // Type 1 shows the comment badge and refreshes the fragment at pager index 1.
            if("1".equals(entry.getValue().toString())){
              activity.commentRead.setVisibility(View.VISIBLE);
              ((CommentFragment)activity.pagerAdapter.getItem(1)).onRefresh();
            }
            // Type 2 shows the like badge and refreshes the fragment at pager index 0.
            if("2".equals(entry.getValue().toString())){
              activity.upRead.setVisibility(View.VISIBLE);
              ((UpFavortFragment)activity.pagerAdapter.getItem(0)).onRefresh();

            }
          }
        }
      }
    }
  }
}
