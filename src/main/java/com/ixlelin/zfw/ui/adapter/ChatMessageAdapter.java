/*
 * Builds the rows of a chat ListView from ChatListModel.LISTBean messages, choosing one of six
 * layouts by message type (txt, img, audio) and by seat, where seat 2 is the other party and is
 * drawn on the left. getView binds the avatar, the viewed/unviewed state and the timestamp, then
 * hands off to bindTextMessage, bindImageMessage or bindVoiceMessage to set content and click
 * listeners. When the message is incoming and unviewed (status 1) in a chatType 0 chat, those
 * methods attach listeners instead of showing the content. Voice playback runs through static
 * fields that all adapters share: VoiceDownloadTask fetches a file, then VoicePlayTask starts,
 * switches or toggles playback through playVoice and stopVoice. Scrolling is posted to
 * ChatAdapterHandler so that the redraw (code 0) runs before the selection (code 2).
 */
package com.ixlelin.zfw.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.ChatListModel;
import com.ixlelin.zfw.utils.SmileUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.GlideRoundTransform;
import com.ixlelin.zfw.widget.chat.FileUtils;
import com.ixlelin.zfw.widget.chat.HttpDownload;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息列表adapter
 */
public class ChatMessageAdapter extends BaseAdapter {

	// 临时存放的，发送者为对方
	private String chatUserId;
	// 临时存放的，发送者为对方
	private String chatName;

	/**
	 * Avatar path of the other party; it is appended to ApiConstants.baseImageUrl only for
	 * messages with seat 2.
	 */
	private String avatarUrl;

	private LayoutInflater inflater;
	// 存放所有消息
	public List<ChatListModel.LISTBean> messages;
	/**
	 * The list whose selection refresh and the handler move; it must be the list this
	 * adapter is attached to.
	 */
	ListView listView;
	Activity context;

	// 语音相关
	String voiceSuffix = ".amr";
	/**
	 * Static, so every adapter shares the one active player. stopVoice stops it, releases it and
	 * sets it back to null.
	 */
	public static MediaPlayer voicePlayer = null;
	// 语音播放动画
	private AnimationDrawable voiceAnimation = null;
	/**
	 * Set to true only after prepare succeeds in playVoice, and set to false in stopVoice.
	 * VoicePlayTask.run reads it to decide between toggling and switching clips.
	 */
	public static boolean isVoicePlaying = false;
	// 如果是正在播放该语言则再次播放为暂停
	int lastPosition;
	// 播放位置
	int playingSeat;
	/**
	 * A value of 0 is the normal chat, where unviewed incoming messages stay hidden behind click
	 * listeners. Any other value takes the else branches in getView.
	 */
	int chatType;
	/**
	 * playVoice sets this to the adapter whose clip has just started, so code holding only the
	 * static state can reach the playing adapter.
	 */
	public static ChatMessageAdapter currentAdapter = null;
	/**
	 * lastSeat and lastVoiceIcon are written at the end of VoicePlayTask.run. stopVoice(true) uses
	 * them to reset the icon of the clip that was started before.
	 */
	int lastSeat;
	ImageView lastVoiceIcon;

	// 语音音频
	String voiceDir = "/voice/";

	/**
	 * chatName must not be null; it is cut at the first half-width "(" and, failing that, at the
	 * first full-width "（". For example, "Alice(VIP)" is stored as "Alice".
	 */
	public ChatMessageAdapter(Activity context, String chatUserId,
			ListView listView, int chatType, String chatName, String avatarUrl) {
		this.listView = listView;
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.chatUserId = chatUserId;
		this.chatType = chatType;
		if (chatName.contains("(")) {
			this.chatName = chatName.substring(0, chatName.indexOf("("));
		} else if (chatName.contains("（")) {
			this.chatName = chatName.substring(0, chatName.indexOf("（"));
		} else {
			this.chatName = chatName;
		}
		this.avatarUrl = avatarUrl;
	}

