/*
 * Parses a JSON object holding a "cities" array of strings and converts each name to upper-case
 * pinyin through CharacterParser. Each name is wrapped with its pinyin in a CityItem, and the list
 * is sorted by that pinyin, which is the order CityAdapter needs to build its sections.
 */
package com.ixlelin.zfw.widget.city;

import com.ixlelin.zfw.widget.chatcontact.CharacterParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Reads the list text {'cities':['name +code', ...]} into CityItems sorted by their pinyin.
 */
public class CityData {

    public static List<ContactItemInterface> getSampleContactList(String citiesText) {
        List<ContactItemInterface> list = new ArrayList<ContactItemInterface>();
        try {
            JSONArray cities = new JSONObject(citiesText).getJSONArray("cities");
            for (int i = 0; i < cities.length(); i++) {
                String name = cities.optString(i, "");
                // Empty entries, and entries that read as the text "null", are skipped.
                if (name.length() == 0 || "null".equals(name)) {
                    continue;
                }
                String fullName = CharacterParser.getInstance().getSelling(name).toUpperCase();
                list.add(new CityItem(name, fullName));
            }
        } catch (JSONException e) {
            // Only the opening parse can throw here, before any row is added, so malformed text or
            // a missing "cities" key yields an empty list.
            return list;
        }
        Collections.sort(list, new Comparator<ContactItemInterface>() {
            @Override
            public int compare(ContactItemInterface a, ContactItemInterface b) {
                // Rows sort by their pinyin index text, so "BEIJING" comes before "SHANGHAI"
                // whatever order the JSON had.
                return a.getItemForIndex().compareTo(b.getItemForIndex());
            }
        });
        return list;
    }
}
