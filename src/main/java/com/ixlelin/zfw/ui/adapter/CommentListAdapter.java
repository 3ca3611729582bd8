/*
 * Supplies comment rows to an AdapterView. getView reuses or inflates a row and fills its
 * ViewHolder from the CommentModel.LISTBean at that position. It attaches click listeners that
 * each receive this adapter and the position. Each row shows the avatar, name, like and reply
 * counts, time and text, plus an optional image grid driven by the nested ImageAdapter and a block
 * of likers and replies. The presenter and refresh listener are only stored here through their
 * setters.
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
import com.ixlelin.zfw.ui.presenter.CommentListPresenter;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;
import com.ixlelin.zfw.widget.comment.CommentListView;
import com.ixlelin.zfw.widget.comment.JoyGridView;
import com.ixlelin.zfw.widget.comment.PraiseListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommentListAdapter extends BaseAdapter {
    CommentListPresenter actionListener;
    private ImageAdapter imageAdapter;
    /**
     * Starts at 0, and nothing in this class changes it.
     */
    long              lastClickTime = 0;
    /**
     * The caller's list itself is kept, not copied, so later edits to it are what getCount and
     * getView see.
     */
    List<CommentModel.LISTBean> comments;
    Context           context;
    OnItemRefreshListener refreshListener;
    /**
     * Reassigned on every getView call, so it only refers to the holder of the row bound most
     * recently.
     */
    private ViewHolder holder;

    @Override
    public Object getItem(int i) {
        // Same lookup as getComment; a position outside the list makes List.get throw.
        return getComment(i);
    }

    static class ViewHolder {
        @Bind(R.id.comment_delete)
        TextView mDeleteTv;
        @Bind(R.id.comment_head)
        ImageView commentHead;
        @Bind(R.id.is_inverstor)
        ImageView isShow;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public CommentListAdapter(Context context, List<CommentModel.LISTBean> comments) {
        this.comments = comments;
        this.context = context;
    }

    public void setOnItemRefreshListener(OnItemRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setPresenter(CommentListPresenter actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    public CommentModel.LISTBean getComment(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when comments are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A recycled row is reused only if its tag is a ViewHolder. Any other view is replaced by
        // a fresh inflation with no parent, whose tag then holds the new holder.
        if (view == null || !(view.getTag() instanceof ViewHolder)) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_comment, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Flags are compared as "1".equals(...), so null or any other value takes the else branch.
        // Each branch sets visibility explicitly because the row may have been recycled from
        // another comment.
        if ("1".equals(comments.get(position).getHasInvestorsTag())) {
            holder.isShow.setVisibility(View.VISIBLE);
        } else {
            holder.isShow.setVisibility(View.GONE);
        }
        // The avatar URL is baseImageUrl followed by the comment's headURL, and the same image
        // serves as both placeholder and error image.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.commentHead, ApiConstants.baseImageUrl + comments.get(position).getHeadURL())
                .placeholder(R.mipmap.no_default_head_img)
                .error(R.mipmap.no_default_head_img)
                .transformation(
                        new GlideRoundTransform(context, 2)
                )
                .build());
        // Only the commenter's own rows get a fixed label in place of the name, plus a visible
        // delete button with its listener. Other rows hide the button.
        if ("1".equals(comments.get(position).getIfIsSelf())) {
            holder.userName.setText("我自己");
            holder.mDeleteTv.setVisibility(View.VISIBLE);
            holder.mDeleteTv.setOnClickListener(new CommentDeleteClickListener(this,position));
        } else {
            holder.userName.setText(comments.get(position).getUserName());
            holder.mDeleteTv.setVisibility(View.GONE);
        }
        holder.commentUpnum.setText(comments.get(position).getLikeNum());
        if ("1".equals(comments.get(position).getIsLiked())) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.comment_up_click);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first. A freshly loaded drawable has empty bounds and would not
            // show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.commentUpnum.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.comment_up_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.commentUpnum.setCompoundDrawables(drawable, null, null, null);
        }
        holder.commentUpnum.setOnClickListener(new CommentLikeClickListener(this, position));
        holder.commentNum.setText(comments.get(position).getCommentNum());
        holder.commentNum.setOnClickListener(new CommentReplyClickListener(this, position));
        holder.commentTime.setText(comments.get(position).getPostTime());
        holder.commrntDetail.setText(comments.get(position).getContent());
        holder.commrntDetail.setOnLongClickListener(new CommentCopyLongClickListener(this, position));
        holder.commrntDetail.setOnClickListener(new CommentReplyButtonListener(this, position));
        // Images arrive as one comma-separated string, so "a.jpg,b.jpg" gives two grid cells.
        // String.split drops trailing empty entries, so "a.jpg," still gives one. Null or "" hides
        // the grid.
        if (comments.get(position).getImages() != null && !"".equals(comments.get(position).getImages())) {
            holder.commentImage.setVisibility(View.VISIBLE);
            List<String> img = Arrays.asList(comments.get(position).getImages().split(","));
            // Arrays.asList is fixed-size, so its entries are copied into an ArrayList that the
            // grid adapter and the click listener share.
            ArrayList<String> images = new ArrayList<>();
            images.addAll(img);
            // A new ImageAdapter is built on every bind, and the imageAdapter field keeps only the
            // latest one.
            imageAdapter = new ImageAdapter(context, images);
            holder.commentImage.setAdapter(imageAdapter);
            holder.commentImage.setOnItemClickListener(new CommentImageClickListener(this, images));
        } else {
            holder.commentImage.setVisibility(View.GONE);
        }
        // getUserCommentList and getLikedPeople are read without null checks, so both must be
        // non-null lists. linDig shows only when the row has both likers and replies.
        if (comments.get(position).getUserCommentList().size() > 0 && comments.get(position).getLikedPeople().size() > 0) {
            holder.linDig.setVisibility(View.VISIBLE);
        } else {
            holder.linDig.setVisibility(View.GONE);
        }
        // The likes-and-replies block shows when either list is non-empty and hides when both are
        // empty.
        if (comments.get(position).getUserCommentList().size() > 0 || comments.get(position).getLikedPeople().size() > 0) {
            if (comments.get(position).getLikedPeople().size() > 0) {
                holder.praiseListView.setDatas(comments.get(position).getLikedPeople());
                holder.praiseListView.setVisibility(View.VISIBLE);
            } else {
                holder.praiseListView.setVisibility(View.GONE);
            }
            if (comments.get(position).getUserCommentList().size() > 0) {
                // Inside the block, each part shows or hides on its own count, so a row with likes
                // and no replies shows only the praise list.
                holder.commentList.setOnItemClickListener(new CommentItemClickListener(this, position));
                holder.commentList.setOnItemLongClickListener(new CommentItemLongClickListener(this, position));

                // With more than two replies, isShowAll "0" shows the first two plus a label with
                // the total count, for example 5 replies give 2 rows and a count of 5. "1" shows
                // every reply with a collapse label. Any other value is treated as "0".
                if (comments.get(position).getUserCommentList().size() > 2) {
                    holder.totalComment.setVisibility(View.VISIBLE);
                    // first two replies, shown while the list is collapsed
                    List commentList_back = new ArrayList<>();
                    commentList_back.add(comments.get(position).getUserCommentList().get(0));
                    commentList_back.add(comments.get(position).getUserCommentList().get(1));
                    if (!"1".equals(comments.get(position).getIsShowAll())) {
                        holder.commentList.setDatas(commentList_back);
                        holder.totalComment.setText("共" + comments.get(position).getUserCommentList().size() + "条回复" + ">");
                    } else {
                        holder.totalComment.setText("收起>");
                        holder.commentList.setDatas(comments.get(position).getUserCommentList());
                    }
                } else {
                    holder.totalComment.setVisibility(View.GONE);
                    holder.commentList.setDatas(comments.get(position).getUserCommentList());
                }
                // The show-all listener is attached even when the label is hidden because there
                // are two or fewer replies.
                holder.totalComment.setOnClickListener(new CommentShowAllClickListener(this, position));
                holder.commentList.setVisibility(View.VISIBLE);
            } else {
                holder.commentList.setVisibility(View.GONE);
                holder.totalComment.setVisibility(View.GONE);
            }
            holder.digCommentBody.setVisibility(View.VISIBLE);
        } else {
            holder.digCommentBody.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Grid adapter for one comment's images. Each entry is a path appended to baseImageUrl and
     * loaded with the same rounded transform as the avatar, using the outer adapter's context
     * field.
     */
    class ImageAdapter extends BaseAdapter {
        private List<String>   images;
        private LayoutInflater inflater;

        public ImageAdapter(Context context, List<String> images) {
            this.images = images;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageHolder holder;
            // Unlike the outer getView, any non-null convertView is assumed to carry an
            // ImageHolder tag.
            if (convertView == null) {
                holder = new ImageHolder();
                convertView = inflater.inflate(R.layout.comment_img_gridview_item, null);
                holder.img = (ImageView) convertView.findViewById(R.id.item_img);
                convertView.setTag(holder);
            } else {
                holder = (ImageHolder) convertView.getTag();
            }
            // A failed or still-loading image shows the fail_image resource in its cell.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.img, ApiConstants.baseImageUrl + images.get(position))
                    .placeholder(R.mipmap.fail_image)
                    .error(R.mipmap.fail_image)
                    .transformation(
                            new GlideRoundTransform(context, 2)
                    )
                    .build());
            return convertView;
        }

        class ImageHolder {
            ImageView img;
        }
    }

    /**
     * Callback stored by setOnItemRefreshListener; nothing in this class calls it.
     */
    public interface OnItemRefreshListener {
        void refresh(int what);
    }

}
