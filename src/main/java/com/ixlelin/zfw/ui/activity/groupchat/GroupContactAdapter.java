/*
 * Binds group members to list rows showing a nickname, a round-cornered avatar, a level icon and
 * an alphabet header shown only above the first member of each letter. The SectionIndexer methods
 * map a row to the first character of its sort letters and back, which the side bar also uses to
 * jump. Because of the header rule, the list must stay grouped by sort letter.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.model.GroupMemberModel;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class GroupContactAdapter extends BaseAdapter implements SectionIndexer {
    private List<GroupMemberModel.LISTBean> members = new ArrayList<>();
    private Context mContext;

    public GroupContactAdapter(Context context,
                               List<GroupMemberModel.LISTBean> members) {
        mContext = context;
        // The caller's list reference is kept rather than copied, so later changes to it show up
        // once the adapter is notified.
        this.members = members;
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GroupMemberModel.LISTBean user = members.get(position);
        GroupMemberViewHolder holder = null;
        if (convertView == null) {
            holder = new GroupMemberViewHolder();
            // The holder caches the looked-up views in the row's tag, so recycled rows skip
            // findViewById.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_chatgroupcontact, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_user_item_name);
            holder.catalogText = (TextView) convertView.findViewById(R.id.catalog);
            holder.headImage = (ImageView) convertView.findViewById(R.id.group_person_head);
            holder.levelIcon = (ImageView) convertView.findViewById(R.id.iv_user_type);
            holder.catalogLayout = (LinearLayout) convertView.findViewById(R.id.catalog_linear);
            convertView.setTag(holder);
        } else {
            holder = (GroupMemberViewHolder) convertView.getTag();
        }
        // Null entries are skipped, so nothing in the row is bound for them.
        if (user != null) {
            holder.name.setText(user.getNickName());
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.headImage,
                    ApiConstants.baseImageUrl + user.getGroupMemberAvatar())
                    .placeholder(R.mipmap.no_default_head_img)
                    .error(R.mipmap.no_default_head_img)
                    .transformation(new GlideRoundTransform(mContext, 1))
                    .build());
            // The level icon URL is baseImageUrl + level + ".png", e.g. level "3" gives
            // baseImageUrl + "3.png"; no placeholder or error image is set for it.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.levelIcon,
                    ApiConstants.baseImageUrl + user.getGroupMemberLevel() + ".png")
                    .transformation(new GlideRoundTransform(mContext, 1))
                    .build());
            // 根据position获取分类的首字母的Char ascii值
            int section = getSectionForPosition(position);
            // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
            if (position == getPositionForSection(section)) {
                // Example with sort letters A, A, B: rows 0 and 2 are the first of their letter
                // and show the header, while row 1 finds A at row 0 and hides it.
                holder.catalogText.setVisibility(View.VISIBLE);
                holder.catalogText.setText(user.getSortLetters());
                holder.catalogLayout.setVisibility(View.VISIBLE);
            } else {
                holder.catalogText.setVisibility(View.GONE);
                holder.catalogLayout.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the char code of the stored first sort letter, e.g. "B" gives 66. An
        // empty sort string throws StringIndexOutOfBoundsException.
        return members.get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // A linear scan from the top, so each call costs O(n) and the first match wins; the first
        // character is upper-cased before it is compared with section.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = members.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // -1 means no member starts with that letter, and the side bar listener checks for it
        // before scrolling.
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Row view cache, stored in each convertView's tag.
     */
    final static class GroupMemberViewHolder {
        /**
         * 头像
         */
        ImageView headImage;
        /**
         * 名字
         */
        TextView name;
        /**
         * 排序字母
         */
        TextView catalogText;
        /**
         * 等级图标
         */
        ImageView levelIcon;
        /**
         * 灰条容器
         */
        LinearLayout catalogLayout;
    }

}
