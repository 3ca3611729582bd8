/*
 * Builds a dialog pinned to the bottom of the screen at full width. It holds a vertical column of
 * a button bar over a horizontal contentContainer, and subclasses add their wheels to that
 * container in their constructors. Cancel only dismisses. Confirm first calls the subclass's
 * onSubmit while the wheels still hold the choice, then dismisses. show and dismiss pass straight
 * through to the dialog.
 */
package com.ixlelin.zfw.widget.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A picker sheet at the bottom of the screen: a bar with cancel and confirm over the wheels.
 * Confirm calls onSubmit and closes the sheet.
 */
public abstract class BasePickerView {

    protected final Context context;
    private final Dialog dialog;
    protected final LinearLayout contentContainer;

    protected BasePickerView(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton("取消", Gravity.START | Gravity.CENTER_VERTICAL);
        TextView submit = barButton("确定", Gravity.END | Gravity.CENTER_VERTICAL);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
                dismiss();
            }
        });
        // Width 0 with weight 1 gives each button half the bar, and its gravity puts cancel's text
        // at the left and confirm's at the right.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom gravity with full width and wrap-content height turns the dialog into a sheet
            // whose height follows the bar and wheels.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barButton(String text, int gravity) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(gravity);
        // Padding values are raw pixels, not scaled by density.
        button.setPadding(40, 30, 40, 30);
        button.setTextColor(Color.rgb(0x03, 0x7B, 0xFF));
        return button;
    }

    protected abstract void onSubmit();

    /**
     * One flag controls both the back key and a touch outside the sheet.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
