/*
 * Turns a caller-supplied list of comment rows into list item views for a detail screen. getView
 * inflates or reuses a row, caches its views in a ViewHolder, then fills the investor badge,
 * avatar, name, like count and icon, time, text, up to six images and the nested likes and replies
 * block from that row's LISTBean. Taps are handed to listener objects built with this adapter and
 * the row position, and delete goes to the CommentActionListener. The list is kept by reference,
 * so the adapter reads whatever the caller's list holds at the time each row is drawn.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.presenter2.CommentActionListener;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;
import com.ixlelin.zfw.widget.comment.CommentListView;
import com.ixlelin.zfw.widget.comment.JoyGridView;
import com.ixlelin.zfw.widget.comment.PraiseListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommentListDetailAdapter extends BaseAdapter {
     Context context;
    CommentActionListener commentActionListener;
    RefreshListener refreshListener;
    long lastClickTime = 0L;

    @Override
    public Object getItem(int position) {
        return getComment(position);
    }

    /**
     * Assigned once in the constructor and read directly by getCount, getComment and getView, so
     * it must be non-null.
     */
    List<CommentModel.LISTBean> comments;

    public CommentListDetailAdapter(Context context,List<CommentModel.LISTBean> comments) {
        this.comments = comments;
        this.context = context;
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setCommentActionListener(CommentActionListener commentActionListener) {
        this.commentActionListener = commentActionListener;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    public CommentModel.LISTBean getComment(int position) {
        // getItem delegates here; a position outside 0 to size-1 throws from List.get.
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so the id of a given comment changes when rows are inserted or
        // removed above it.
        return position;
    }

    /**
     * Reassigned at the start of every getView call to the holder of the row being bound, so it is
     * only meaningful during that call.
     */
    private ViewHolder currentHolder;
    /**
     * Replaced for each row that has images; the grid keeps its own reference, so this field only
     * ever holds the last one built.
     */
    private CommentListImageAdapter imageAdapter;


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated and tagged with a new holder only when the ListView has no view to
        // reuse; otherwise the holder comes back from the tag. Because a reused row keeps whatever
        // the previous position set, each branch below has to set a view's state both ways.
        if (convertView == null) {
            // Inflating with a null parent means the root layout parameters from the XML are not
            // applied to the row.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.list_item_detail_comment, null);
            currentHolder = new ViewHolder(convertView);
            convertView.setTag(currentHolder);
        } else {
            currentHolder = (ViewHolder) convertView.getTag();
        }

        //显示是否为投资者
        if ("1".equals(comments.get(position).getHasInvestorsTag())) {
            // Only the exact string "1" shows the investor badge; null or any other value hides
            // it, since "1".equals accepts null.
            currentHolder.isShow.setVisibility(View.VISIBLE);
        } else {
            currentHolder.isShow.setVisibility(View.GONE);
        }
        // 设置头像
        ImageLoaderManager.INSTANCE
                .showImage(new ImageLoaderOptions.Builder(currentHolder.commentHead, ApiConstants.baseImageUrl + comments.get(position).getHeadURL())
                        .placeholder(R.mipmap.no_default_head_img)
                        .error(R.mipmap.no_default_head_img)
                        .transformation(new GlideRoundTransform(context,2))
                        .build());
        //设置用户名
        if ("1".equals(comments.get(position).getIfIsSelf())) {
            // The viewer's own comments get a fixed label in place of the server-side name, and
            // only they show the delete view.
            currentHolder.userName.setText("我自己");
            currentHolder.mDeleteTv.setVisibility(View.VISIBLE);
            // A fresh listener is set on each bind so a reused row deletes its current position;
            // commentActionListener must already be set when this is tapped.
            currentHolder.mDeleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentActionListener.deleteComment(position);
                }
            });
        }else{
            currentHolder.userName.setText(comments.get(position).getUserName());
            // Hiding delete here keeps a recycled row that last showed the viewer's own comment
            // from keeping its button.
            currentHolder.mDeleteTv.setVisibility(View.GONE);
        }
        //设置点赞数
        currentHolder.commentUpnum.setText(comments.get(position).getLikeNum());
        // "1" picks the highlighted thumb icon; anything else, including null, picks the normal
        // one.
        if ("1".equals(comments.get(position).getIsLiked())) {
            Drawable drawable = (context.getResources()
                    .getDrawable(R.mipmap.comment_up_click));
            // setCompoundDrawables uses the drawable's bounds as given, so without setBounds the
            // icon would have zero size; the bounds use its minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            currentHolder.commentUpnum.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = (context.getResources()
                    .getDrawable(R.mipmap.comment_up_normal));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            currentHolder.commentUpnum.setCompoundDrawables(drawable, null, null, null);
        }
        // The like tap goes to a listener that receives this adapter and the row position.
        currentHolder.commentUpnum.setOnClickListener(new CommentDetailLikeClickListener(this, position));
        //设置评论数
        currentHolder.commentNum.setText(comments.get(position).getCommentNum());
        // 设置发布时间
        currentHolder.commentTime.setText(comments.get(position).getPostTime());
        // 设置评论
        currentHolder.commrntDetail.setText(comments.get(position).getContent());
        // A long press on the comment text goes to a listener that receives this adapter and the
        // row position.
        currentHolder.commrntDetail.setOnLongClickListener(new CommentDetailCopyLongClickListener(this, position));
        // 设置评论图片
        if (comments.get(position).getImages() == null
                || "".equals(comments.get(position).getImages())) {
            // A null or empty images string hides the grid.
            currentHolder.commentImage.setVisibility(View.GONE);
        } else {
            currentHolder.commentImage.setVisibility(View.VISIBLE);
            String imagesStr = comments.get(position).getImages();
            // Images arrive as one comma-separated string, so "a.jpg,b.jpg" gives two paths;
            // Arrays.asList returns a fixed-size view, which is why the paths are copied into
            // subImags.
            List<String> imags = Arrays.asList(imagesStr.split(","));
            final List<String> subImags = new ArrayList<>();
            // The grid is capped at six: with eight paths only indexes 0 to 5 are kept, while six
            // or fewer are copied whole.
            if (imags.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    subImags.add(imags.get(i));
                }
            } else {
                subImags.addAll(imags);
            }
            // A new image adapter on every bind means a recycled grid never shows the previous
            // row's pictures.
            imageAdapter = new CommentListImageAdapter(context, subImags);
            currentHolder.commentImage.setAdapter(imageAdapter);

            // The viewer gets only the trimmed list shown here.
            currentHolder.commentImage.setOnItemClickListener(new CommentDetailImageClickListener(this, (ArrayList<String>) subImags));

        }

        //判断点赞和评论view
        if (comments.get(position).getUserCommentList().size() > 0 && comments.get(position).getLikedPeople().size() > 0) {
            // linDig is shown only when the row has both replies and likes; either alone hides it.
            // Both getters must return non-null lists here and below.
            currentHolder.linDig.setVisibility(View.VISIBLE);
        } else {
            currentHolder.linDig.setVisibility(View.GONE);
        }
        //判断点赞
        currentHolder.commentList.setIsDetail("1");
        // The reply list is put in mode "1" and made non-clickable on every bind, whichever branch
        // follows.
        currentHolder.commentList.setClickable(false);
        // The whole likes and replies body shows when either list is non-empty, and each part
        // inside is then toggled on its own.
        if (comments.get(position).getUserCommentList().size() > 0 || comments.get(position).getLikedPeople().size() > 0) {
            if (comments.get(position).getLikedPeople().size() > 0) {
                currentHolder.praiseListView.setDatas(comments.get(position).getLikedPeople());
                currentHolder.praiseListView.setVisibility(View.VISIBLE);
            } else {
                currentHolder.praiseListView.setVisibility(View.GONE);
            }

            //判断评论
            if (comments.get(position).getUserCommentList().size() > 0) {
                // With more than two replies, the count label appears and only the first two are
                // passed on unless isShowAll is "1"; for example five replies collapsed show two
                // entries and the label 共5条回复>.
                if (comments.get(position).getUserCommentList().size() > 2) {
                    currentHolder.totalComment.setVisibility(View.VISIBLE);
                    List<CommentModel.LISTBean.UserCommentListBean> commentModels = new ArrayList<>();
                    commentModels.add(comments.get(position).getUserCommentList().get(0));
                    commentModels.add(comments.get(position).getUserCommentList().get(1));

                    // Any isShowAll other than "1" shows the collapsed first two replies, so the
                    // reply list and label are always set for this row.
                    if (!"1".equals(comments.get(position).getIsShowAll())) {
                        currentHolder.commentList.setDatas(commentModels);
                        currentHolder.totalComment.setText("共" + comments.get(position).getUserCommentList().size() + "条回复>");
                    } else {
                        currentHolder.totalComment.setText("收起>");
                        currentHolder.commentList.setDatas(comments.get(position).getUserCommentList());
                    }
                } else {
                    // Two or fewer replies need no toggle, so the label is hidden and every reply
                    // is shown.
                    currentHolder.totalComment.setVisibility(View.GONE);
                    currentHolder.commentList.setDatas(comments.get(position).getUserCommentList());
                }
                // Set whenever the row has replies, even when the label is hidden; the listener
                // receives this adapter and the position.
                currentHolder.totalComment.setOnClickListener(new CommentDetailShowAllClickListener(this, position));

                currentHolder.commentList.setVisibility(View.VISIBLE);
            } else {
                // No replies: both the list and its label are hidden so a recycled row does not
                // show old ones.
                currentHolder.commentList.setVisibility(View.GONE);
                currentHolder.totalComment.setVisibility(View.GONE);
            }
            currentHolder.digCommentBody.setVisibility(View.VISIBLE);
        } else {
            // With neither likes nor replies the entire body is hidden.
            currentHolder.digCommentBody.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds one row's views, looked up once by ButterKnife.bind when the row is inflated; each
     * annotated field is a required view, so the row layout must contain every id.
     */
    static class ViewHolder {
        @Bind(R.id.comment_head)
        ImageView commentHead;
        @Bind(R.id.user_name)
        TextView userName;
        @Bind(R.id.comment_upnum)
        TextView commentUpnum;
        @Bind(R.id.comment_num)
        TextView commentNum;
        @Bind(R.id.comment_time)
        TextView commentTime;
        @Bind(R.id.commrnt_detail)
        TextView commrntDetail;
        @Bind(R.id.img_gridview)
        JoyGridView commentImage;
        @Bind(R.id.praiseListView)
        PraiseListView praiseListView;
        @Bind(R.id.lin_dig)
        View linDig;
        @Bind(R.id.commentList)
        CommentListView commentList;
        @Bind(R.id.total_comment)
        TextView totalComment;
        @Bind(R.id.digCommentBody)
        LinearLayout digCommentBody;
        @Bind(R.id.comment_delete)
        TextView mDeleteTv;
        @Bind(R.id.is_inverstor)
        ImageView isShow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 评论列表的图片适配器
     */
    class CommentListImageAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<String> imageUrls;

        /**
         * Keeps the given list by reference; with six paths at most from getView, this grid has at
         * most six cells.
         */
        public CommentListImageAdapter(Context context, List<String> urls) {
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CommentImageHolder holder;
            // Same reuse pattern as the outer adapter: the image view is found by id only once per
            // inflated cell and cached in the tag.
            if (convertView == null) {
                holder = new CommentImageHolder();
                convertView = inflater.inflate(R.layout.comment_img_gridview_item, null);
                holder.img = (ImageView) convertView.findViewById(R.id.item_img);
                convertView.setTag(holder);
            } else {
                holder = (CommentImageHolder) convertView.getTag();
            }
            // 设置评论图片
            ImageLoaderManager.INSTANCE
                    .showImage(new ImageLoaderOptions.Builder(holder.img, ApiConstants.baseImageUrl + imageUrls.get(position))
                            .placeholder(R.mipmap.fail_image)
                            .error(R.mipmap.fail_image)
                            .build());
            // Each cell shows the base image URL plus its path, with a fallback image while
            // loading and on error.
            return convertView;
        }

        class CommentImageHolder {
            ImageView img;
        }

    }

    // 刷新接口
    public interface RefreshListener {
        /**
         * The position is the row whose replies are expanded or collapsed.
         */
        public void refresh(int position);
    }

}
