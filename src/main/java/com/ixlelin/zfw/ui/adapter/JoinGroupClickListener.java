/*
 * When a group row's join control is tapped, shows a confirmation dialog whose positive button
 * starts the join through JoinGroupConfirmListener and whose negative button only dismisses it.
 * The adapter, group and position are kept here for those listeners and for JoinGroupCallback to
 * read.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.ui.model.GroupListHeadModel;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class JoinGroupClickListener implements View.OnClickListener {
    final GroupListAdapter adapter;
    final GroupListHeadModel.LISTBean group;
    final int position;

    JoinGroupClickListener(GroupListAdapter groupListAdapter, GroupListHeadModel.LISTBean lISTBean, int i) {
        this.adapter = groupListAdapter;
        this.group = lISTBean;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this.adapter.context);
        builder.setMessage("确认加入群聊?");
        builder.setRelationShip(false);
        builder.setPositiveButton("确定", new JoinGroupConfirmListener(this));
        builder.setNegativeButton("取消", new DismissDialogListener(this));
        builder.create().show();
    }
}
