package com.ixlelin.zfw.widget.city;

/**
 * A country (or city) entry: the name shown, and its full spelling in upper-case pinyin used for
 * searching and indexing.
 */
public class CityItem implements ContactItemInterface {

    private final String nickName;
    private final String fullName;

    public CityItem(String nickName, String fullName) {
        this.nickName = nickName;
        this.fullName = fullName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFullName() {
        return fullName;
    }

    @Override
    public String getItemForIndex() {
        // The index is the pinyin, so sorting and section letters follow the spelling, not the
        // characters shown.
        return fullName;
    }

    @Override
    public String getDisplayInfo() {
        return nickName;
    }
}
