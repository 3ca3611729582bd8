/*
 * Handles the reply to CommentActionListener.loadComments and builds the comment area's footers
 * the first time data arrives. On STATUS "0" it clears and refills the presenter's comments list.
 * It adds a write-comment footer once and, when the page is full, a show-more footer once; the
 * presenter's hasHeaderFooter and hasBottomFooter flags stop a reload from adding copies. On
 * STATUS "3" it retries after automatic login or opens LoginActivity, and any other status only
 * shows the server message. The footers' click listeners keep this holder and reach the
 * presenter's name and code through it.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.view2.ScrollStatusView;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;

class ItemActionHolder extends HttpCallback<CommentModel>
{
    final CommentActionListener presenter;

    ItemActionHolder(CommentActionListener commentActionListener) {
        super();
        presenter = commentActionListener;
    }

    public void onFailure(int i, String s) {
        // Unlike the list callbacks, a failure here also shows a toast before the error or
        // no-network view is chosen.
        ToastUtils.showShort(presenter.mContext, "\u7F51\u7EDC\u62E5\u5835,\u8BF7\u7A0D\u540E\u91CD\u8BD5");
        if(NetConnectedUtils.isConnected(presenter.mContext))
            ((ScrollStatusView)presenter.getView()).getStatusView().showError();
        else
            ((ScrollStatusView)presenter.getView()).getStatusView().showNoNetwork();
    }

    public void onFinish() {
    }

    public void onSuccess(CommentModel commentmodel) {
        ((ScrollStatusView)presenter.getView()).getStatusView().showContent();
        if("0".equals(commentmodel.getSTATUS()))
        {
            // The list is cleared before the size check, so a successful empty reply leaves no
            // rows and shows the empty view.
            if(presenter.comments.size() > 0)
                presenter.comments.clear();
            if(commentmodel.getLIST().size() > 0)
            {
                if(!presenter.hasHeaderFooter)
                {
                    // The header-named fields hold the write-comment footer; addFooterView places
                    // it below the rows, not above them.
                    View view = LayoutInflater.from(presenter.mContext).inflate(R.layout.list_item_detail_comment_footer1, null);
                    presenter.headerMoreText = (TextView)view.findViewById(R.id.show_more);
                    presenter.headerAvatar =  (ImageView)view.findViewById(R.id.head);
                    // The prompt text holds mName, followed by code in parentheses.
                    presenter.headerMoreText.setText((new StringBuilder("聊聊你对")).append(presenter.mName).append(" (").append(presenter.code).append(") 的看法").toString());
                    // For a logged-in user, the avatar URL is ApiConstants.baseImageUrl joined
                    // with the stored avatar path, drawn with rounded corners and with the default
                    // head image as placeholder and on error. Otherwise the default image is set
                    // as the background.
                    if(MyApplication.getInstance().isLogin())
                        ImageLoaderManager.INSTANCE.showImage((new ImageLoaderOptions.Builder(presenter.headerAvatar, (new StringBuilder()).append(ApiConstants.baseImageUrl).append(MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar()).toString())).placeholder(R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img).transformation(new GlideRoundTransform(presenter.mContext, 2)).build());
                    else
                        presenter.headerAvatar.setBackgroundDrawable(presenter.mContext.getResources().getDrawable(R.mipmap.no_default_head_img));
                    presenter.headerMoreText.setOnClickListener(new WriteCommentClickListener(this));
                    ((ScrollStatusView)presenter.getView()).getScrollListView().addFooterView(view);
                    presenter.hasHeaderFooter = true;
                }
                // a full first page of 6 means there may be more comments to show
                if(commentmodel.getLIST().size() == 6 && !presenter.hasBottomFooter)
                {
                    View view = LayoutInflater.from(presenter.mContext).inflate(R.layout.list_item_detail_comment_footer, null);
                    presenter.bottomMoreText = (TextView)view.findViewById(R.id.show_more);
                    presenter.bottomMoreText.setOnClickListener(new CommentClickListener(this));
                    ((ScrollStatusView)presenter.getView()).getScrollListView().addFooterView(view);
                    presenter.hasBottomFooter = true;
                }
                // Rows are added after the footers are in place, and a single notifyDataSetChanged
                // redraws the whole list.
                presenter.comments.addAll(commentmodel.getLIST());
                presenter.adapter.notifyDataSetChanged();
            } else
            {
                ((ScrollStatusView)presenter.getView()).getStatusView().showEmpty();
            }
        } else
        if("3".equals(commentmodel.getSTATUS()))
        {
            // status "3": session expired, log in again and retry
            if(MyApplication.getInstance().isLogin())
            {
                // When automatic login is not possible, nothing more happens.
                if(AutoLogin.INSTANCE.autoLoginAlbe())
                    AutoLogin.INSTANCE.Login(new RefreshAfterLoginCallback(this));
            } else
            {
                // Without a login the user is sent to LoginActivity, with DetailsActivity's class
                // name as "fromPager".
                Intent intent = new Intent();
                intent.putExtra("fromPager", com.ixlelin.zfw.ui.activity.main.DetailsActivity.class.getName());
                intent.setClass(presenter.getContext(), com.ixlelin.zfw.ui.activity.login.LoginActivity.class);
                presenter.mContext.startActivity(intent);
            }
        } else
        {
            // Any other status leaves the list and the content view as they are and only shows the
            // message.
            ToastUtils.showShort(presenter.mContext,commentmodel.getMSG());
        }
    }

}
