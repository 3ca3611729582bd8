/*
 * A BasePopupWindow over a list of ImageDir items, shown as a ListView. initViews finds the list
 * and sets an adapter that builds plain text rows, and initEvents attaches the tap handler.
 * initViews must therefore run before initEvents. A tap passes the ImageDir at that position to
 * the DirSelectListener.
 */
package com.ixlelin.zfw.ui.activity.photo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.zfw.R;

import java.util.List;

/**
 * The folder chooser of the picture picker: a list of the folders holding pictures, each with its
 * picture count; picking one tells the listener.
 */
public class DirPopupWindow extends BasePopupWindow<ImageDir> {

    private ListView dirList;
    /**
     * May be null; until it is set, taps on rows do nothing.
     */
    private DirSelectListener dirSelectListener;

    public DirPopupWindow(int width, int height, List<ImageDir> datas, View contentView) {
        super(contentView, width, height, true, datas);
    }

    public void setDirSelectListener(DirSelectListener dirSelectListener) {
        this.dirSelectListener = dirSelectListener;
    }

    @Override
    protected void applyOptions(Object... extraArgs) {
    }

    @Override
    public void initViews() {
        dirList = (ListView) findViewById(R.id.id_list_dir);
        dirList.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // A null data list gives an empty list instead of an error.
                return mDatas == null ? 0 : mDatas.size();
            }

            @Override
            public Object getItem(int position) {
                return mDatas.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused only if it is a TextView; otherwise a new one is made.
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                // 12 dp converted with the screen density; at density 2.0 this is 24 px on every
                // side.
                int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                ImageDir dir = mDatas.get(position);
                // Each row shows the folder name, two spaces and the count with "张", e.g. a folder
                // of 35 pictures ends in "35张".
                row.setText(dir.getName() + "  " + dir.getCount() + "张");
                return row;
            }
        });
    }

    @Override
    public void initEvents() {
        dirList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dirSelectListener != null) {
                    dirSelectListener.onDirSelected(mDatas.get(position));
                }
            }
        });
    }

    @Override
    public void init() {
    }

    /**
     * The callback that receives the ImageDir of the tapped row.
     */
    public interface DirSelectListener {
        void onDirSelected(ImageDir dir);
    }
}
