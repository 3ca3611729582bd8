/*
 * Copies the feedback text box into FeedUsActivity.content after each edit and switches the send
 * control on or off. An empty text sets the base text colour and makes containerMore unclickable;
 * any text sets blue and makes it clickable.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.utils.StringUtils;

class FeedContentWatcher implements TextWatcher {
        final FeedUsActivity activity;

        FeedContentWatcher(FeedUsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // content is refreshed on every change, so it always holds the box's latest text for
            // whatever reads it later.
            activity.content = s.toString();
            // The StringUtils.isEmpty result alone decides the state, so colour and clickability
            // always change together.
            if (StringUtils.isEmpty(activity.content)){
                activity.send.setTextColor(activity.getResources().getColor(R.color.base_text));
                activity.containerMore.setClickable(false);
            }else {
                activity.send.setTextColor(activity.getResources().getColor(R.color.blue));
                activity.containerMore.setClickable(true);
            }
        }
    }
