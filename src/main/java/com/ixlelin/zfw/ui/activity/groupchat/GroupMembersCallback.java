/*
 * Turns the group member response into the contact screen. Members with isOwner 1, 2 or 3 become
 * fixed header rows, and the rest get a sort letter, are sorted and are shown through
 * GroupContactAdapter. The number of header rows goes to the scroll and item-click listeners, and
 * the side bar letter listener is attached at the same point. onFinish hides the loading indicator
 * whatever the outcome, and failures are otherwise ignored.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.GroupMemberModel;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;

import java.util.Collections;

class GroupMembersCallback extends HttpCallback<GroupMemberModel> {

    final ChatGropContactActivity activity;

    GroupMembersCallback(ChatGropContactActivity chatActivity) {
        super();
        activity = chatActivity;
    }

    @Override
    public void onSuccess(GroupMemberModel groupMemberModel) {
        bindMembers(groupMemberModel);
    }

    @Override
    public void onFailure(int i, String s) {
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }

    public void bindMembers(GroupMemberModel eventInfo) {

        // A status other than "0", or an empty list, leaves the screen unchanged apart from hiding
        // the loading indicator.
        if ("0".equals(eventInfo.getSTATUS())) {
            activity.allMembers = eventInfo.getLIST();
            if (activity.allMembers.size() > 0) {
                // Owners and admins (isOwner 1..3) are shown as list headers, the rest are sorted below
                for (int i = 0; i < activity.allMembers.size(); i++) {
                    GroupMemberModel.LISTBean friendsModel = (activity.allMembers
                            .get(i));
                    if (friendsModel != null) {
                        if (friendsModel.getIsOwner() == 1
                                || friendsModel.getIsOwner() == 2
                                || friendsModel.getIsOwner() == 3) {
                            activity.managerMembers.add(friendsModel);
                        } else {
                            activity.normalMembers.add(friendsModel);
                        }
                    }
                }
                for (int i = 0; i < activity.normalMembers.size(); i++) {
                    GroupMemberModel.LISTBean users = (activity.normalMembers
                            .get(i));

                    if (users != null) {
                        if (users.getNickName() != null
                                && !"".equals(users.getNickName())) {
                            // The sort letter is the first character of the nickname's pinyin
                            // spelling, uppercased: a spelling starting with "z" gives "Z", while
                            // one starting with a digit or symbol gives "#".
                            String pinyin = activity.characterParser.getSelling(users.getNickName());
                            String sortString = pinyin.substring(0, 1).toUpperCase();

                            if (sortString.matches("[A-Z]")) {
                                users.setSortLetters(sortString.toUpperCase());
                            } else {
                                users.setSortLetters("#");
                            }
                        } else {
                            // Members with a null or empty nickname are grouped under "#".
                            users.setSortLetters("#");
                        }
                    }
                }
                // len is the header row count, and it is also handed to the scroll and item-click
                // listeners below.
                int len = activity.managerMembers.size();
                for (int i = 0; i < len; i++) {
                    GroupMemberModel.LISTBean friendsModel = (activity.managerMembers
                            .get(i));
                    LayoutInflater layoutInflater = LayoutInflater
                            .from(activity.getApplicationContext());
                    View view = layoutInflater.inflate(
                            R.layout.list_item_chatgroupcontact, null);

                    TextView user_item_name = (TextView) view
                            .findViewById(R.id.tv_user_item_name);
                    ImageView group_person_head = (ImageView) view
                            .findViewById(R.id.group_person_head);
                    ImageView iv_user_type = (ImageView) view
                            .findViewById(R.id.iv_user_type);

                    View catalog_linear = view
                            .findViewById(R.id.catalog_linear);
                    // The catalog row is hidden in header rows, which carry no sort letter.
                    catalog_linear.setVisibility(View.GONE);
                    // Header views are added before setAdapter is called, the order that older
                    // ListView versions require.
                    activity.mListView.addHeaderView(view);

                    user_item_name.setText(friendsModel.getNickName());

                    ImageLoaderManager
                            .INSTANCE
                            .showImage(
                                    new ImageLoaderOptions.Builder(group_person_head,ApiConstants.baseImageUrl+friendsModel.getGroupMemberAvatar())
                                            .placeholder(R.mipmap.no_default_head_img)
                                            .error(R.mipmap.no_default_head_img)
                                            .transformation(new GlideRoundTransform(activity, 1))
                                            .build());

                    // The role badge is a fixed image under the same base URL as the avatar,
                    // loaded with the same placeholder and rounding.
                    ImageLoaderManager
                            .INSTANCE
                            .showImage(
                                    new ImageLoaderOptions.Builder(iv_user_type,ApiConstants.baseImageUrl+"管理员.png")
                                            .placeholder(R.mipmap.no_default_head_img)
                                            .error(R.mipmap.no_default_head_img)
                                            .transformation(new GlideRoundTransform(activity, 1))
                                            .build());
                }
                // The top layout is hidden as soon as at least one manager header exists.
                if (activity.managerMembers.size() > 0) {
                    activity.topLayout.setVisibility(View.GONE);
                }
                // Sorting happens before the adapter is created, so the adapter receives the list
                // already ordered.
                Collections.sort(activity.normalMembers, activity.pinyinComparator);
                activity.contactAdapter = new GroupContactAdapter(activity,
                        activity.normalMembers);
                activity.mListView.setAdapter(activity.contactAdapter);
                activity.mListView
                        .setOnScrollListener(new ChatScrollListener(
                                this, len));
                activity.sidrbar
                        .setOnTouchingLetterChangedListener(new SideBarLetterListener(
                                this));
                activity.mListView
                        .setOnItemClickListener(new ContactItemClickListener(
                                this, len));
            }
        }
    }
}
