/*
 * Builds a transparent popup, sized to its content, with two text entries and passes each tap to a
 * callback that the host activity supplies. The constructor inflates the layout and attaches the
 * two click handlers. The host then registers a ShareListener and a CommentListener through the
 * setters before it shows the window. Each tap runs its callback first and dismisses the popup
 * afterwards, so the callback runs while the window is still on screen.
 */
package com.ixlelin.zfw.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixlelin.zfw.R;

public class DetailPopupWindow extends PopupWindow
{

    private View mMenuView;
    private Activity context;
    private ShareListener mSharelistener;//分享接口
    private CommentListener mCommentListener;//点评接口

    public DetailPopupWindow(Activity context)
    {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent, so the root's own layout params are ignored
        // and the WRAP_CONTENT settings below decide the window size.
        mMenuView = inflater.inflate(R.layout.detail_popup_window, null);
        TextView pop_share = (TextView) mMenuView.findViewById(R.id.pop_share);
        TextView pop_option = (TextView) mMenuView.findViewById(R.id.pop_option);
        pop_share.setOnClickListener(new PopShareLister());
        pop_option.setOnClickListener(new PopOptionLister());

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        this.setSoftInputMode(134217728);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0X00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);


    }

    private class PopShareLister implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // The share callback must already be set through setmSharelistener because it is
            // called directly here, before the popup closes.
            mSharelistener.shareListener();
            DetailPopupWindow.this.dismiss();
        }
    }

    private class PopOptionLister implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // The pop_option entry drives the comment callback, which must be registered through
            // setmCommentListener before the window is shown.
            mCommentListener.commentListener();
            DetailPopupWindow.this.dismiss();

        }
    }

    public interface ShareListener
    {
        public void shareListener();
    }

    public interface CommentListener
    {
        public void commentListener();
    }

    public CommentListener getmCommentListener()
    {
        return mCommentListener;
    }

    public void setmCommentListener(CommentListener mCommentListener)
    {
        this.mCommentListener = mCommentListener;
    }

    public ShareListener getmSharelistener()
    {
        return mSharelistener;
    }

    public void setmSharelistener(ShareListener mSharelistener)
    {
        this.mSharelistener = mSharelistener;
    }


}
