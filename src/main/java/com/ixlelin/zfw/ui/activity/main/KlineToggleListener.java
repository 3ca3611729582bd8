/*
 * Switches between the minute-line and K-line layouts when the radio group's selection changes. It
 * works from the position of the first checked child and does not read checkedId.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class KlineToggleListener implements RadioGroup.OnCheckedChangeListener {
        final LandSpaceDetailActivity activity;

        KlineToggleListener(LandSpaceDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Position 0 shows llMinuteline and position 1 shows llKline. A checked button at any
            // other position leaves both layouts as they were. Every child must be a RadioButton,
            // or the cast throws.
            for (int i = 0; i < group.getChildCount(); i++){
                RadioButton rb = (RadioButton) group.getChildAt(i);
                if (rb.isChecked()){
                    if (i==0){
                        activity.llMinuteline.setVisibility(View.VISIBLE);
                        activity.llKline.setVisibility(View.GONE);
                    }else if (i==1){
                        activity.llMinuteline.setVisibility(View.GONE);
                        activity.llKline.setVisibility(View.VISIBLE);
                    }
                    // Stops at the first checked child, so only one layout change happens per
                    // event.
                    break;
                }
            }
        }
    }
