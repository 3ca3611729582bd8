/*
 * Handles taps on a TextView's ClickableSpans. On ACTION_DOWN it finds the span under the finger,
 * paints a background highlight over it and selects its text. On ACTION_UP it clears that state
 * and fires onClick only if the finger is still over the same span, and a cancel only clears.
 * pressedSpan and highlight carry the press between events, while passToTv tells the TextView's
 * own click handler whether the last down missed every span.
 */
package com.ixlelin.zfw.widget.comment;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets a TextView's clickable spans take taps (highlighting the pressed span) and records whether
 * the last touch missed every span, so the TextView's own click may handle it (isPassToTv).
 */
public class CircleMovementMethod extends BaseMovementMethod {

    private final int pressedColor;
    private ClickableSpan pressedSpan;
    private BackgroundColorSpan highlight;
    /**
     * Stays true until a press lands on a span, and is recomputed on each ACTION_DOWN.
     */
    private boolean passToTv = true;

    public CircleMovementMethod(int clickedColor, int pressedColor) {
        this.pressedColor = pressedColor;
    }

    public boolean isPassToTv() {
        return passToTv;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = spanAt(widget, buffer, event);
            // A down on plain text leaves passToTv true and falls through to the base class, so
            // the TextView's listener can treat it as an ordinary click.
            passToTv = pressedSpan == null;
            if (pressedSpan != null) {
                highlight = new BackgroundColorSpan(pressedColor);
                buffer.setSpan(highlight, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            ClickableSpan span = pressedSpan;
            clearHighlight(buffer);
            // The release must hit the same span as the press, so sliding off the span drops the
            // click.
            if (span != null && span == spanAt(widget, buffer, event)) {
                span.onClick(widget);
                return true;
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            clearHighlight(buffer);
        }
        // Moves, and any down or up that hits no span, go to BaseMovementMethod.
        return super.onTouchEvent(widget, buffer, event);
    }

    private void clearHighlight(Spannable buffer) {
        if (highlight != null) {
            buffer.removeSpan(highlight);
            highlight = null;
        }
        pressedSpan = null;
        Selection.removeSelection(buffer);
    }

    private ClickableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Touch coordinates become layout coordinates by subtracting padding and adding scroll; x
        // 50 with 16 px left padding and no scroll gives 34.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // A TextView that has not been laid out yet has no layout, so nothing is hit.
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        // A zero-width query returns the spans covering that character offset; when spans overlap,
        // the first one returned wins.
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
