package com.ixlelin.zfw.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * One piece of a guide overlay: its view, and where it sits next to the highlighted target.
 * getAnchor: 1 left, 2 top, 3 right, 4 bottom of the target; getFitPosition: 16 start, 32 centre,
 * 48 end along that side; the offsets are in dp.
 */
public interface Component {

    View getView(LayoutInflater inflater);

    /**
     * Guide places any value other than 1 to 3 below the target.
     */
    int getAnchor();

    int getFitPosition();

    /**
     * Offsets are in dp. Guide scales them by density and adds them after anchoring.
     */
    int getXOffset();

    int getYOffset();
}