	/**
	 * Appends without refreshing; rows appear only after notifyDataSetChanged, for example through
	 * refresh.
	 */
	public void setData(List<ChatListModel.LISTBean> msgs) {
		// messages is created lazily by the three add methods. getCount treats a null list as
		// empty, but refresh and getItemViewType need one of the add methods to have run first.
		if (messages == null) {
			messages = new ArrayList<ChatListModel.LISTBean>();
		}
		messages.addAll(msgs);
	}

	/**
	 * 执行从最顶部加入下一页数据转场动画，之后会动态去到上次对话该到的最新的一条记录处
	 * 
	 */
	public void addList(List<ChatListModel.LISTBean> prefiles) {
		if (messages == null) {
			messages = new ArrayList<ChatListModel.LISTBean>();
		}
		// Older pages are put in front, so every row already in the list moves down by
		// prefiles.size().
		messages.addAll(0, prefiles);
		// Selects two rows above the row that was first before the insert. For example, with 20
		// rows prepended the old first row is now index 20 and row 18 is selected.
		scrollToPosition(prefiles.size() - 2);

	}

	public void addMessage(ChatListModel.LISTBean list) {
		if (messages == null) {
			messages = new ArrayList<ChatListModel.LISTBean>();
		}
		messages.add(list);
	}

	public void refresh() {
		// Moves the selection to the newest message before the redraw is requested.
		if (messages.size() > 0) {
			listView.setSelection(messages.size() - 1);
		}
		notifyDataSetChanged();
	}

	public void scrollToPosition(int position) {
		// Both messages go to the same handler queue in this order, so the rows are refreshed
		// before the selection moves to the position.
		handler.sendMessage(handler.obtainMessage(0));
		Message message = handler.obtainMessage(2);
		message.arg1 = position;
		handler.sendMessage(message);
	}

	/**
	 * 控制页面转动事件
	 */
	Handler handler = new ChatAdapterHandler(this);

	@Override
	public int getCount() {
		if (messages == null || messages.size() <= 0) {
			return 0;
		}
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return getMessage(position);
	}

	@Override
	public int getViewTypeCount() {
		// Matches the values 0 to 5 that getItemViewType can return.
		return 6;
	}

	@Override
	public int getItemViewType(int position) {
		// txt maps to 1 for seat 2 and 0 otherwise, audio to 2 or 3, img to 4 or 5. Any other type
		// stays -1, which ListView treats as a type it does not recycle.
		int viewType = -1;

		switch (messages.get(position).getMsgType()) {
		case "txt":
			viewType = 2 == messages.get(position).getMiaochatSeat() ? 1 : 0;
			break;
		case "img":
			viewType = 2 == messages.get(position).getMiaochatSeat() ? 4 : 5;
			break;
		case "audio":
			viewType = 2 == messages.get(position).getMiaochatSeat() ? 2 : 3;
			break;
		}

		return viewType;
	}

	/**
	 * 根据消息的类型，对消息进行区分
	 */
	private View inflateItemView(ChatListModel.LISTBean message) {
		// Seat 2 gets the left layouts and every other seat the right ones. The default branch
		// also covers unknown types, which therefore get the text layout.
		View view = null;
		switch (message.getMsgType()) {
		case "img":
			view = 2 == message.getMiaochatSeat() ? inflater.inflate(
					R.layout.chat_picture_left, null) : inflater.inflate(
					R.layout.chat_picture_right, null);
			break;
		case "audio":
			view = 2 == message.getMiaochatSeat() ? inflater.inflate(
					R.layout.chatvoice_row_left, null) : inflater.inflate(
					R.layout.chatvoice_row_right, null);
			break;
		default:
			view = 2 == message.getMiaochatSeat() ? inflater.inflate(
					R.layout.chattxt_row_left, null) : inflater.inflate(
					R.layout.chattxt_row_right, null);
		}

		return view;
	}

