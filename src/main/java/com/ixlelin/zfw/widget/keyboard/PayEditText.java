/*
 * Shows a six-digit pay password as a row of six bordered boxes backed by a StringBuilder. add
 * appends one character and fills the next box with a dot. remove clears the last box, and
 * removeAll empties everything. The listener is called when the sixth character arrives, with the
 * whole buffer.
 */
package com.ixlelin.zfw.widget.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-box pay password field fed by the Keyboard: add types a digit, remove deletes the last,
 * removeAll clears. Each digit shows as a dot; the sixth calls onInputFinished with all six.
 */
public class PayEditText extends LinearLayout {

    public static final int LENGTH = 6;

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    private final TextView[] boxes = new TextView[LENGTH];
    private final StringBuilder text = new StringBuilder();
    private OnInputFinishedListener listener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setPadding(0, 24, 0, 24);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(1, Color.LTGRAY);
            box.setBackground(border);
            addView(box, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            boxes[i] = box;
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    public void add(String value) {
        // Null or empty values are ignored. Once six characters are stored, further input is
        // ignored until one is removed.
        if (value == null || value.length() == 0 || text.length() >= LENGTH) {
            return;
        }
        // Only the first character is kept, so "12" adds "1".
        text.append(value.charAt(0));
        // The new length minus one is the box just filled; the third digit marks boxes[2].
        boxes[text.length() - 1].setText("●");
        // Because add refuses input past six, this fires once per fill. It can fire again only
        // after a remove followed by another add.
        if (text.length() == LENGTH && listener != null) {
            listener.onInputFinished(text.toString());
        }
    }

    public void remove() {
        if (text.length() > 0) {
            text.deleteCharAt(text.length() - 1);
            // After the delete, the length equals the index of the box to clear: 4 characters
            // become 3, and boxes[3] is emptied.
            boxes[text.length()].setText("");
        }
    }

    public void removeAll() {
        // No listener is told that the input was cleared.
        text.setLength(0);
        for (TextView box : boxes) {
            box.setText("");
        }
    }
}
