package com.ixlelin.zfw.widget.pickerview.listener;

/**
 * Told the index a wheel has settled on.
 */
public interface OnItemSelectedListener {
    /**
     * Called with the new zero-based index each time the wheel's value changes.
     */
    void onItemSelected(int index);
}
