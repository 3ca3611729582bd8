/*
 * Lets the user pick local images, with the limit maxNum shown on the done button, and returns
 * their file paths. scanImages queries the media store and fills a synthetic all-images directory
 * plus one directory per parent folder. The grid shows currentDir's images through PictureAdapter,
 * and the sliding list shows imageDirs through DirAdapter, with clicks on it handed to
 * PictureCategoryClickListener. Both adapters read state shared in the activity (currentDir,
 * imageDirs, selectedPictures), and ok() returns selectedPictures as the result. initView creates
 * allImagesDir before it calls scanImages, which appends to it.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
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

public class SelectPictureActivity extends BaseActivity {
    // 最多选择图片数
    static int maxNum = 6;
    private ContentResolver mContentResolver;
    /**
     * Maps a folder's absolute path to its index in imageDirs while scanImages runs; the scan sets
     * it to null when it is done.
     */
    private HashMap<String, Integer> dirIndexMap = new HashMap<String, Integer>();
    PictureAdapter picAdapter;
    private DirAdapter dirAdapter;
    /**
     * Synthetic entry at index 0 of imageDirs that holds every scanned image; it is also the
     * initial currentDir.
     */
    private ImageDir allImagesDir;

    Button btnOk, btnSelect;
    private GridView gridView;
    // 图片目录集合
    ArrayList<ImageDir> imageDirs = new ArrayList<ImageDir>();

    Context context;
    /**
     * Directory whose images the grid shows; DirAdapter marks it by reference comparison, so it
     * must be one of the objects in imageDirs.
     */
    ImageDir currentDir;
    ListView dirListView;

    // 图片目录实体类
    class ImageDir {
        private String firstImagePath;
        /**
         * Filled directly by scanImages; its size is the count shown in the directory list.
         */
        public List<ImageItem> images = new ArrayList<ImageItem>();
        private String dirPath;
        private String name;

        /**
         * The name keeps the leading slash: "/所有图片" stays as is and "/a/b" becomes "/b". The path
         * must contain a slash, since lastIndexOf returning -1 would make substring throw.
         */
        public void setDirPath(String dirPath) {
            this.dirPath = dirPath;
            int lastIndexOf = this.dirPath.lastIndexOf("/");
            this.name = this.dirPath.substring(lastIndexOf);
        }

        public String getFirstImagePath() {
            return firstImagePath;
        }

        public void setFirstImagePath(String firstImagePath) {
            this.firstImagePath = firstImagePath;
        }

        public String getName() {
            return name;
        }
    }

    // 图片实体类
    class ImageItem {
        String path;

        public ImageItem(String path) {
            super();
            this.path = path;
        }

    }

    // 目录列表适配器
    class DirAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imageDirs.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            DirViewHolder viewHolder;
            // Reuses the holder tagged on a recycled row, so findViewById runs only when a row is
            // first inflated.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.list_dir_item, null);
                viewHolder = new DirViewHolder();
                viewHolder.ivDirImage = (ImageView) convertView.findViewById(R.id.id_dir_item_image);
                viewHolder.tvDirName = (TextView) convertView.findViewById(R.id.id_dir_item_name);
                viewHolder.tvDirCount = (TextView) convertView.findViewById(R.id.id_dir_item_count);
                viewHolder.ivChoose = (ImageView) convertView.findViewById(R.id.choose);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (DirViewHolder) convertView.getTag();
            }
            final ImageDir item = imageDirs.get(position);

            ImageLoaderOptions options = new ImageLoaderOptions.Builder(viewHolder.ivDirImage, Uri.parse("file://"+item.getFirstImagePath())).build();
            ImageLoaderManager.INSTANCE.showImage(options);

            viewHolder.tvDirCount.setText(item.images.size() + "张");
            viewHolder.tvDirName.setText(item.getName());
            // Only the row of the directory now shown gets the check mark; rows are recycled, so
            // GONE must be set explicitly on every other row.
            viewHolder.ivChoose.setVisibility(currentDir == item ? View.VISIBLE : View.GONE);

            return convertView;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_picture;
    }

    @Override
    protected void initData() {
        Intent data = getIntent();
        maxNum = data.getIntExtra("intent_max_num", 6);
        context = this;
        mContentResolver = getContentResolver();
        initView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void initView() {
        // Adding this entry first puts it at index 0, so it leads the directory list.
        allImagesDir = new ImageDir();
        allImagesDir.setDirPath("/所有图片");
        currentDir = allImagesDir;
        imageDirs.add(allImagesDir);
        btnOk = (Button) findViewById(R.id.btn_ok);
        btnSelect = (Button) findViewById(R.id.btn_select);
        // The label starts at 0/maxNum because nothing is selected yet.
        btnOk.setText("完成0/" + maxNum);
        gridView = (GridView) findViewById(R.id.gridview);
        picAdapter = new PictureAdapter();
        gridView.setAdapter(picAdapter);

        dirListView = (ListView) findViewById(R.id.listview);
        dirAdapter = new DirAdapter();
        dirListView.setAdapter(dirAdapter);
        // Directory clicks go to PictureCategoryClickListener, which receives this activity.
        dirListView.setOnItemClickListener(new PictureCategoryClickListener(this));
        // The scan runs synchronously, so the whole media-store query completes before initView
        // returns.
        scanImages();
    }

    public void ok(View ivOk) {
        Intent intent = new Intent();
        // selectedPictures is an ArrayList<String>, so it goes in as a Serializable extra under
        // intent_selected_picture.
        intent.putExtra("intent_selected_picture", selectedPictures);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void select(View ivSelect) {
        // A visible list slides out and is hidden when the animation ends; a hidden list is made
        // visible first so the slide-in is drawn, and its adapter is refreshed so the check mark
        // follows currentDir.
        if (dirListView.getVisibility() == View.VISIBLE) {
            animateDirOut();
        } else {
            dirListView.setVisibility(View.VISIBLE);
            animateDirIn();
            dirAdapter.notifyDataSetChanged();
        }

    }

    public void back(View ivBack) {
        onBackPressed(); // 返回
    }

    public void animateDirIn() {
        // 创建一个位移动画
        TranslateAnimation animation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        // Starts one list height below its final place (fromY 1, toY 0, relative to itself), so
        // the list rises from the bottom over 200 ms.
        animation1.setDuration(200);
        dirListView.startAnimation(animation1);
    }

    public void animateDirOut() {
        // 创建一个位移动画
        TranslateAnimation animation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        // Mirror of animateDirIn: the list slides down one list height and only then becomes GONE,
        // so it stays visible while it moves.
        animation1.setDuration(200);
        dirListView.startAnimation(animation1);

        animation1.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dirListView.setVisibility(View.GONE);

            }
        });
    }

    // 选中的图片
    ArrayList<String> selectedPictures = new ArrayList<String>();

    // 图片适配器
    class PictureAdapter extends BaseAdapter {
        final SelectPictureActivity activity = SelectPictureActivity.this;

        @Override
        public int getCount() {

            // getView indexes currentDir.images with the same position, so the count and the
            // lookup must use the same directory.
            return currentDir.images.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            PictureViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.grid_item_picture, null);
                viewHolder = new PictureViewHolder();
                viewHolder.ivPicture = (ImageView) convertView.findViewById(R.id.iv);
                viewHolder.btnCheck = (Button) convertView.findViewById(R.id.check);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (PictureViewHolder) convertView.getTag();
            }
            viewHolder.btnCheck.setVisibility(View.VISIBLE);
            final ImageItem item = currentDir.images.get(position);

            ImageLoaderOptions options = new ImageLoaderOptions.Builder(viewHolder.ivPicture, Uri.parse("file://"+item.path)).build();
            ImageLoaderManager.INSTANCE.showImage(options);

            // Both the check button and the image toggle the picture; each keeps its selected
            // state in step with selectedPictures, set here on every bind.
            final boolean isSelected = selectedPictures.contains(item.path);
            viewHolder.btnCheck.setSelected(isSelected);
            viewHolder.ivPicture.setSelected(isSelected);
            // New listeners are attached on every bind, so a recycled row acts on the item it now
            // shows, not the one it held before.
            viewHolder.btnCheck.setOnClickListener(new PictureCheckToggleListener(this, item, viewHolder));
            viewHolder.ivPicture.setOnClickListener(new PictureCheckToggleListener2(this, item, viewHolder));

            // The drawable is set on both branches because the row may be recycled from a selected
            // picture.
            if (isSelected) {
                viewHolder.btnCheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.check_checked));
            } else {
                viewHolder.btnCheck.setBackgroundDrawable(getResources().getDrawable(R.drawable.check_normal));
            }

            return convertView;
        }

    }

    class DirViewHolder {
        ImageView ivDirImage;
        TextView tvDirName;
        TextView tvDirCount;
        ImageView ivChoose;
    }

    class PictureViewHolder {
        Button btnCheck;
        ImageView ivPicture;

    }

    private void scanImages() {
        // Matches four MIME types, ascending by DATE_MODIFIED since no direction is given, so each
        // folder's first image is its least recently modified one.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? ", new String[] { "image/jpeg", "image/png", "image/bmp", "image/jpg" }, MediaStore.Images.Media.DATE_MODIFIED);
        // A device without a media store answers null.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                // Zero-length files are skipped, and File.length also returns 0 for a missing
                // file; continue inside the do-while still reaches moveToNext.
                if (new File(path).length() == 0) {
                    continue;
                }
                // Each image is added twice, to allImagesDir and to its folder's entry, as
                // separate ImageItem objects.
                allImagesDir.images.add(new ImageItem(path));
                File parentFile = new File(path).getParentFile();
                if (parentFile != null) {
                    String parenPath = parentFile.getAbsolutePath();

                    // 按所在目录归类，每个目录只建一次
                    ImageDir dir = null;
                    if (!dirIndexMap.containsKey(parenPath)) {
                        dir = new ImageDir();
                        dir.setDirPath(parenPath);
                        dir.setFirstImagePath(path);
                        imageDirs.add(dir);
                        // indexOf finds the new dir at the end of the list, since ImageDir uses
                        // identity equality; for example, the first folder found gets index 1,
                        // after allImagesDir at 0.
                        dirIndexMap.put(parenPath, imageDirs.indexOf(dir));
                    } else {
                        dir = imageDirs.get(dirIndexMap.get(parenPath));
                    }

                    dir.images.add(new ImageItem(path));
                }

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        // The map is released once every row has been grouped; imageDirs keeps the folders.
        dirIndexMap = null;
    }
}
