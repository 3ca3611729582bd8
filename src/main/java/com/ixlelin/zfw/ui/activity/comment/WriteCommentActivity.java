/*
 * Builds the write-comment screen. The grid shows the uploaded pictures plus an add cell, and each
 * picked path is handed to compressHandler. uploadFile sends one file as multipart, and its result
 * comes back through ImageUploadCallback and the handlers. submit refuses to send until there are
 * as many uploaded addresses as picked paths, then joins the addresses with commas into
 * addComment. selectedImagePaths is static, so it is cleared both when the screen starts and when
 * it is destroyed.
 */
package com.ixlelin.zfw.ui.activity.comment;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.chat.EnterEditSmallPicture;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 写评论: text and up to six pictures for the issuer's comment board (extras name and code).
 * Each picked picture is resized, compressed and uploaded at once; the comment is sent with the
 * uploaded addresses.
 */
public class WriteCommentActivity extends BaseActivity {
    /**
     * Caps selectedImagePaths; both the grid's add cell and the picker's total are derived from
     * it.
     */
    static final int MAX_IMAGES = 6;
    /**
     * Request code matched in onActivityResult; results for any other request are ignored.
     */
    static final int REQUEST_PICTURES = 1;

    /**
     * The picked local paths, in pick order; index-aligned with imageUrls and uploadedUrls once
     * their uploads are back.
     */
    public static List<String> selectedImagePaths = new ArrayList<>();
    /** Local paths of the uploaded pictures, shown in the grid. */
    List<String> imageUrls = new ArrayList<>();
    /** The server's addresses of the uploaded pictures, sent with the comment. */
    List<String> uploadedUrls = new ArrayList<>();
    /** what 1: an upload failed; what 2: an upload is back, redraw the grid. */
    Handler handler = new UploadResultHandler(this);
    /**
     * Receives what 1 messages carrying a picked path, one message per newly kept picture.
     */
    Handler compressHandler = new CompressHandler(this);
    ImageGridAdapter imageAdapter;
    GridView enaluateGrid;
    private EditText contentEdit;
    private String mName;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_comment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Without these extras the title keeps its layout text and code stays null, and addComment
        // then receives that null.
        if (getIntent() != null) {
            mName = getIntent().getStringExtra("name");
            code = getIntent().getStringExtra("code");
        }
        // The list is static and can still hold paths from an earlier instance; clearing it makes
        // the six-picture cap count from zero.
        selectedImagePaths.clear();
        TextView title = (TextView) findViewById(R.id.comment_title);
        if (mName != null) {
            // For example, name A and code 001 show as A(001).
            title.setText(mName + "(" + code + ")");
        }
        contentEdit = (EditText) findViewById(R.id.write_evaluate_note);
        enaluateGrid = (GridView) findViewById(R.id.enaluate_grid);
        imageAdapter = new ImageGridAdapter(this, imageUrls);
        enaluateGrid.setAdapter(imageAdapter);
        enaluateGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The add cell sits just past the uploaded images, but the cap counts picked
                // paths, pending uploads included. With 4 picked and 2 uploaded, the add cell is
                // position 2 and the picker is asked for 6 - 4 = 2 more.
                if (position == imageUrls.size() && selectedImagePaths.size() < MAX_IMAGES) {
                    Intent intent = new Intent(WriteCommentActivity.this, EnterEditSmallPicture.class);
                    intent.putExtra("total", MAX_IMAGES - selectedImagePaths.size());
                    startActivityForResult(intent, REQUEST_PICTURES);
                }
            }
        });
        ((LinearLayout) findViewById(R.id.ll_backimg)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigator.pop(WriteCommentActivity.this);
            }
        });
        ((Button) findViewById(R.id.evaluate_commit_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Validates the text and the upload state, then sends the comment; the reply is handled by
     * CommentSubmitCallback.
     */
    final void submit() {
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(this, "评论内容不能为空");
            return;
        }
        // Fewer addresses than picked paths means uploads are still outstanding, so the user is
        // asked to wait and nothing is sent.
        if (uploadedUrls.size() < selectedImagePaths.size()) {
            ToastUtils.showShort(this, "图片上传中,请稍候");
            return;
        }
        // Joins the addresses with commas and no trailing separator, so [a, b] gives "a,b"; with
        // no pictures the string is empty.
        StringBuilder images = new StringBuilder();
        for (String url : uploadedUrls) {
            if (images.length() > 0) {
                images.append(",");
            }
            images.append(url);
        }
        // Only code, content and the joined images are filled in; the remaining arguments go as
        // empty strings.
        addSubscription(ApiService2.mainService.addComment("", "", "", code, content, images.toString(), ""),
                new CommentSubmitCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing intent all leave every list
        // unchanged.
        if (requestCode != REQUEST_PICTURES || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The picker returns a serializable map whose values are the picked paths; its keys are
        // not used.
        Map<?, String> picked = (Map<?, String>) data.getSerializableExtra("selectmap");
        if (picked == null) {
            return;
        }
        // Paths past the cap are dropped. With 5 already picked and 3 returned, only the first in
        // the map's iteration order is kept.
        for (String path : picked.values()) {
            if (selectedImagePaths.size() >= MAX_IMAGES) {
                break;
            }
            // The path is added before compression starts, so it counts toward both the cap and
            // submit's wait from this point on.
            selectedImagePaths.add(path);
            compressHandler.sendMessage(compressHandler.obtainMessage(1, path));
        }
    }

    /**
     * Uploads one picture; path is the picked file the grid shows, file what is sent.
     */
    public void uploadFile(String path, File file) {
        // The file goes as raw octet-stream bytes under the multipart field userFile, under its
        // own file name.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("userFile", file.getName(), body);
        addSubscription(ApiService2.mainService.uploadFile("5", part), new ImageUploadCallback(this, path));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static list here stops a later instance of the screen from inheriting these
        // picks.
        selectedImagePaths.clear();
    }

    /**
     * The uploaded pictures, each with a remove button, and an add cell while fewer than six.
     */
    class ImageGridAdapter extends BaseAdapter {
        private final WriteCommentActivity activity;
        /**
         * This is the activity's imageUrls list itself rather than a copy, so additions and
         * removals there show up once the grid redraws.
         */
        private final List<String> images;

        ImageGridAdapter(WriteCommentActivity activity, List<String> images) {
            this.activity = activity;
            this.images = images;
        }

        WriteCommentActivity getActivity() {
            return activity;
        }

        @Override
        public int getCount() {
            // One extra cell for adding while under the cap: 3 images give 4 cells, while 6 give
            // exactly 6.
            return images.size() < MAX_IMAGES ? images.size() + 1 : images.size();
        }

        @Override
        public Object getItem(int position) {
            // The add cell has no backing item and returns null.
            return position < images.size() ? images.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so both branches set the delete button's visibility and listener
            // to overwrite whatever the row showed before.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(R.layout.evaluate_grid_item, parent, false);
            ImageView image = (ImageView) view.findViewById(R.id.evaluate_item_img);
            ImageView delete = (ImageView) view.findViewById(R.id.evaluate_delete);
            if (position < images.size()) {
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(image,
                        Uri.fromFile(new File(images.get(position)))).build());
                delete.setVisibility(View.VISIBLE);
                // The listener keeps this row's position, which is its index into images at the
                // time the row was drawn.
                delete.setOnClickListener(new RemoveImageClickListener(this, position));
            } else {
                ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(image,
                        R.mipmap.evaluate_add).build());
                delete.setVisibility(View.GONE);
                delete.setOnClickListener(null);
            }
            return view;
        }
    }
}
