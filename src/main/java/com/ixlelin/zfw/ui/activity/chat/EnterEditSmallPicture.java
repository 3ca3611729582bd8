/*
 * Shows a grid of pictures and lets the user tick up to total of them. initData reads total (6
 * when absent), shows the counter text, wires the complete and back listeners, and starts
 * LoadLocalPicturesTask on a new thread behind a progress dialog. PictureLoadHandler is published
 * in the static handler while the screen exists. PictureGridAdapter draws each path, mirrors
 * checkedMap by grid position, and gives each checkbox a listener for its own position.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks up to "total" pictures from the device's images and returns them as "selectmap" (grid
 * position to path).
 */
public class EnterEditSmallPicture extends BaseActivity {

    /**
     * Set in initData and cleared in onDestroy, so anything posting to it must check for null.
     */
    static Handler handler;

    List<String> imagePaths = new ArrayList<>();
    ProgressDialog progressDialog;
    PictureGridAdapter adapter;
    GridView gridView;
    TextView completeText;
    /**
     * Keyed by grid position; only the presence of a key is read when drawing, not its value.
     */
    Map<Integer, Boolean> checkedMap = new HashMap<>();
    HashMap<Integer, String> selectMap = new HashMap<>();
    int total;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_edit_small_picture;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        total = getIntent().getIntExtra("total", 6);
        gridView = (GridView) findViewById(R.id.gridview);
        completeText = (TextView) findViewById(R.id.complete_text);
        // The counter starts at 0 of total, for example "完成(0/6)" with the default.
        completeText.setText("完成(0/" + total + ")");
        completeText.setOnClickListener(new PictureResultClickListener(this));
        findViewById(R.id.ll_backimg).setOnClickListener(new PictureConfirmClickListener(this));
        handler = new PictureLoadHandler(this);
        // The dialog appears before the thread starts; onDestroy dismisses it if the screen closes
        // while it is still showing.
        progressDialog = ProgressDialog.show(this, null, "加载中...");
        new Thread(new LoadLocalPicturesTask(this)).start();
    }

    @Override
    protected void onDestroy() {
        handler = null;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    class PictureGridAdapter extends BaseAdapter {
        final EnterEditSmallPicture activity;
        final Context context;
        final List<String> paths;

        PictureGridAdapter(Context context, List<String> paths) {
            // The activity field always refers to the outer activity, whatever context is passed
            // in.
            this.activity = EnterEditSmallPicture.this;
            this.context = context;
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PictureViewHolder holder;
            // A new row is inflated and its views looked up only when there is nothing to recycle;
            // otherwise the holder stored in the tag is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_small_picture, parent, false);
                holder = new PictureViewHolder();
                holder.mImageView = (ImageView) convertView.findViewById(R.id.image);
                holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.checkbox);
                convertView.setTag(holder);
            } else {
                holder = (PictureViewHolder) convertView.getTag();
            }
            String path = paths.get(position);
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.mImageView, new File(path))
                    .placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).build());
            // A recycled row still shows the previous position's state, so the checkbox is reset
            // from checkedMap on every bind.
            holder.mCheckBox.setChecked(checkedMap.containsKey(position));
            // A fresh listener is attached on each bind so the click acts on this position and
            // path, not on the row's earlier one.
            holder.mCheckBox.setOnClickListener(new PictureCheckClickListener(this, position, holder, path));
            return convertView;
        }

        class PictureViewHolder {
            ImageView mImageView;
            CheckBox mCheckBox;
        }
    }
}
