/*
 * Renders a list of user comments as TextView rows inside this LinearLayout, rebuilding every row
 * whenever the data changes. setDatas stores the list and calls notifyDataSetChanged, which clears
 * all children and inflates one row per entry through getView. Each row's text is a sequence of
 * author name, optional reply target and content. setClickableSpan colors the names and may attach
 * a badge image. A per-row CircleMovementMethod decides whether a tap belongs to a span or to the
 * whole row, and only row taps reach the click and long-click listeners.
 */
package com.ixlelin.zfw.widget.comment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.utils.UrlUtil;
import com.ixlelin.zfw.widget.spannable.SpannableClickable;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义评论列表
 * <p>
 * 将评论内容显示在LinearLayout中
 */
public class CommentListView extends LinearLayout {

    /**
     * Both colors are read in initAttrs: itemColor tints the name spans, and itemSelectorColor is
     * passed as both colors of each row's CircleMovementMethod.
     */
    private int itemSelectorColor;
    private int itemColor;

    private List<CommentModel.LISTBean.UserCommentListBean> mDatas;
    private LayoutInflater layoutInflater;
    OnItemClickListener onItemClickListener;
    OnItemLongClickListener onItemLongClickListener;

    /**
     * The value "1" switches row text to colorNormalBg in getView. It must be set before setDatas,
     * because setting it does not restyle rows that already exist.
     */
    private String isDetail = "0";

    /**
     * This constructor skips initAttrs, so both color fields stay at 0.
     */
    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    public String getIsDetail() {
        return isDetail;
    }

    public void setIsDetail(String isDetail) {
        this.isDetail = isDetail;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * 设置数据
     *
     * @param datas
     */
    public void setDatas(List<CommentModel.LISTBean.UserCommentListBean> datas) {
        // Null becomes an empty list, so getDatas returns a list after this call and the rebuild
        // leaves the view without rows.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        this.mDatas = datas;

        notifyDataSetChanged();
    }

    /**
     * 获取数据源
     *
     * @return
     */
    public List<CommentModel.LISTBean.UserCommentListBean> getDatas() {
        return mDatas;
    }

    protected void initAttrs(AttributeSet attrs) {
        // Reads the first two attributes of the PraiseListView styleable by index, falling back to
        // blue and white when they are absent. The recycle in finally releases the TypedArray even
        // if a lookup throws.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = a.getColor(0, getResources().getColor(R.color.blue));
            itemSelectorColor = a.getColor(1, getResources().getColor(R.color.white));
        } finally {
            a.recycle();
        }
    }


    /**
     * 实现类似ListView的notifyDataSetChanged()方法
     */
    public void notifyDataSetChanged() {
        //如评论列表详情页面的删除或者什么之后，保存评论的集合发生变化，子view会有残留
        removeAllViews();
        // Rows are always recreated from scratch, so an empty or null list ends with no children
        // at all.
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < mDatas.size(); i++) {
            View itemView = getView(i);
            if (itemView == null) {
                throw new NullPointerException("listview item layout is null, please check getView()...");
            }
            // Inserting at index i keeps the rows in mDatas order, so the position captured by
            // each row's listeners matches its data index.
            addView(itemView, i, params);
        }
    }

    /**
     * 创建指定位置的评论条目
     *
     * @param position
     * @return
     */
    private View getView(final int position) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        // The row is inflated without a parent; notifyDataSetChanged supplies MATCH_PARENT width
        // and WRAP_CONTENT height when adding it.
        View view = layoutInflater.inflate(R.layout.item_comment, null, false);
        TextView commentTv = (TextView) view.findViewById(R.id.commentTv);
        if ("1".equals(isDetail)) {
            commentTv.setTextColor(getResources().getColor(R.color.colorNormalBg));
        }
        // A new instance is made for each row, so isPassToTv reflects only taps on this row's
        // text.
        final CircleMovementMethod method = new CircleMovementMethod(itemSelectorColor, itemSelectorColor);// CircleMovementMethod 实例
        final CommentModel.LISTBean.UserCommentListBean bean = mDatas.get(position);
        final String userName = bean.getUserName();
        bean.getUserId();
        String replayName = "";
        // A null or empty reply name leaves replayName empty, which skips the reply segment below.
        if (bean.getReplayUserName() != null && !"".equals(bean.getReplayUserName())) {
            replayName = bean.getReplayUserName();
        }


        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // For example, author Tom replying to Ann gives "Tom  回复 Ann  : " followed by the
        // formatted content. Only the author segment can carry a badge, because the reply segment
        // passes false.
        SpannableString ss = setClickableSpan(userName + " ", bean, true);
        spannableStringBuilder.append(ss);
        if (!TextUtils.isEmpty(replayName)) {
            spannableStringBuilder.append(" 回复 ");
            SpannableString s = setClickableSpan(replayName + " ", bean, false);
            spannableStringBuilder.append(s);
        }
        spannableStringBuilder.append(" : ");
        spannableStringBuilder.append(UrlUtil.formatUrlString(bean.getContent()));

        commentTv.setText(spannableStringBuilder);//textview设置内容
        commentTv.setMovementMethod(method);// 很重要, 没有此句,点击事件不会传递给span
        commentTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires only when the movement method reports that the tap missed every span, so
                // tapping a name does not also count as a row click.
                if (method.isPassToTv()) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            }
        });
        commentTv.setOnLongClickListener(new OnLongClickListener() {// 同理
            @Override
            public boolean onLongClick(View v) {
                if (method.isPassToTv()) {
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.onItemLongClick(position);
                    }
                    // Consumes the long press only when it is handled as a row press; returning
                    // false otherwise lets the event continue.
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    @NonNull
    private SpannableString setClickableSpan(String text, final CommentModel.LISTBean.UserCommentListBean bean, boolean flag) {
        SpannableString ss = new SpannableString(text);// 必须要用Spannablestring
        // Supplies the name color; the click handler is empty, so the name span adds no action of
        // its own.
        SpannableClickable spanClickable = new SpannableClickable(itemColor) {

            @Override
            public void onClick(View widget) {
            }

        };
        ss.setSpan(spanClickable, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable draw = null;
        String hasInvestorsTag = bean.getHasInvestorsTag();
        // A badge is drawn only for the author span and only for tags "1" or "2"; any other tag,
        // including null, leaves plain text.
        if ("1".equals(hasInvestorsTag) && flag) {
            draw = getResources().getDrawable(R.mipmap.new_isinvestor);
            draw.setBounds(5, 0, 100, 30);
            // The image replaces the last character, which is the trailing space the caller
            // appends. With "Tom " (length 4), the span covers index 3 to 4, so the badge follows
            // the name. The fixed bounds of 5–100 by 0–30 set its size regardless of text size.
            ss.setSpan(new ImageSpan(draw, ImageSpan.ALIGN_BASELINE), text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if ("2".equals(hasInvestorsTag) && flag) {
            draw = getResources().getDrawable(R.mipmap.new_miaoa);
            draw.setBounds(5, 0, 100, 30);
            ss.setSpan(new ImageSpan(draw, ImageSpan.ALIGN_BASELINE), text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

}
