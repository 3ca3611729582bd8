/*
 * Long-pressing a photo in the evaluation grid vibrates for 100 ms and flips the activity's
 * showDelete flag. It then redraws the grid so the adapter can show or hide delete controls.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.app.Service;
import android.os.Vibrator;
import android.view.View;
import android.widget.AdapterView;

class PhotoLongClickListener implements AdapterView.OnItemLongClickListener {

    final OrderEvaluateActivity activity;
    PhotoLongClickListener(OrderEvaluateActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        // Long presses past the last photo do nothing, but they are still consumed.
        if (activity.imagePaths != null && position < activity.imagePaths.size()) {
            Vibrator vibrator = (Vibrator) activity
                    .getSystemService(Service.VIBRATOR_SERVICE);
            vibrator.vibrate(100);

            if (activity.showDelete) {
                activity.showDelete = false;
            } else {
                activity.showDelete = true;
            }

            activity.adapter.notifyDataSetChanged();


        }
        // Returning true consumes the event, so no ordinary item click follows the long press.
        return true;
    }
}
