package com.ixlelin.zfw.widget.dialog;

import android.content.Context;

/**
 * Dialog showing a titled, scrollable text (rules and explanations); built like a CustomDialog,
 * with a closing button when no button is set.
 */
public class ChatDetailDialog extends CustomDialog {

    public ChatDetailDialog(Context context) {
        super(context);
    }

    public static class Builder extends CustomDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomDialog newDialog() {
            return new ChatDetailDialog(context);
        }
    }
}
