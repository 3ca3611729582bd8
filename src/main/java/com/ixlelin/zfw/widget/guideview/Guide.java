/*
 * Builds a dimmed, full-window overlay on the activity's decor view, places the component's view
 * beside the target view, and removes the overlay again on dismiss. show reads the target's
 * position in the window and measures the component view with no size limits. It then moves that
 * position to the anchor side and along that side by the fit position, adds offsets scaled by
 * density, and clamps the result at zero. The overlay and parent fields are the shared state:
 * while they are non-null, further show calls are ignored, and dismiss clears both so that show
 * can run again.
 */
package com.ixlelin.zfw.widget.guideview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A dimmed overlay over an activity that shows a component's view placed beside a target view,
 * until dismissed.
 */
public class Guide {

    private final View target;
    private final Component component;
    private FrameLayout overlay;
    private ViewGroup parent;

    public Guide(View target, Component component) {
        this.target = target;
        this.component = component;
    }

    public void show(Activity activity) {
        // A second show while the overlay is attached returns here, so one Guide never stacks two
        // overlays.
        if (overlay != null) {
            return;
        }
        parent = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(0xAA000000);
        // A clickable overlay consumes touches, so taps do not reach the views beneath it while
        // the guide is up.
        overlay.setClickable(true);
        View view = component.getView(LayoutInflater.from(activity));
        int[] location = new int[2];
        target.getLocationInWindow(location);
        float density = activity.getResources().getDisplayMetrics().density;
        // The view is measured before it is laid out so that its measured width and height are
        // known; the anchor and fit steps below subtract them.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = location[0];
        int y = location[1];
        switch (component.getAnchor()) {
            case 1:
                x -= view.getMeasuredWidth();
                break;
            case 2:
                y -= view.getMeasuredHeight();
                break;
            case 3:
                x += target.getWidth();
                break;
            default:
                y += target.getHeight();
                break;
        }
        // Along the anchored side: 16 start, 32 centre, 48 end of the target.
        int along = component.getFitPosition() == 48 ? 2 : component.getFitPosition() == 32 ? 1 : 0;
        if (component.getAnchor() == 1 || component.getAnchor() == 3) {
            // Worked case for anchors 1 and 3: with centre fit (along 1), a target 100 px tall and
            // a view 40 px tall, y grows by 30 and the two centres line up; with end fit (along
            // 2), y grows by 60 and the bottoms line up.
            y += along * (target.getHeight() - view.getMeasuredHeight()) / 2;
        } else {
            x += along * (target.getWidth() - view.getMeasuredWidth()) / 2;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // The offsets are in dp and are multiplied by density, so an offset of 8 at density 2 adds
        // 16 px. A negative sum is clamped to 0 so the view never starts beyond the left or top
        // edge.
        params.leftMargin = Math.max(0, x + (int) (component.getXOffset() * density));
        params.topMargin = Math.max(0, y + (int) (component.getYOffset() * density));
        overlay.addView(view, params);
        parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (overlay != null && parent != null) {
            parent.removeView(overlay);
        }
        // The fields are cleared even when nothing was attached, so dismiss can be called any
        // number of times and a later show starts fresh.
        overlay = null;
        parent = null;
    }
}
