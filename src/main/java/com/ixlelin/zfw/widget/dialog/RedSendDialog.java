package com.ixlelin.zfw.widget.dialog;

import android.app.Activity;
import android.content.Context;

/**
 * Confirmation before a red packet is sent to a group: the packet's note with send and cancel
 * buttons; built like a CustomDialog.
 */
public class RedSendDialog extends CustomDialog {

    public RedSendDialog(Context context) {
        super(context);
    }

    public static class Builder extends CustomDialog.Builder {

        public Builder(Activity activity) {
            super(activity);
            setTitle("发送红包");
        }

        @Override
        protected CustomDialog newDialog() {
            return new RedSendDialog(context);
        }
    }
}
