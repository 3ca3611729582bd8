/*
 * Shows a short comment list for one item, identified by a code and a name. init builds a
 * CommentListDetailAdapter over the shared comments list and sets an item-click listener on the
 * view's list. loadComments then requests the first page, and ItemActionHolder writes the reply
 * back into comments. The show-all, like and cancel-like actions edit the matching model in
 * comments in place and redraw at once, before any server reply. Like and cancel-like then send
 * the change with flag "y" or "n". init must run before the other methods, because they use the
 * adapter and code it sets.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.comment.CommentActivity;
import com.ixlelin.zfw.ui.adapter.CommentListDetailAdapter;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.view2.ScrollStatusView;

import java.util.ArrayList;
import java.util.List;

public class CommentActionListener extends BasePresenter<ScrollStatusView> implements CommentListDetailAdapter.RefreshListener {
    CommentListDetailAdapter adapter;

    /**
     * Only ever cleared, filled or edited in place and never reassigned; init hands this same
     * instance to the adapter.
     */
    List<CommentModel.LISTBean> comments=new ArrayList<>();
    Context mContext;
    /**
     * Set by ItemActionHolder once each footer has been added, so a repeated load does not add a
     * second copy of the same footer.
     */
    boolean hasBottomFooter=false;
    boolean hasHeaderFooter=false;
    TextView headerMoreText;
    TextView bottomMoreText;
    ImageView headerAvatar;
    String code;
    String mName;


    public CommentActionListener(Context context){
        this.mContext=context;
    }

    public void init(String name,String code) {
        this.code=code;
        this.mName=name;
        adapter = new CommentListDetailAdapter(getContext(), comments);
        adapter.setCommentActionListener(this);
        adapter.setRefreshListener(this);
        getView().getScrollListView().setAdapter(adapter);
        getView().getScrollListView().setOnItemClickListener(new CommentItemClickListener(this,name));
    }
    public void loadComments(){
        getView().getStatusView().showLoading();
        // Requests page "1" with size "6"; the six must stay in step with the size check in
        // ItemActionHolder.onSuccess that decides whether to add the bottom footer.
        addSubscription(apiService.getCommentList(code,"1","6"),new ItemActionHolder(this));
    }
    @Override
    public void refresh(int postion) {
        CommentModel.LISTBean
                model = comments.get(postion);

        // Flips the show-all flag between "0" and "1"; any other value, including null, is left as
        // it is, so the row does not change.
        if ("0".equals(model.getIsShowAll())) {
            model.setIsShowAll("1");
        } else if ("1".equals(model.getIsShowAll())) {
            model.setIsShowAll("0");
        }
        comments.set(postion, model);
        adapter.notifyDataSetChanged();
    }

    public void onLike(final int postion) {
        final CommentModel.LISTBean model = comments.get(postion);
        // Updates before the server answers: the logged-in user name is added to likedPeople and
        // the count goes up by one, so "5" becomes "6". Integer.parseInt throws
        // NumberFormatException if likeNum is not a decimal integer.
        model.getLikedPeople().add(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());
        model.setIsLiked("1");
        model.setLikeNum(String.valueOf(Integer.parseInt(model.getLikeNum()) + 1));
        comments.set(postion, model);
        adapter.notifyDataSetChanged();
        // The server is told with flag "y", and LikeCallback handles its reply.
        addSubscription(apiService.likeComment(code,model.getId(),"y"),new LikeCallback(this));
    }


    /**
     * Mirror of onLike: removes the user name and decrements the count, so "5" becomes "4".
     */
    public void onCancelLike(final int postion) {
        final CommentModel.LISTBean
                model = comments.get(postion);

        model.getLikedPeople().remove(MyApplication.getInstance().getLoginModel().getOBJECT().getUserName());
        model.setIsLiked("0");
        model.setLikeNum(String.valueOf(Integer.parseInt(model.getLikeNum()) - 1));
        comments.set(postion, model);
        adapter.notifyDataSetChanged();
        // Same request as onLike, but with flag "n", and its reply goes to CancelLikeCallback.
        addSubscription(apiService.likeComment(code,model.getId(),"n"),new CancelLikeCallback(this));
    }

    /**
     * Opens the house's full comment page, where the comment can be answered.
     */
    public void onCommentClick(int postion) {
        // Builds the same intent as CommentItemClickListener, passing mName and code as the "name"
        // and "code" extras.
        Intent intent = new Intent();
        intent.putExtra("name", mName);
        intent.putExtra("code", code);
        intent.setClass(getContext(), CommentActivity.class);
        mContext.startActivity(intent);
    }

    public void deleteComment(int postion){
        CommentModel.LISTBean
                model = comments.get(postion);
        // Only the request is sent here; the list is left as it is, and DeleteCallback receives
        // the position along with the reply.
        addSubscription(apiService.deleteComment(model.getId()),new DeleteCallback(this,postion));

    }
}
