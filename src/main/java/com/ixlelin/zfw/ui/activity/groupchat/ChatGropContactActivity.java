/*
 * Screen listing a chat group's members, with a SideBar tied to the dialog text view. initData
 * reads the group id and an "atMessage" flag from the intent, sets up the pinyin parser and
 * comparator, and shows loading. It then requests the member list, whose reply
 * GroupMembersCallback handles. The back button pops the activity through AppNavigator.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.model.GroupMemberModel;
import com.ixlelin.zfw.widget.chatcontact.CharacterParser;
import com.ixlelin.zfw.widget.chatcontact.PinyinComparator;
import com.ixlelin.zfw.widget.chatcontact.SideBar;

import java.util.ArrayList;
import java.util.List;

public class ChatGropContactActivity extends BaseActivity {
	@Bind(R.id.ll_backimg)
	LinearLayout llBackimg;
	@Bind(R.id.group_title)
	TextView groupTitle;
	@Bind(R.id.country_lvcountry)
	ListView mListView;
	@Bind(R.id.top_char)
	TextView topChar;
	@Bind(R.id.top_layout)
	LinearLayout topLayout;
	@Bind(R.id.dialog)
	TextView dialog;
	@Bind(R.id.sidrbar)
	SideBar sidrbar;
	CharacterParser characterParser;
	PinyinComparator pinyinComparator;

	GroupContactAdapter contactAdapter;

	/**
	 * These lists start empty, and nothing in this class fills them.
	 */
	List<GroupMemberModel.LISTBean> allMembers = new ArrayList<>();
	List<GroupMemberModel.LISTBean> normalMembers = new ArrayList<>();
	List<GroupMemberModel.LISTBean> managerMembers = new ArrayList<>();
	boolean selectMode;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_chat_grop_contact;
	}


	@Override
	protected BasePresenter createPresenter() {
		// No presenter is used; the network call is registered through addSubscription instead.
		return null;
	}

	@Override
	protected void initData() {
		// selectMode defaults to false when the intent has no "atMessage" extra.
		selectMode = getIntent().getBooleanExtra("atMessage",false);
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();
		sidrbar.setTextView(dialog);
		showLoading();
		loadGroupMembers(getIntent().getStringExtra("groupId"));
	}

	@OnClick(R.id.ll_backimg)
	public void onClick() {
		AppNavigator.pop(this);
	}

	public void loadGroupMembers(String groupId) {
		GroupMembersCallback callback = new GroupMembersCallback(this);
		// The second argument to getGroupMembers is passed as an empty string, and a missing
		// groupId extra passes null.
		addSubscription(ApiService2.mainService.getGroupMembers(groupId, ""), callback);
	}


}
