/*
 * Asks for confirmation before acting on a tapped row by building a CustomDialog with the
 * question. Its 确定 button runs RevokeConfirmListener with the row position, and its 取消 button only
 * dismisses the dialog.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.widget.dialog.CustomDialog;

class RevokeItemClickListener implements AdapterView.OnItemClickListener {

    final RevokeFragment revokeFragment;

    RevokeItemClickListener(RevokeFragment revokeFragment) {
        this.revokeFragment = revokeFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        CustomDialog.Builder builder = new CustomDialog.Builder(revokeFragment.getContext());
        builder.setMessage("确定要撤单吗");
        builder.setRelationShip(false);
        builder.setPositiveButton("取消",
                new RevokeDialogCancelListener(RevokeItemClickListener.this));
        builder.setNegativeButton("确定",
                new RevokeConfirmListener(position, RevokeItemClickListener.this));
        builder.create().show();
    }
}