	public ChatListModel.LISTBean getMessage(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ChatListModel.LISTBean message = getMessage(position);
		ViewHolder holder;
		// Views are looked up only when a new row is inflated. A recycled row reuses the holder
		// from its tag, which relies on getItemViewType giving the same layout for that row.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflateItemView(message);
			String messageType = message.getMsgType();
			// Every type other than audio and img, txt included, uses the ids of the text layout.
			if (!messageType.equals("audio") && !messageType.equals("img")) {
				try {
					holder.timeView = ((TextView) convertView
							.findViewById(R.id.timestamp));
					holder.avatarView = (ImageView) convertView
							.findViewById(R.id.iv_imgImg_left);
					holder.contentView = (TextView) convertView
							.findViewById(R.id.tv_chatcontent);
					holder.ackView = (TextView) convertView
							.findViewById(R.id.tv_ack);
					holder.statusView = (ImageView) convertView
							.findViewById(R.id.msg_status);
					holder.deliveredView = (TextView) convertView
							.findViewById(R.id.tv_delivered);
					holder.progressBar = (ProgressBar) convertView
							.findViewById(R.id.pb_sending);
					holder.changeTextView = (TextView) convertView
							.findViewById(R.id.num_change_text);
					holder.textLayout = (RelativeLayout) convertView.findViewById(R.id.relative_text);
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else if (messageType.equals("audio")) {
				try {
					holder.timeView = ((TextView) convertView
							.findViewById(R.id.timestamp));
					holder.avatarView = (ImageView) convertView
							.findViewById(R.id.iv_imgImg_left);
					holder.imageView = ((ImageView) convertView
							.findViewById(R.id.iv_voice));
					holder.contentView = (TextView) convertView
							.findViewById(R.id.tv_length);
					holder.unreadVoiceView = (ImageView) convertView
							.findViewById(R.id.iv_unread_voice);
					holder.ackView = (TextView) convertView
							.findViewById(R.id.tv_ack);
					holder.statusView = (ImageView) convertView
							.findViewById(R.id.msg_status);
					holder.deliveredView = (TextView) convertView
							.findViewById(R.id.tv_delivered);
					holder.progressBar = (ProgressBar) convertView
							.findViewById(R.id.pb_sending);
					holder.voiceLayout = (RelativeLayout) convertView.findViewById(R.id.relative_voice);
					holder.changeTextView = (TextView) convertView
							.findViewById(R.id.num_change_text);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (messageType.equals("img")) {
				try {
					holder.timeView = ((TextView) convertView
							.findViewById(R.id.timestamp));
					holder.avatarView = (ImageView) convertView
							.findViewById(R.id.iv_imgImg_left);
					holder.imageView = ((ImageView) convertView
							.findViewById(R.id.iv_sendPicture));
					holder.progressBar = ((ProgressBar) convertView
							.findViewById(R.id.progressBar));
					holder.percentView = (TextView) convertView
							.findViewById(R.id.percentage);
					holder.ackView = (TextView) convertView
							.findViewById(R.id.tv_ack);
					holder.statusView = (ImageView) convertView
							.findViewById(R.id.msg_status);
					holder.deliveredView = (TextView) convertView
							.findViewById(R.id.tv_delivered);
					holder.changeTextView = (TextView) convertView
							.findViewById(R.id.num_change_text);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			convertView.setTag(holder);
		} else {
			// Holder fields that this row's layout branch did not look up stay null.
			holder = (ViewHolder) convertView.getTag();
		}

		// A new listener is set on each bind because the row may now show a different position.
		holder.avatarView.setOnClickListener(new ItemClickListener(this, position));

		// 加载的是对方的头像
		if (message.getMiaochatSeat() == 2) {
			// Seat 2 shows the avatarUrl passed to the constructor. Every other seat shows the
			// logged-in user's avatar from the login model. Both use a rounded transform with
			// radius 4 and the default head image as placeholder and error image.
			ImageLoaderManager.INSTANCE
					.showImage(
							new ImageLoaderOptions.Builder(holder.avatarView, ApiConstants.baseImageUrl
											+ avatarUrl)
									.placeholder(R.mipmap.no_default_head_img)
									.error(R.mipmap.no_default_head_img)
									.transformation(
											new GlideRoundTransform(
													context,
													4)).build());
		} else {
			ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.avatarView, ApiConstants.baseImageUrl
									+ MyApplication.getInstance()
									.getLoginModel().getOBJECT()
									.getUserAvatar())
							.placeholder(R.mipmap.no_default_head_img)
							.error(R.mipmap.no_default_head_img)
							.transformation(
									new GlideRoundTransform(context,
											4)).build());

		}



		// Cleared on each bind because a recycled row keeps the visibility it had for its previous
		// message. The status branches below show it again.
		holder.changeTextView.setVisibility(View.GONE);
		// 是对方发的信息：除了未查看时的其他三种状态
		if (message.getMiaochatSeat() == 2) {
			if (message.getMsgType().equals("txt")) {
				// Resets the width to wrap content and the normal left bubble, undoing the blurred
				// status-1 look a recycled row may still carry.
				holder.contentView.setClickable(false);
				RelativeLayout.LayoutParams params =
						(RelativeLayout.LayoutParams) holder.textLayout.getLayoutParams();
				params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
				params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
				holder.textLayout.setLayoutParams(params);
				holder.contentView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.chat_left));
			} else if (message.getMsgType().equals("img")) {
				ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.imageView, ApiConstants.baseImageUrl + "2130903215").build());
			} else if (message.getMsgType().equals("audio")) {
				// The unread dot is hidden by default and shown again only by the status branches
				// below.
				holder.unreadVoiceView.setVisibility(View.GONE);
			}
		} else {
			// 是自己发的信息
			holder.ackView.setVisibility(View.GONE);
			// 除了只有两种状态：未查看和已查看
			holder.deliveredView.setVisibility(View.GONE);
		}


