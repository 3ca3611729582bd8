/*
 * Draws one list row per reply comment from a list the adapter keeps internally. The caller fills
 * it through setData, which replaces the old contents but does not notify the list, so a refresh
 * of the bound view is left to the caller. getView reuses rows through a tagged ViewHolder, then
 * loads a circular avatar, a grid of images through a nested image adapter, the name, the post
 * time and the text.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;
import com.ixlelin.zfw.widget.approve.GlideCircleTransform;
import com.ixlelin.zfw.widget.comment.JoyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the reply comments of a detail page: avatar, name, time, text and every image, with no
 * limit. The list is owned and filled only through setData.
 */
public class DetailsCommentListAdapter extends BaseAdapter {
    /**
     * Starts as an empty list, so getCount is 0 before the first setData.
     */
    private List<CommentModel.LISTBean> comments=new ArrayList<>();

    /**
     * The context is used for inflating rows and for building the image transforms, so it must be
     * non-null.
     */
    public DetailsCommentListAdapter(Context context) {
        this.context = context;
    }

    Context context;


    @Override
    public int getCount() {
        return comments!=null?comments.size():0;
    }

    public void setData(List<CommentModel.LISTBean> comments) {
        // Old rows are cleared before appending, so three old rows followed by setData with two
        // gives two rows; the entries are copied in, so later changes to the caller's list are not
        // seen here.
        if (this.comments!=null&&this.comments.size()>0){
            this.comments.clear();
        }
        this.comments.addAll(comments);
    }

    public CommentModel.LISTBean getComment(int position) {
        // Positions outside 0 to size-1 throw from List.get.
        return comments!=null?comments.get(position):null;
    }

    @Override
    public Object getItem(int position) {
        return getComment(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when the list is replaced.
        return position;
    }

    private ViewHolder currentHolder;
    private DetailsCommentImageAdapter imageAdapter;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no view is given to reuse; otherwise the holder is read back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.details_comment_list_item, null);
            currentHolder = new ViewHolder(convertView);
            convertView.setTag(currentHolder);
        } else {
            currentHolder = (ViewHolder) convertView.getTag();
        }

        // A null entry skips every setter below, so the row's views keep whatever they last
        // showed.
        CommentModel.LISTBean comment = comments.get(position);
        if (comment!=null){
            //图片显示
            ImageLoaderManager.INSTANCE
                    .showImage(new ImageLoaderOptions.Builder(currentHolder.commentHead,
                            ApiConstants.baseImageUrl+comment.getHeadURL())
                    .placeholder(R.mipmap.default_head_img)
                    .error(R.mipmap.default_head_img)
                    .transformation(new GlideCircleTransform(context))
                    .build());
            // 设置评论图片
            if (comment.getImages() == null
                    || "".equals(comment.getImages())) {
                // A null or empty images string hides the grid.
                currentHolder.commentImage.setVisibility(View.GONE);
            } else {
                currentHolder.commentImage.setVisibility(View.VISIBLE);
                String imagesStr = comment.getImages();
                // Paths are split on commas with no cap, so "a,b,c" yields three cells; the copy
                // into a new ArrayList gives a resizable list.
                List<String> imags = Arrays.asList(imagesStr.split(","));
                List<String> subImags = new ArrayList<String>();
                subImags.addAll(imags);
                // A new image adapter on every bind keeps a reused grid from showing another row's
                // images.
                imageAdapter = new DetailsCommentImageAdapter(context, subImags);
                currentHolder.commentImage.setAdapter(imageAdapter);
                currentHolder.commentImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int arg2, long arg3) {
                    }
                });
            }
            //显示名字
            currentHolder.commentUsername.setText(comment.getUserName());
            //显示时间
            currentHolder.commentTime.setText(comment.getPostTime());
            //评论内容
            currentHolder.commentContent.setText(comment.getContent());


        }

        return convertView;

    }

    /**
     * Views of one reply row, found once by ButterKnife.bind when the row is inflated; each id
     * must exist in the row layout.
     */
    static class ViewHolder {
        @Bind(R.id.comment_head)
        ImageView commentHead;
        @Bind(R.id.comment_username)
        TextView commentUsername;
        @Bind(R.id.comment_content)
        TextView commentContent;
        @Bind(R.id.comment_time)
        TextView commentTime;
        @Bind(R.id.comment_gridview)
        JoyGridView commentImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 动态详情评论图片适配器
     */
    class DetailsCommentImageAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<String> imageUrls;

        /**
         * Keeps the given list by reference and reads it by position in getCount, getItem and
         * getView.
         */
        public DetailsCommentImageAdapter(Context context, List<String> urls) {
            imageUrls = urls;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {

            return imageUrls.size();
        }

        @Override
        public Object getItem(int position) {

            return imageUrls.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        /**
         * Reuses cells through a tagged holder; each image is loaded from the base image URL plus
         * its path and also gets a GlideRoundTransform built with 2.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DetailsCommentImageHolder holder;
            if (convertView == null) {
                holder = new DetailsCommentImageHolder();
                convertView = inflater.inflate(R.layout.details_comment_gridview_item, null);
                holder.img = (ImageView) convertView.findViewById(R.id.item_img);
                convertView.setTag(holder);
            } else {
                holder = (DetailsCommentImageHolder) convertView.getTag();
            }
            // 设置评论图片
            ImageLoaderManager.INSTANCE
                    .showImage(new ImageLoaderOptions.Builder(holder.img, ApiConstants.baseImageUrl + imageUrls.get(position))
                            .placeholder(R.mipmap.fail_image)
                            .error(R.mipmap.fail_image)
                            .transformation(new GlideRoundTransform(context,2))
                            .build());
            return convertView;
        }

        class DetailsCommentImageHolder {
            ImageView img;
        }

    }


}
