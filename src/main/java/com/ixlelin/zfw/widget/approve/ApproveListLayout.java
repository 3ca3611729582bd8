/*
 * updateApproveList clears the row and rebuilds it. It adds a 28 dp RoundImageView for each
 * non-empty path and gives each image its address as ApiConstants.baseImageUrl followed by the
 * path.
 */
package com.ixlelin.zfw.widget.approve;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.ixlelin.zfw.api.ApiConstants;

import java.util.List;

/**
 * A row of round avatars, one per image path it is given, slightly overlapping.
 */
public class ApproveListLayout extends LinearLayout {

    public ApproveListLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ApproveListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void updateApproveList(List<String> avatars) {
        removeAllViews();
        // A null list just leaves the row empty.
        if (avatars == null) {
            return;
        }
        int size = dp(28);
        for (String avatar : avatars) {
            if (TextUtils.isEmpty(avatar)) {
                continue;
            }
            RoundImageView image = new RoundImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // Every avatar after the first gets a -6 dp left margin so it overlaps its neighbour.
            // The check counts views already added, so skipped empty paths do not change which
            // avatar counts as first.
            if (getChildCount() > 0) {
                params.leftMargin = -dp(6);
            }
            addView(image, params);
            image.setImageUrl(ApiConstants.baseImageUrl + avatar);
        }
    }

    private int dp(int value) {
        // Converts dp to px with this view's display metrics: 28 dp at density 2 gives 56 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
