/*
 * Runs when the save-image sheet item is tapped and starts a new SaveImageTask on the activity
 * reached through the long-click listener.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;

class SaveImageSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
   final SaveImageLongClickListener outer;


   SaveImageSheetListener(SaveImageLongClickListener outer) {
      this.outer = outer;
   }

   @Override
   public void onClick(int which) {
      this.outer.activity.new SaveImageTask().execute();
   }
}