		// 普通聊天，或者特殊聊天的自己发的消息显示
		if (chatType == 0) {
			// 未查看消息
			if (message.getMiaochatStatus() == 1) {
				// An unviewed incoming message in a normal chat has its content hidden until it is
				// paid for or opened.
				if (message.getMiaochatSeat() == 2) {
					if (message.getMsgType().equals("txt")) {
						RelativeLayout.LayoutParams params =
								(RelativeLayout.LayoutParams) holder.textLayout.getLayoutParams();
						// The blurred bubble widens with the text length: 220 + 2 × length. For
						// example, 10 characters give 240 and null content gives 220. The text is
						// cleared so only the blurred background shows.
						int num = 0;
						if(message.getMiaochatContent() !=null){
							num = message.getMiaochatContent().length() * 2;
						}
						params.width = 220 + num;
						holder.textLayout.setLayoutParams(params);
						holder.contentView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.chattext_mohu));
						holder.contentView.setText("");
					} else if (message.getMsgType().equals("img")) {
						ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(holder.imageView, ApiConstants.baseImageUrl + "2130903103").build());
					} else if (message.getMsgType().equals("audio")) {
						holder.unreadVoiceView.setVisibility(View.VISIBLE);
					}
				} else {
					holder.ackView.setVisibility(View.GONE);
					// The sender's own unviewed message shows the delivered label instead of the
					// ack label.
					holder.deliveredView.setVisibility(View.VISIBLE);
				}
			} else if (message.getMiaochatStatus() == 2) {
				// 已查看
				holder.changeTextView.setVisibility(View.VISIBLE);

				// Viewed messages (status 2) show a note that one second was deducted. The wording
				// depends on which side read the message.
				if (message.getMiaochatSeat() == 2) {
					holder.changeTextView.setText("您已查看了对方的消息，扣除时间1秒");
				} else {
					holder.changeTextView.setText("对方阅读了您的消息，扣除时间1秒");
					holder.ackView.setVisibility(View.VISIBLE);
					holder.deliveredView.setVisibility(View.GONE);
				}
			}

		} else {

			// For non-zero chatType, an incomeStatus of "2" shows the received-time note.
			if ("2".equals(message.getIncomeStatus())) {
				holder.changeTextView.setVisibility(View.VISIBLE);
				holder.changeTextView.setText("你收到时间1秒");
			}

			// 特殊关系收到的消息
			// 未查看或者已查看
			if (message.getMiaochatStatus() == 1
					|| message.getMiaochatStatus() == 3) {
				// Status 1 and 3 are treated alike here: incoming audio shows the unread dot, and
				// own messages show the delivered label.
				if (message.getMiaochatSeat() == 2) {

					if (message.getMsgType().equals("audio")) {
						holder.unreadVoiceView.setVisibility(View.VISIBLE);
					}
				} else {
					holder.ackView.setVisibility(View.GONE);
					holder.deliveredView.setVisibility(View.VISIBLE);
				}
			} else if (message.getMiaochatStatus() == 2
					&& message.getMiaochatSeat() == 1) {
				holder.ackView.setVisibility(View.VISIBLE);
				holder.deliveredView.setVisibility(View.GONE);
			}
		}

		// An empty or null time hides the timestamp, so rows without a time take no space for it.
		if (message.getMiaochatTime() == null
				|| "".equals(message.getMiaochatTime())) {
			holder.timeView.setVisibility(View.GONE);
		} else {
			holder.timeView.setVisibility(View.VISIBLE);
			holder.timeView.setText(message.getMiaochatTime());
		}
		// Unknown types are not bound any further and keep only the avatar, state and time set
		// above.
		switch (message.getMsgType()) {
		case "txt":
			bindTextMessage(message, holder, position);
			break;
		case "audio":
			bindVoiceMessage(message, holder, position);
			break;
		case "img":
			bindImageMessage(message, holder, position);
			break;
		}

		return convertView;
	}


	/**
	 * 文本信息的绑定数据
	 */
	private void bindTextMessage(final ChatListModel.LISTBean message,
			ViewHolder holder, final int position) {
		// 使用点击手势进入消息查阅状态
		if (message.getMiaochatStatus() == 1
				&& message.getMiaochatSeat() == 2 && chatType == 0) {
			// Instead of the text, the click starts the pay-to-view flow in VoiceClickListener.
			// getView has already blanked the content for this case.
			holder.contentView.setClickable(true);
			holder.contentView.setOnClickListener(new VoiceClickListener(this, message, position));
		} else {
			// Emoji codes in the content are turned into image spans. The same span is handed to
			// the long-press listener for copying.
			Spannable span = SmileUtils.getSmiledText(context,
					message.getMiaochatContent());
			// 设置内容
			holder.contentView.setText(span, TextView.BufferType.SPANNABLE);
			holder.contentView.setOnLongClickListener(new LongPressCopyListener(this, position, span));
		}
	}

	/**
	 * 图片的加载：根据网络上得图片地址进行加载图片
	 */

	private void bindImageMessage(final ChatListModel.LISTBean message,
			ViewHolder holder, final int position) {
		if (message.getMiaochatStatus() == 1
				&& message.getMiaochatSeat() == 2 && chatType == 0) {

			// An unviewed incoming image gets ChatItemClickListener and no image load, so the
			// image set earlier in getView stays on screen.
			holder.imageView.setOnClickListener(new ChatItemClickListener
					(this, message, position));
		} else {
			// The viewer gets a one-element list holding only this image's content, which is also
			// the URL loaded here.
			ArrayList<String> listImage = new ArrayList<String>();
			listImage.add(message.getMiaochatContent());
			holder.imageView.setOnClickListener(new ImageOpenClickListener(this, listImage));
			ImageLoaderManager.INSTANCE.showImage(
					new ImageLoaderOptions.Builder(holder.imageView, message.getMiaochatContent())
							.placeholder(R.mipmap.fail_image)
							.error(R.mipmap.fail_image).build());
		}
	}

	/**
	 * 语音逻辑
	 */
	private void bindVoiceMessage(ChatListModel.LISTBean message,
			ViewHolder holder, final int position) {

		RelativeLayout.LayoutParams params =
				(RelativeLayout.LayoutParams) holder.voiceLayout.getLayoutParams();
		// The bubble widens with the clip length: 220 + 4 × speechLength. For example, a 5-second
		// clip gives 240 and the label 5".
		params.width = 220 + 4 * message.getSpeechLength();
		holder.voiceLayout.setLayoutParams(params);
		holder.contentView.setText(message.getSpeechLength() + "\"");
		// 动画解决
		if (message.getMiaochatSeat() == 1) {
			// Resets to the still icon on every bind, so a recycled row does not keep another
			// clip's animation frame.
			holder.imageView.setImageResource(R.mipmap.chatto_voice_playing);
		} else {
			holder.imageView.setImageResource(R.mipmap.chatfrom_voice_playing);
		}
		if (message.getMiaochatStatus() == 1
				&& message.getMiaochatSeat() == 2 && chatType == 0) {
			// An unviewed incoming clip in a normal chat gets ChatItemClickListenerB instead of
			// the player listener.
			holder.voiceLayout.setOnClickListener(
					new ChatItemClickListenerB(this, message, position));

		} else {
			holder.voiceLayout.setOnClickListener(
					new VoicePlayClickListener(this, message, holder, position));

		}
	}

	/**
	 * True only when the external storage state is exactly MEDIA_MOUNTED.
	 */
	public static boolean checkSDCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}

	/**
	 * 关闭音乐播放
	 */
	public void stopVoice(boolean musicSetting) {
		if (voiceAnimation != null) {
			voiceAnimation.stop();
			voiceAnimation = null;
		}
		// When true, the icon of the previously started clip (lastVoiceIcon, lastSeat) is reset.
		// When false, the icon of the current clip (voiceIcon, playingSeat) is reset.
		// VoicePlayTask overwrites voiceIcon before it calls stopVoice(true), so only the last*
		// fields still point at the old row.
		if (musicSetting) {
			if (lastVoiceIcon != null) {
				if (lastSeat == 1) {
					lastVoiceIcon
							.setImageResource(R.mipmap.chatto_voice_playing);
				} else {
					lastVoiceIcon
							.setImageResource(R.mipmap.chatfrom_voice_playing);
				}
			}
		} else {
			if (voiceIcon != null) {
				if (playingSeat == 1) {
					voiceIcon
							.setImageResource(R.mipmap.chatto_voice_playing);
				} else {
					voiceIcon
							.setImageResource(R.mipmap.chatfrom_voice_playing);
				}
			}
		}
		// Cleared before the player is released, so the next VoicePlayTask sees nothing playing.
		isVoicePlaying = false;
		if (voicePlayer != null) {
			voicePlayer.stop();
			voicePlayer.release();
			voicePlayer = null;
		}
	}

	/**
	 * Needs voiceIcon to be set by VoicePlayTask, and the voice_from_icon and voice_to_icon
	 * drawables to be AnimationDrawables, for the cast below.
	 */
	private void startVoiceAnimation() {
		// 播放动画
		if (playingSeat == 2) {
			voiceIcon.setImageResource(R.drawable.voice_from_icon);
		} else {
			voiceIcon.setImageResource(R.drawable.voice_to_icon);
		}

		voiceAnimation = (AnimationDrawable) voiceIcon.getDrawable();
		voiceAnimation.start();
	}

	ImageView voiceIcon;

	/**
	 * 播放语音
	 */
	public void playVoice(String filePath) {
		// Playback uses the ring stream with the speakerphone on. A new player replaces the static
		// one without stopping it, so callers stop the old one first through stopVoice.
		AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		voicePlayer = new MediaPlayer();

		audioManager.setMode(AudioManager.MODE_NORMAL);
		audioManager.setSpeakerphoneOn(true);
		voicePlayer.setAudioStreamType(AudioManager.STREAM_RING);

		// If setDataSource or prepare throws, the exception is only logged, so isVoicePlaying,
		// currentAdapter and the animation stay unchanged.
		try {
			voicePlayer.setDataSource(filePath);
			voicePlayer.prepare();
			isVoicePlaying = true;
			// 播放当前选中这个对象
			currentAdapter = this;
			voicePlayer.start();
			startVoiceAnimation();
			// The completion listener is attached after start, and it ends playback for this
			// adapter.
			voicePlayer.setOnCompletionListener(new VoicePlayCompletionListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 自动播放的音乐
	 */
	class VoicePlayTask {

		String fileName;
		int position;

		/**
		 * The constructor writes the adapter's playingSeat and voiceIcon straight away. This is
		 * not a Runnable: run executes on the caller's thread.
		 */
		public VoicePlayTask(String fileName, ImageView imageView,
                             int position, int seat) {
			this.fileName = fileName;
			this.position = position;
			playingSeat = seat;
			voiceIcon = imageView;
		}

		/**
		 * If a clip is playing and the same position is tapped, playback only stops. If a
		 * different position is tapped, the old clip stops and the new one starts. If nothing is
		 * playing, the new clip starts. For example, tapping row 3 twice starts and then stops it.
		 */
		public void run() {
				try {
					// 当前在播放，且之前点击的是同一个，则为暂停
					if (ChatMessageAdapter.isVoicePlaying) {
						// 本次播放与上次相同，则停止
						if (lastPosition == position) {
							if (voicePlayer != null) {
								stopVoice(true);
							}
						} else {
							if (voicePlayer != null) {
								// 停止上次的，播放选中的
								stopVoice(true);
							}
							playVoice(fileName);
						}
					} else {
						playVoice(fileName);
					}
				} catch (Exception e) {
					e.printStackTrace();

				}

			// Recorded even when this run only stopped playback, so a third tap on the same row
			// finds isVoicePlaying false and plays again.
			lastPosition = position;
			lastSeat = playingSeat;
			lastVoiceIcon = voiceIcon;
		}
	}

	/**
	 * execute must be given, in this order, the URL, the file name, the ImageView, the Integer
	 * position and the Integer seat.
	 */
	class VoiceDownloadTask extends AsyncTask<Object, Void, Integer> {
		String voiceUrl;
		String fileName;
		ImageView imageView;
		int position;
		int seat;

		@Override
		protected void onPreExecute() {
			ToastUtils.showLong(context, "正在下载语音...");
			// 显示等待界面
		}

		@Override
		protected Integer doInBackground(Object... params) {
			// 参数解析
			voiceUrl = (String) params[0];
			fileName = (String) params[1];
			imageView = (ImageView) params[2];
			position = (Integer) params[3];
			seat = (Integer) params[4];

			// 开始执行下载
			HttpDownload httpDownload = new HttpDownload();

			// The file is saved under voiceDir, and onVoiceDownloaded rebuilds the same path from
			// SDCardRoot.
			String voicePath = voiceDir;

			// downFile's result goes to onPostExecute, where 0 means the file is ready to play.
			return httpDownload.downFile(voiceUrl, voicePath, fileName);
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			// No progress is ever published, so this hook only forwards to the empty
			// onDownloadProgress.
			onDownloadProgress(values);
		}

		protected void onDownloadProgress(Void... values) {

		}

		@Override
		protected void onPostExecute(Integer result) {
			onVoiceDownloaded(result);
		}

		/**
		 * 语音下载返回
		 */
		protected void onVoiceDownloaded(Integer result) {
			// Runs on the UI thread. Only result 0 plays the clip, from SDCardRoot + "/voice/" +
			// fileName. Other results are ignored silently.
			if (result == 0) {
				// 播放音乐
				FileUtils fileUtils = new FileUtils();
				String path = fileUtils.SDCardRoot + voiceDir + fileName;
				new VoicePlayTask(path, imageView, position, seat).run();
			}
		}
	}

	/**
	 * Which fields are filled depends on the layout branch in getView. percentView is found only
	 * for images, voiceLayout and unreadVoiceView only for audio, and textLayout only for text.
	 */
	public static class ViewHolder {
		ImageView avatarView;
		// progressBar
		ProgressBar progressBar;
		// 语音播放
		ImageView imageView;
		// 文字内容/时长
		TextView contentView;
		TextView percentView;
		ImageView statusView;
		TextView ackView;
		TextView deliveredView;
		TextView timeView;
		ImageView unreadVoiceView;
		// 未查看或者已查看文字改变
		TextView changeTextView;
		// 音频聊天的布局
		RelativeLayout voiceLayout;
		// 文本聊天的布局
		RelativeLayout textLayout;
	}

}
