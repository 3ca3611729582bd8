package com.ixlelin.zfw.widget.city;

/**
 * One row of the indexed list: the text shown, and the text its index letter is taken from.
 */
public interface ContactItemInterface {

    /**
     * Its first letter picks the row's section, and CityAdapter puts anything outside A-Z under
     * "#".
     */
    String getItemForIndex();

    String getDisplayInfo();
}
