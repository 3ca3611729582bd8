package com.ixlelin.zfw.widget.pickerview.bean;

/**
 * A province or city: its area code, its name, and the code of the province it belongs to
 * (null for a province). Shown by its name.
 */
public class City {

    public String area_code;
    public String name;
    public String parent_code;

    public City(String area_code, String name, String parent_code) {
        this.area_code = area_code;
        this.name = name;
        this.parent_code = parent_code;
    }

    @Override
    public String toString() {
        // Wheels label items by toString, so the name is what a picker shows.
        return name;
    }
}
