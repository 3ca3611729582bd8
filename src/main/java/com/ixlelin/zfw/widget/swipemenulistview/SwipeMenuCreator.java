package com.ixlelin.zfw.widget.swipemenulistview;

/**
 * Fills the swipe menu of a row.
 */
public interface SwipeMenuCreator {
    /**
     * Called with an empty menu once for each new row, not when a row is reused.
     */
    void create(SwipeMenu menu);
}
