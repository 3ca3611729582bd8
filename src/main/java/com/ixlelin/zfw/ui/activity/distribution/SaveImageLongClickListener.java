/*
 * Long-press handler for QRcodeActivity that opens an action sheet with a single save-image item,
 * whose tap is handled by SaveImageSheetListener.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.view.View;

import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;

class SaveImageLongClickListener implements View.OnLongClickListener {
   final QRcodeActivity activity;

   SaveImageLongClickListener(QRcodeActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onLongClick(View view) {
      (new ActionSheetDialog(this.activity)).builder().setCancelable(false).setCanceledOnTouchOutside(true).addSheetItem("保存图片", ActionSheetDialog.SheetItemColor.Blue, new SaveImageSheetListener(this)).show();
      // Returning false reports the long press as not consumed.
      return false;
   }
}
