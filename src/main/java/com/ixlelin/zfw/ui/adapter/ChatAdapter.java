/*
 * Binds a list of chat summaries to ListView rows, each showing the contact's rounded avatar,
 * name, time, an unread badge and a bracketed label for the last message kind. getView inflates
 * one row layout and caches its child views in a ChatViewHolder kept as the row's tag. It also
 * attaches two click listeners that reach back into chatList and context through package access:
 * the row opens the chat screen and the avatar opens a details screen. getItemViewType sorts rows
 * into four types from each item's top and read marks.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.model.ChatModel;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;

import java.util.List;

public class ChatAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Package-private so the click listeners in this package can read the row data when a click
     * happens.
     */
    List<ChatModel.LISTBean> chatList;
    Context context;
    /**
     * Points only at the holder of the row most recently bound, since every getView call reassigns
     * it.
     */
    private ChatViewHolder holder;

    @Override
    public Object getItem (int position) {
        return getChatItem (position);
    }

    public ChatAdapter(List<ChatModel.LISTBean> chatList, Context context) {
        super();
        this.chatList = chatList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return chatList != null ? chatList.size() : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Has to cover every value getItemViewType can return, which is 0 through 3.
        return 4;
    }

    /**
     * Maps the (top mark, read mark) pair to a type: ("1","1") gives 0, ("0","1") gives 1,
     * ("1","2") gives 2. Any other pair gives 3, including null marks, because each constant sits
     * on the left of equals.
     */
    @Override
    public int getItemViewType(int position) {
        if("1".equals(chatList.get(position).getMiaochatListTopMark())
                &&"1".equals(chatList.get(position).getMiaochatListReadMark())){
            return 0;
        } else if("0".equals(chatList.get(position).getMiaochatListTopMark())
                &&"1".equals(chatList.get(position).getMiaochatListReadMark())){
            return 1;
        } else if("1".equals(chatList.get(position).getMiaochatListTopMark())
                &&"2".equals(chatList.get(position).getMiaochatListReadMark())){
            return 2;
        } else{
            return 3;
        }
    }

    public ChatModel.LISTBean getChatItem (int position) {
        return chatList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder in its tag, so the findViewById lookups run
        // only once per inflated view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_item_chat, null);
            holder = new ChatViewHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.person_avatar);
            holder.name = (TextView) convertView.findViewById(R.id.person_name);
            holder.chatText = (TextView) convertView.findViewById(R.id.chat_text);
            holder.chatTime = (TextView) convertView.findViewById(R.id.chat_time);
            holder.chatUnread = (TextView) convertView.findViewById(R.id.chat_unread);
            holder.chatLayout = (LinearLayout) convertView.findViewById(R.id.chat_linear);
            convertView.setTag(holder);
        } else {
            holder = (ChatViewHolder) convertView.getTag();
        }

        // Only rows whose top mark is "1" get the normal background set here.
        if("1".equals(chatList.get(position).getMiaochatListTopMark())){
            convertView.setBackgroundDrawable(context.getResources().getDrawable(R.color.colorNormalBg));
        }

        // The listener stores the position rather than the item, so it reads chatList at click
        // time and the list must still hold that index then.
        holder.chatLayout.setOnClickListener(new ChatItemClickListener2(ChatAdapter.this,position));
        // The avatar URL is the base image URL followed by the stored avatar path, and the same
        // default head image serves as both placeholder and error image.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder (holder.avatar, ApiConstants.baseImageUrl+chatList.get(position).getInvestorsAvatar ())
                .placeholder (R.mipmap.no_default_head_img)
                .error(R.mipmap.no_default_head_img)
                .transformation (new GlideRoundTransform (context, 1))
                .build ());
        holder.avatar.setOnClickListener(new DetailsClickListener(ChatAdapter.this,position));
        holder.name.setText(chatList.get(position).getInvestorsName());
        holder.chatTime.setText(chatList.get(position).getMiaochatTime());
        // An empty string hides the badge, and a count from 1 to 99 is shown as is on the
        // chat_unread background. A count of 100 or more shows "99+" on chat_unread_two, so "150"
        // displays "99+" and "7" displays "7".
        String unread = chatList.get(position).getUnreadNum();
        if (!"".equals(unread) && Integer.valueOf(unread)>0){
            holder.chatUnread.setVisibility(View.VISIBLE);
            if(Integer.valueOf(unread)<100){
                holder.chatUnread.setText(unread);
                holder.chatUnread.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.chat_unread));
            }else{
                holder.chatUnread.setText("99+");
                holder.chatUnread.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.chat_unread_two));
            }
        } else {
            holder.chatUnread.setVisibility(View.GONE);
        }

        // "txt" shows [文字] (text), "img" shows [图片] (image) and "audio" shows [语音] (voice). Any
        // other message type leaves the view's previous text in place.
        if("txt".equals(chatList.get(position).getMsgType())){

            holder.chatText.setText("[文字]");

        }else if("img".equals(chatList.get(position).getMsgType())){

            holder.chatText.setText("[图片]");

        }else if("audio".equals(chatList.get(position).getMsgType())){

            holder.chatText.setText("[语音]");

        }
        return convertView;
    }

    /**
     * Caches one row's six child views so that rebinding a recycled row skips the lookups.
     */
    private static class ChatViewHolder {
        ImageView avatar;
        TextView name;
        TextView chatText;
        TextView chatTime;
        TextView chatUnread;
        LinearLayout chatLayout;
    }
}
