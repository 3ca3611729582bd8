package com.ixlelin.zfw.widget.chat;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * The cells of an emoticon page: each item is an emoticon name, shown as the drawable of that
 * name ("ee_" + name, or the name itself for the delete key) or, when there is none, as its text.
 */
public class ExpressionAdapter extends ArrayAdapter<String> {

    public ExpressionAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String name = getItem(position);
        // The delete key keeps its own name, and every other entry gets the "ee_" prefix, e.g.
        // "smile" is looked up as "ee_smile".
        String resName = "delete_expression".equals(name) ? name : "ee_" + name;
        // The cell is 36 dp high in pixels, e.g. 108 px at density 3.
        int size = (int) (36 * getContext().getResources().getDisplayMetrics().density);
        int resId = getContext().getResources().getIdentifier(resName, "drawable", getContext().getPackageName());
        // An id of 0 means there is no drawable of that name, so mipmap is tried before falling
        // back to text.
        if (resId == 0) {
            resId = getContext().getResources().getIdentifier(resName, "mipmap", getContext().getPackageName());
        }
        View cell;
        if (resId != 0) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(resId);
            cell = imageView;
        } else {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText("delete_expression".equals(name) ? "\u232B" : name);
            cell = textView;
        }
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        return cell;
    }
}
