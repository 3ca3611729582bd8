package com.ixlelin.zfw.widget.city;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The country list: a ListView with letter fast scrolling, turned off while showing search
 * results.
 */
public class ContactListViewImpl extends ListView {

    /**
     * The fast-scroll setting that was asked for, kept so that leaving search mode can restore it.
     */
    private boolean fastScroll;

    public ContactListViewImpl(Context context) {
        super(context);
    }

    public ContactListViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setFastScrollEnabled(boolean enabled) {
        fastScroll = enabled;
        super.setFastScrollEnabled(enabled);
    }

    public void setInSearchMode(boolean inSearchMode) {
        // Calls super directly so that search mode does not overwrite the remembered setting.
        super.setFastScrollEnabled(fastScroll && !inSearchMode);
    }
}
