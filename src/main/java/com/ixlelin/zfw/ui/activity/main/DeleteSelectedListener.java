/*
 * When the dialog is confirmed, joins the investor codes of all selected products into one
 * comma-separated string. It removes those products from the list at once and sends one delete
 * request whose reply goes to DeleteResultCallback.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;

class DeleteSelectedListener implements DialogInterface.OnClickListener {
        final EditOptionalActivity activity;

        DeleteSelectedListener(EditOptionalActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            String code = "";
            // A comma goes only between codes, so codes A, B and C give "A,B,C", and an empty
            // selection sends "".
            for (int i = 0;i<activity.selectedProducts.size();i++){
                if (i == activity.selectedProducts.size() - 1){
                    code += activity.selectedProducts.get(i).getInvestorsCode();
                }else {
                    code += activity.selectedProducts.get(i).getInvestorsCode() + ",";
                }
            }
            // The list and adapter are updated before the server answers, so the rows disappear at
            // once whatever the reply turns out to be.
            activity.products.removeAll(activity.selectedProducts);
            activity.adapter.notifyDataSetChanged();
            activity.addSubscription(ApiService2.mainService.deleteProducts(code), new DeleteResultCallback(this));
            dialog.dismiss();
        }
    }
