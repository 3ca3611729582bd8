/*
 * Builds a number pad in the constructor as four rows of three TextView keys. Positions run from 0
 * to 11, left to right and top to bottom. setKeyboardKeys fills both the labels and a value array.
 * Each click and long-click handler reads keys[position] at tap time, so a later setKeyboardKeys
 * call changes what is reported without rebuilding any views. The listener receives the tapped
 * key's position and its value.
 */
package com.ixlelin.zfw.widget.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number pad of 12 keys in four rows; the keys' values come from setKeyboardKeys. Position 9 is a
 * blank key and position 11 (KEYBOARD_DELETE) the delete key. Taps and long presses go to the
 * OnClickKeyboardListener with the key's position and value.
 */
public class Keyboard extends LinearLayout {

    public static final int KEYBOARD_DELETE = 11;
    private static final int KEY_COUNT = 12;

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);

        /**
         * This default method needs Java 8 language support; implementers only override it if they
         * want long presses.
         */
        default void onKeyLongClick(int position, String value) {
        }
    }

    private final TextView[] keyViews = new TextView[KEY_COUNT];
    /**
     * Entries are null until setKeyboardKeys is called, so an earlier tap reports a null value.
     */
    private String[] keys = new String[KEY_COUNT];
    private OnClickKeyboardListener listener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        // KEY_COUNT / 3 gives 4 rows.
        for (int row = 0; row < KEY_COUNT / 3; row++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                // Row 3 gives position 9 for column 0 and position 11 (delete) for column 2.
                final int position = row * 3 + col;
                TextView key = new TextView(context);
                key.setGravity(Gravity.CENTER);
                key.setTextSize(22);
                key.setPadding(0, 30, 0, 30);
                // Keys 9 and 11 use the keyboard's grey, so they stand apart from the white digit
                // keys.
                key.setBackgroundColor(position == 9 || position == KEYBOARD_DELETE
                        ? Color.rgb(0xEE, 0xEE, 0xEE) : Color.WHITE);
                key.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onKeyClick(position, keys[position]);
                        }
                    }
                });
                key.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener != null) {
                            listener.onKeyLongClick(position, keys[position]);
                        }
                        // Returning true consumes the long press, so no click follows it.
                        return true;
                    }
                });
                // Width 0 with weight 1 splits each row into three equal keys. The 1 px margins
                // let the grey background show through as grid lines.
                LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                params.setMargins(1, 1, 1, 1);
                rowLayout.addView(key, params);
                keyViews[position] = key;
            }
            addView(rowLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setKeyboardKeys(String[] keyboardKeys) {
        for (int i = 0; i < KEY_COUNT; i++) {
            // A shorter array is padded with empty strings, extra entries are ignored, and a null
            // array is not accepted.
            keys[i] = i < keyboardKeys.length ? keyboardKeys[i] : "";
            String label = keys[i];
            // Only the label is replaced for keys 9 and 11; a tap still reports the value given
            // for that position.
            if (i == 9) {
                label = "";
            } else if (i == KEYBOARD_DELETE) {
                label = "删除";
            }
            keyViews[i].setText(label);
        }
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }
}
