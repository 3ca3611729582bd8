/*
 * An EditText that holds at most six numeric password characters and draws them as a row of six
 * cells with one dot per character. The real text is transparent and the cursor is hidden. onDraw
 * paints the boxes and dots without calling the EditText's own text drawing. A TextWatcher
 * forwards every change to the listener, and a length of six also reports completion.
 */
package com.ixlelin.zfw.widget.passwordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Six-digit password field drawn as a row of boxes with a dot per digit. Every change is reported
 * with onTextChanged; the sixth digit also calls onInputFinish.
 */
public class GridPasswordView extends EditText {

    private static final int LENGTH = 6;

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A numeric password input type asks for a number keyboard and treats the text as a
        // password.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter trims typed or pasted input beyond six characters. setFilters replaces
        // any filters set in XML.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        // The characters are kept invisible; only the dots drawn in onDraw show.
        setTextColor(Color.TRANSPARENT);
        setBackgroundColor(Color.WHITE);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        dotPaint.setColor(Color.BLACK);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                String password = s.toString();
                listener.onTextChanged(password);
                // onInputFinish follows onTextChanged each time the text reaches six, including
                // when setText is called with six characters.
                if (password.length() == LENGTH) {
                    listener.onInputFinish(password);
                }
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so neither text nor hint is drawn; the background is painted
        // before onDraw runs.
        float width = getWidth();
        float height = getHeight();
        // A 600 px wide view gives cells 100 px wide, with dividers at 100, 200, 300, 400 and 500.
        float box = width / LENGTH;
        // The border is inset by 1 px, so the 2 px stroke stays inside the bounds.
        canvas.drawRect(1, 1, width - 1, height - 1, linePaint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(box * i, 0, box * i, height, linePaint);
        }
        int count = getText() == null ? 0 : getText().length();
        for (int i = 0; i < count; i++) {
            // Each dot is centred in its cell. A cell 100 wide in a view 80 tall gives a radius of
            // 80 / 8 = 10.
            canvas.drawCircle(box * i + box / 2, height / 2, Math.min(box, height) / 8, dotPaint);
        }
    }
}
