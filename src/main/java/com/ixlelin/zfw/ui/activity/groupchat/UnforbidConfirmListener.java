/*
 * Acts as the positive button of the unmute dialog. It asks the adapter to lift the mute for the
 * stored member, with getNickname turning the member id and nickname into a display name, then
 * dismisses the dialog.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.DialogInterface;

class UnforbidConfirmListener implements DialogInterface.OnClickListener {
        final String nickname;

        final String memberId;
        final ForbidClickListener parent;

        UnforbidConfirmListener(ForbidClickListener forbidClickListener, String str, String str2) {
            parent = forbidClickListener;
            memberId = str;
            nickname = str2;
        }

        public void onClick(DialogInterface dialogInterface, int i) {
            parent.adapter.unforbidUser(memberId, parent.adapter.getNickname(memberId, nickname));
            dialogInterface.dismiss();
        }
    }
