/*
 * Builds one spannable text from the given names, wrapping each in a SpannableClickable of
 * itemColor. It installs a CircleMovementMethod so the spans react to touch, with
 * itemSelectorColor as the pressed highlight. Both colours are read from the PraiseListView
 * styleable when the view is built with attributes.
 */
package com.ixlelin.zfw.widget.comment;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.spannable.SpannableClickable;

import java.util.List;

/**
 * Shows the names of the people who liked a comment, after a heart, each in the name colour.
 */
public class PraiseListView extends TextView {

    private int itemColor;
    private int itemSelectorColor;

    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public PraiseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        // Entries 0 and 1 of the styleable give the name colour and the pressed colour, falling
        // back to the blue and white colour resources.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = a.getColor(0, getResources().getColor(R.color.blue));
            itemSelectorColor = a.getColor(1, getResources().getColor(R.color.white));
        } finally {
            // The TypedArray is recycled even if reading a colour throws.
            a.recycle();
        }
    }

    public void setDatas(List<String> names) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null or empty list sets empty text, with no heart.
        if (names != null && !names.isEmpty()) {
            // A heart and a space come first, then the names separated by ", "; ["Ann", "Bo"]
            // gives "♥ Ann, Bo" with spans over "Ann" and "Bo".
            builder.append("\u2665 ");
            for (int i = 0; i < names.size(); i++) {
                if (i > 0) {
                    builder.append(", ");
                }
                int start = builder.length();
                // A null name appends nothing and leaves an empty span.
                builder.append(names.get(i) == null ? "" : names.get(i));
                builder.setSpan(new SpannableClickable(itemColor) {
                    @Override
                    public void onClick(View widget) {
                    }
                }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
        // Each call installs a fresh movement method, which is what routes touches on the spans
        // through CircleMovementMethod.
        setMovementMethod(new CircleMovementMethod(itemSelectorColor, itemSelectorColor));
    }
}
