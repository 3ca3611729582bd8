/*
 * Adapts ContactItemInterface rows and builds the section index once in the constructor. sections
 * holds each letter as its run begins, and sectionStarts holds the position where that run starts.
 * getView and the SectionIndexer methods all read these two parallel lists, so the items are
 * expected to arrive already sorted by their index text, as CityData produces them.
 */
package com.ixlelin.zfw.widget.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixlelin.zfw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of an indexed list: each row shows its name, and the first row of each letter shows that
 * letter above it (not while searching). Also answers the fast-scroll letters.
 */
public class CityAdapter extends ArrayAdapter<ContactItemInterface> implements SectionIndexer {

    private final int resource;
    private boolean inSearchMode;
    /**
     * These are parallel lists: sections.get(i) is a letter and sectionStarts.get(i) is the first
     * position under it.
     */
    private final List<String> sections = new ArrayList<String>();
    private final List<Integer> sectionStarts = new ArrayList<Integer>();

    public CityAdapter(Context context, int resource, List<ContactItemInterface> items) {
        super(context, resource, items);
        this.resource = resource;
        for (int i = 0; i < items.size(); i++) {
            String letter = letterOf(items.get(i));
            // A new section starts whenever the letter differs from the previous row's; "AOMEN",
            // "BAODING", "BEIJING" give A at 0 and B at 1.
            if (sections.isEmpty() || !sections.get(sections.size() - 1).equals(letter)) {
                sections.add(letter);
                sectionStarts.add(i);
            }
        }
    }

    public void setInSearchMode(boolean inSearchMode) {
        this.inSearchMode = inSearchMode;
    }

    private static String letterOf(ContactItemInterface item) {
        String index = item.getItemForIndex();
        // A null or empty index text, or a first character outside A-Z after upper-casing, files
        // the row under "#".
        if (index == null || index.length() == 0) {
            return "#";
        }
        String first = index.substring(0, 1).toUpperCase();
        return first.matches("[A-Z]") ? first : "#";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, so both the header's text and its visibility are set on every
        // call.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        ContactItemInterface item = getItem(position);
        TextView section = (TextView) view.findViewById(R.id.city_section);
        TextView name = (TextView) view.findViewById(R.id.city_name);
        name.setText(item.getDisplayInfo());
        // The letter header shows only on the first row of its section, and every header is hidden
        // in search mode.
        int sectionIndex = getSectionForPosition(position);
        if (!inSearchMode && sectionStarts.get(sectionIndex) == position) {
            section.setText(sections.get(sectionIndex));
            section.setVisibility(View.VISIBLE);
        } else {
            section.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public Object[] getSections() {
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionStarts.isEmpty()) {
            return 0;
        }
        // The requested section is clamped to the known range, so a request past the end lands on
        // the last section.
        return sectionStarts.get(Math.max(0, Math.min(sectionIndex, sectionStarts.size() - 1)));
    }

    @Override
    public int getSectionForPosition(int position) {
        // A linear scan keeps the last section whose start is at or before the position; with
        // starts 0, 1, 5, position 3 gives section 1.
        int result = 0;
        for (int i = 0; i < sectionStarts.size(); i++) {
            if (sectionStarts.get(i) <= position) {
                result = i;
            }
        }
        return result;
    }
}
