/*
 * Renders a list of top-level comments as rows, each with an avatar, name, like and reply counts,
 * text, an image grid, likers and a collapsible reply list. Every tappable view is wired to a
 * small listener class that reads back into this adapter. Those listeners use the package-visible
 * fields comments, actionListener, context and lastClickTime, so the presenter must be set through
 * setPresenter before taps can act. The list passed in is held by reference, not copied, so
 * changes to it show after notifyDataSetChanged.
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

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
import com.ixlelin.zfw.ui.activity.hudong.comment.CommentDetailPresenter;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;
import com.ixlelin.zfw.widget.comment.CommentListView;
import com.ixlelin.zfw.widget.comment.JoyGridView;
import com.ixlelin.zfw.widget.comment.PraiseListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommentDetailAdapter extends BaseAdapter {
    /**
     * Callback that takes the row position of a comment to refresh; it is held in listener.
     */
    public interface RefreshListener {
        void refresh(int position);
    }
    RefreshListener listener;
    private ViewHolder holder;
    /**
     * Time in milliseconds of the last accepted like tap, shared by all rows. LikeClickListener
     * ignores taps within 300 ms of it.
     */
    long lastClickTime = 0;
    Context context;
    /**
     * Backing list, used by reference. Row positions index straight into it, and every listener
     * re-reads it by position at click time.
     */
    List<CommentModel.LISTBean> comments;
    private ImageGridAdapter imageAdapter;
    /**
     * Receives the comment, delete and like actions from the row listeners. It stays null until
     * setPresenter is called.
     */
    CommentDetailPresenter actionListener;

    public CommentDetailAdapter(Context context, List<CommentModel.LISTBean> list) {
        comments = list;
        this.context = context;
    }

    public void setRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    //接口实例
    public void setPresenter(CommentDetailPresenter actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public CommentModel.LISTBean getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycles rows: a new row is inflated and its holder is stored as the tag once, and a
        // reused row returns that holder. Every view below is set on both branches, so nothing
        // from the row's previous comment stays visible.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //是否是认证投资人的图标显示隐藏
        if ("1".equals(comments.get(position).getHasInvestorsTag())) {
            holder.isShow.setVisibility(View.VISIBLE);
        } else {
            holder.isShow.setVisibility(View.GONE);
        }
        // The avatar URL is the base image URL plus the comment's relative head path. The
        // placeholder also stands in on a load error, and the image passes through
        // GlideRoundTransform.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.commentHead,ApiConstants.baseImageUrl+comments.get(position).getHeadURL()).
                placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img)
                .transformation(new GlideRoundTransform(context, 2)).build());
        //删除按钮(本人才有)
        if ("1".equals(comments.get(position).getIfIsSelf())) {
            // Own comments show a fixed label instead of the user name, and only they get a delete
            // button bound to this position.
            holder.userName.setText("我自己");
            holder.mDeleteTv.setVisibility(View.VISIBLE);
            holder.mDeleteTv.setOnClickListener(new DeleteClickListener(this, position));
        } else {
            holder.userName.setText(comments.get(position).getUserName());
            holder.mDeleteTv.setVisibility(View.GONE);
        }
        //评论点赞数量
        holder.commentUpnum.setText(comments.get(position).getLikeNum());
        // The liked flag picks the icon: "1" shows the clicked icon and any other value the normal
        // one. Bounds are set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws nothing without them.
        if ("1".equals(comments.get(position).getIsLiked())) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.comment_up_click);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.commentUpnum.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.comment_up_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.commentUpnum.setCompoundDrawables(drawable, null, null, null);
        }
        // Listeners are rebuilt on every bind, so a recycled row never acts on the position it
        // showed before.
        holder.commentUpnum.setOnClickListener(new LikeClickListener(this, position));
        //第一个回复数量
        holder.commentNum.setText(comments.get(position).getCommentNum());
        holder.commentNum.setOnClickListener(new CommentClickListener(this, position));
        //第一个评论时间
        holder.commentTime.setText(comments.get(position).getPostTime());
        //评论内容
        holder.commrntDetail.setText(comments.get(position).getContent());
        // The long-press and tap listeners are each given this adapter and the row position.
        holder.commrntDetail.setOnLongClickListener(new CopyContentListener(this, position));
        holder.commrntDetail.setOnClickListener(new ReplyClickListener(this, position));
        //图片
        if (comments.get(position).getImages() != null && !"".equals(comments.get(position).getImages())) {
            holder.commentImage.setVisibility(View.VISIBLE);
            List myList = Arrays.asList(((comments.get(position).getImages())).split(","));
            ArrayList<String> gridViewImages = new ArrayList<>();
            gridViewImages.addAll(myList);
            imageAdapter = new ImageGridAdapter(context, gridViewImages);
            holder.commentImage.setAdapter(imageAdapter);
            holder.commentImage.setOnItemClickListener(new ImageItemClickListener(this, gridViewImages));

        } else {
            holder.commentImage.setVisibility(View.GONE);
        }

        // The divider shows only when the row has both replies and likers, to separate the two
        // sections.
        if (comments.get(position).getUserCommentList().size() > 0 && comments.get(position).getLikedPeople().size() > 0) {
            holder.linDig.setVisibility(View.VISIBLE);
        } else {
            holder.linDig.setVisibility(View.GONE);
        }

        // The whole reply body shows when either list is non-empty, and inside it each section is
        // toggled separately.
        if (comments.get(position).getUserCommentList().size() > 0 || comments.get(position).getLikedPeople().size() > 0) {

            if (comments.get(position).getLikedPeople().size() > 0) {
                holder.praiseListView.setDatas(comments.get(position).getLikedPeople());
                holder.praiseListView.setVisibility(View.VISIBLE);
            } else {
                holder.praiseListView.setVisibility(View.GONE);
            }

            if (comments.get(position).getUserCommentList().size() > 0) {
                // The reply item tap and long-press listeners get the outer comment's position,
                // not the reply's.
                holder.commentList.setOnItemClickListener(new CommentItemClickListener(this, position));
                holder.commentList.setOnItemLongClickListener(new CommentItemLongClickListener(this, position));
                // More than two replies collapse to the first two. With 5 replies and isShowAll
                // "0" (or any value but "1") the label reads "共5条回复>"; "1" shows all five with "收起>".
                if (comments.get(position).getUserCommentList().size() > 2) {
                    holder.totalComment.setVisibility(View.VISIBLE);
                    List<CommentModel.LISTBean.UserCommentListBean> sublist = new ArrayList<>();
                    sublist.add(comments.get(position).getUserCommentList().get(0));
                    sublist.add(comments.get(position).getUserCommentList().get(1));
                    if (!"1".equals(comments.get(position).getIsShowAll())) {
                        holder.commentList.setDatas(sublist);//填充数据
                        holder.totalComment.setText("共" + comments.get(position).getUserCommentList().size() + "条回复>");
                    } else {
                        holder.totalComment.setText("收起>");
                        holder.commentList.setDatas(comments.get(position).getUserCommentList());//填充数据
                    }
                } else {
                    holder.totalComment.setVisibility(View.GONE);
                    holder.commentList.setDatas(comments.get(position).getUserCommentList());
                }
                // The listener is bound even when the label is hidden, because a hidden view
                // receives no taps.
                holder.totalComment.setOnClickListener(new ShowAllClickListener(this, position));
                holder.commentList.setVisibility(View.VISIBLE);
            } else {
                holder.commentList.setVisibility(View.GONE);
                holder.totalComment.setVisibility(View.GONE);
            }

            holder.digCommentBody.setVisibility(View.VISIBLE);

        } else {
            holder.digCommentBody.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * Fills the image grid of one comment. Each cell loads the base image URL plus its path, with
     * the fail image as both placeholder and error image.
     */
    class ImageGridAdapter extends BaseAdapter {
        private List<String> images;
        private LayoutInflater inflater;

        public ImageGridAdapter(Context context, List<String> images) {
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
            // Uses the same recycle pattern as the outer adapter: the holder is created with the
            // inflated cell and kept in its tag.
            if (convertView == null) {
                holder = new ImageHolder();
                convertView = inflater.inflate(R.layout.comment_img_gridview_item, null);
                holder.img = (ImageView) convertView.findViewById(R.id.item_img);
                convertView.setTag(holder);
            } else {
                holder = (ImageHolder) convertView.getTag();
            }
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.img,ApiConstants.baseImageUrl+ images.get(position)).
                    placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image)
                    .transformation(new GlideRoundTransform(context, 2)).build());
            return convertView;
        }

        class ImageHolder {
            ImageView img;
        }
    }


    static class ViewHolder {

        @Bind(R.id.comment_head)
        ImageView commentHead;//头像
        @Bind(R.id.user_name)
        TextView userName;//姓名
        @Bind(R.id.comment_upnum)
        TextView commentUpnum;//点赞次数
        @Bind(R.id.comment_num)
        TextView commentNum;//留言次数
        @Bind(R.id.comment_time)
        TextView commentTime;//发表时间
        @Bind(R.id.commrnt_detail)
        TextView commrntDetail;//留言内容
        @Bind(R.id.img_gridview)
        JoyGridView commentImage;//九宫图
        @Bind(R.id.praiseListView)
        PraiseListView praiseListView;//点赞人数列表
        @Bind(R.id.lin_dig)
        View linDig;//分割线
        @Bind(R.id.commentList)
        CommentListView commentList;//回复列表
        @Bind(R.id.total_comment)
        TextView totalComment;//回复总量(收起)
        @Bind(R.id.digCommentBody)
        LinearLayout digCommentBody;//回复的主体部分
        @Bind(R.id.comment_delete)
        TextView mDeleteTv;
        @Bind(R.id.is_inverstor)
        ImageView isShow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
