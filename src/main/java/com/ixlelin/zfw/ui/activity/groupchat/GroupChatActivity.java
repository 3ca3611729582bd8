/*
 * Runs a Hyphenate group chat screen. initData reads the group id from the launch intent, tops up
 * the conversation's in-memory history and creates the static GroupChatAdapter. When the intent
 * carries red_id, it also sends a red packet message. Text, voice, image and red packet sends all
 * funnel into sendMessage, which adds @-mention ids, an avatar URL and a nickname before sending
 * and refreshing the adapter. onClick swaps the visibility of the keyboard, voice, emoji and
 * button panels; voice mode, camera and album wait for permissions answered in
 * onPermissionGranted. Static fields such as groupId, handler, isActive and chatAdapter share this
 * screen's state with other classes.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.PathUtil;
import com.hyphenate.util.VoiceRecorder;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.permission.PermissionCallback;
import com.ixlelin.zfw.permission.PermissionHelper;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.chat.EnterEditSmallPicture;
import com.ixlelin.zfw.ui.activity.chat.MessageActivity;
import com.ixlelin.zfw.ui.activity.customerchat.VoicePlayer;
import com.ixlelin.zfw.ui.activity.redpacket.SetRedActivity;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.BitmapUtil;
import com.ixlelin.zfw.utils.CacheFileUtil;
import com.ixlelin.zfw.utils.DateUtils;
import com.ixlelin.zfw.utils.InputUtil;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.SmileUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.chat.ExpandGridView;
import com.ixlelin.zfw.widget.chat.ExpressionAdapter;
import com.ixlelin.zfw.widget.chat.ExpressionPagerAdapter;
import com.ixlelin.zfw.widget.keyboard.InputManagerHelper;
import com.ixlelin.zfw.widget.keyboard.KeyboardListenLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PermissionCallback so PermissionHelper can report the requests made with codes 100,
 * 101 and 102 back to onPermissionGranted or onFailed.
 */
public class GroupChatActivity extends BaseActivity implements PermissionCallback {
    /**
     * Own avatar path and account nickname, read from preferences in initData; sendMessage
     * attaches them, with a per-group nickname taking precedence over myNickname.
     */
    private String myHeadImg;
    private String myNickname;
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay package-visible so the
     * generated binder can assign and clear them.
     */
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.chat_swipe_layout)
    SwipeRefreshLayout chatSwipeLayout;
    @Bind(R.id.chat_relative_layout)
    KeyboardListenLayout chatRelativeLayout;
    @Bind(R.id.btn_set_mode_voice)
    ImageView btnSetModeVoice;
    @Bind(R.id.btn_set_mode_keyboard)
    ImageView btnSetModeKeyboard;
    @Bind(R.id.btn_more)
    ImageView btnMore;
    @Bind(R.id.btn_send)
    Button btnSend;
    @Bind(R.id.vPager)
    ViewPager vPager;
    @Bind(R.id.ll_face_container)
    LinearLayout llFaceContainer;
    @Bind(R.id.ll_btn_container)
    LinearLayout llBtnContainer;
    @Bind(R.id.other)
    LinearLayout other;
    @Bind(R.id.chat_bottom_lin)
    LinearLayout chatBottomLin;
    @Bind(R.id.mic_image)
    ImageView micImage;
    @Bind(R.id.recording_hint)
    TextView recordingHint;
    @Bind(R.id.recording_container)
    RelativeLayout recordingContainer;
    @Bind(R.id.emoticons)
    ImageView emoticons;
    @Bind(R.id.set_mode_keyboard)
    ImageView setModeKeyboard;
    @Bind(R.id.chat_edit_input)
    EditText chatEditInput;
    @Bind(R.id.edittext_layout)
    RelativeLayout edittextLayout;
    @Bind(R.id.btn_press_to_speak)
    LinearLayout btnPressToSpeak;
    @Bind(R.id.red_bootom_linear)
    LinearLayout redBootomLinear;

    /**
     * Emoji labels "1" to "41", split over three pager pages by createExpressionPage.
     */
    private List<String> expressionNames;
    /**
     * Created in initData around voiceHandler; started and stopped by VoiceTouchListener and
     * discarded by stopVoiceAndRecording.
     */
    private VoiceRecorder voiceRecorder;

    /**
     * Static so other classes can refresh the open chat. initData replaces it each time the screen
     * is set up, and onResume calls it without a null check.
     */
    public static GroupChatAdapter chatAdapter;
    /**
     * Set to a GroupChatHandler as the last step of initData and nulled in onDestroy, so senders
     * such as onMemberInfoRequestFinished must check it for null.
     */
    public static Handler handler;
    private ClipboardManager clipboardManager;

    Drawable[] recordAnimDrawables;
    EMConversation conversation;
    /**
     * Held only while the press-to-speak button is down; released on lifting, on a failed start
     * and in stopVoiceAndRecording.
     */
    private PowerManager.WakeLock wakeLock;
    InputMethodManager inputMethodManager;

    /**
     * The current group's id, shared statically. It keys the conversation, every outgoing message
     * and the per-group nickname preference "nickname" + groupId, and it is cleared in onDestroy.
     */
    public static String groupId = "";
    public static String groupType = "";
    /**
     * True from initData or onResume until onPause or onDestroy, letting other classes tell
     * whether this chat screen is resumed.
     */
    public static boolean isActive = false;
    /**
     * onActivityResult compares the literal values 1 and 2, which equal cameraRequestCode and
     * albumRequestCode. memberRequestCode is the message code that onMemberInfoRequestFinished
     * sends to handler.
     */
    public static int cameraRequestCode = 1;
    public static int albumRequestCode = 2;
    public static int memberRequestCode = 3;
    public static int redRequestCode = 4;

    /**
     * One-shot flag: once set, the next onResume scrolls the adapter to the latest message and
     * clears the flag.
     */
    public static boolean needRefreshOnResume = false;

    /**
     * Both codes are matched in onActivityResult; detailsRequestCode is the one the xuzhi button
     * launches group details with.
     */
    int mentionRequestCode = 3;
    private int detailsRequestCode = 4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chating;
    }

    /**
     * Directory for camera output; openCamera creates it if needed and appends a time-based file
     * name.
     */
    private String cachePath = CacheFileUtil.carmePaht;
    /**
     * Set by openCamera before the camera starts, then read when result 1 comes back; it stays
     * null until a photo has been requested.
     */
    private String cameraImagePath = null;

    /**
     * Target size of the first history page: initData loads older messages from the database until
     * memory holds this many or the whole conversation.
     */
    int pageSize = 20;
    boolean hasMoreMessages = true;

    /**
     * These are synchronized lists, but iteration still needs the list's own lock, which is why
     * isBlockedUser and getMemberRole wrap their loops in synchronized blocks.
     */
    List<String> blockedUsers = Collections.synchronizedList(new ArrayList<String>());
    List<String> adminUsers = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Red packet details taken from the launch intent or a later one; a non-empty redId triggers
     * sendRedPacketMessage.
     */
    private String redId = "";
    private String redNote = "";
    private String redHead = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles a new intent delivered to an existing instance, whose red packet extras replace the
     * stored ones. An intent without red_id sets redId to null and nothing is sent; one with
     * red_id "r1" sends a red packet at once.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            redId = intent.getStringExtra("red_id");
            redNote = intent.getStringExtra("red_note");
            redHead = intent.getStringExtra("red_head");
        }
        if (redId != null && !"".equals(redId)) {
            sendRedPacketMessage(redNote, redId, redHead);
        }
    }

    @Override
    protected void initData() {
        InputManagerHelper.attachToActivity(this).bind(chatRelativeLayout, chatBottomLin).offset(0);
        isActive = true;
        myHeadImg = PrefsUtils.INSTANCE.get("headImg", "");
        myNickname = PrefsUtils.INSTANCE.get("nickname", "");
        // The group id arrives under the extra "userId"; everything below, including the
        // conversation lookup, uses this value.
        groupId = getIntent().getStringExtra("userId");
        groupType = getIntent().getStringExtra("group_type");
        redId = getIntent().getStringExtra("red_id");
        redNote = getIntent().getStringExtra("red_note");
        redHead = getIntent().getStringExtra("red_head");

        // Server-side info and the member list are requested asynchronously first. The local group
        // lookup below may return null; the title and isGroupOwner then keep their previous
        // values.
        loadGroupInfo();
        loadGroupMembers(groupId);
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group != null) {
            mName.setText(group.getGroupName());
            isGroupOwner = checkGroupOwner(group);
        }
        clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        inputMethodManager = (InputMethodManager) chatEditInput.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        recordAnimDrawables = new Drawable[]{getResources().getDrawable(R.mipmap.record_animate_01),
                getResources().getDrawable(R.mipmap.record_animate_02), getResources().getDrawable(R.mipmap.record_animate_03),
                getResources().getDrawable(R.mipmap.record_animate_04)};
        // Voice input is driven by raw touch events rather than a click, because one recording
        // spans press, move and release.
        btnPressToSpeak.setOnTouchListener(new VoiceTouchListener());
        voiceRecorder = new VoiceRecorder(voiceHandler);
        // A screen-dim wake lock keeps the screen from turning off while a voice message is being
        // recorded.
        wakeLock = ((PowerManager) this.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
        chatEditInput.setOnFocusChangeListener(new EmoticonFocusListener(this));
        chatEditInput.setOnClickListener(new ChatEditClickListener(this));
        chatEditInput.addTextChangedListener(new AtMentionTextWatcher(this));
        chatEditInput.setOnKeyListener(new MentionKeyListener(this));
        initExpressionPager();

        redBootomLinear.setVisibility(View.VISIBLE);

        chatSwipeLayout.setColorSchemeResources(R.color.blue, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        this.list.setOnTouchListener(new ChatInputTouchListener(this));

        // Tops up history when memory holds fewer messages than the whole conversation and fewer
        // than pageSize. It then loads the missing count of older messages before the oldest one
        // in memory. With 5 in memory and 100 in total it loads 15 before msgList.get(0); with
        // none in memory, msgId stays null.
        try {
            conversation = EMClient.getInstance().chatManager().getConversation(groupId, EMConversation.EMConversationType.GroupChat, true);
            conversation.markAllMessagesAsRead();
            List<EMMessage> msgList = conversation.getAllMessages();
            int msgCount = msgList != null ? msgList.size() : 0;
            if (msgCount < conversation.getAllMsgCount() && msgCount < pageSize) {
                String msgId = null;
                if (msgList != null && msgList.size() > 0) {
                    msgId = msgList.get(0).getMsgId();
                }
                conversation.loadMoreMsgFromDB(msgId, pageSize - msgCount);
            }
        } catch (Exception e) {
            // Any failure while loading history is only logged, so the adapter below is still
            // created and the screen opens with whatever is in memory.
            e.printStackTrace();
        }

        // Created after the history load so its first refresh already includes those messages.
        chatAdapter = new GroupChatAdapter(this, groupId, list);
        list.setAdapter(chatAdapter);
        // Either branch ends at the newest message: sendRedPacketMessage goes through sendMessage,
        // which itself calls refreshToLatest.
        if (redId != null && !"".equals(redId)) {
            sendRedPacketMessage(redNote, redId, redHead);
            // Sent once: a screen recreated from the same intent does not send it again.
            getIntent().removeExtra("red_id");
        } else {
            chatAdapter.refreshToLatest();
        }
        chatSwipeLayout.setOnRefreshListener(new ChatRefreshListener(this));

        // Assigned last, so nothing posted to handler can reach a screen whose adapter is not yet
        // set.
        handler = new GroupChatHandler(this);
    }

    /**
     * Builds three emoji pages from 41 labels. Page 1 holds "1" to "20", page 2 holds "21" to "40"
     * and page 3 holds only "41". Each page ends with a delete item, giving 21, 21 and 2 cells.
     */
    private void initExpressionPager() {
        expressionNames = createExpressionNames(41);
        List<View> views = new ArrayList<>();
        View gv1 = createExpressionPage(1);
        View gv2 = createExpressionPage(2);
        View gv3 = createExpressionPage(3);
        views.add(gv1);
        views.add(gv2);
        views.add(gv3);
        vPager.setAdapter(new ExpressionPagerAdapter(views));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Clearing the static groupId and handler stops other classes from treating this group as
     * open; MessageActivity is then asked to refresh, if its handler exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
        groupId = "";
        handler = null;
        if (MessageActivity.handler != null) {
            MessageActivity.handler.sendEmptyMessage(MessageActivity.MSG_REFRESH);
        }
    }

    /**
     * Leaving the screen stops playback and any recording and releases the wake lock, so none of
     * them outlives the visible chat.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;

        stopVoiceAndRecording();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
        // Consumes the refresh flag once, so a later resume does not scroll again.
        if (needRefreshOnResume) {
            chatAdapter.refreshToLatest();
            needRefreshOnResume = false;
        }
    }

    /**
     * Two independent passes. The first handles standard results that need RESULT_OK. The second
     * handles request 100, whose result codes 1, 2 and 3 are custom and so never equal RESULT_OK,
     * which is -1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The camera writes to cameraImagePath, set in openCamera, so nothing is read from
                // the result intent.
                if (cameraImagePath != null && !cameraImagePath.equals("")) {
                    sendImageMessage(cameraImagePath);
                    hideKeyboard();
                }
            } else if (requestCode == 2) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        try {
                            // The picker returns a serializable map whose values are image paths.
                            // Each image is resized, saved back over its own path and sent as its
                            // own message. A missing or mistyped map throws, and the exception is
                            // logged, ending the loop.
                            Map<String, String> selectedImageMap = (HashMap<String, String>) data.getExtras().getSerializable("selectmap");
                            for (Map.Entry<String, String> entry : selectedImageMap.entrySet()) {
                                String iamgePath = entry.getValue();
                                BitmapUtil.saveMyBitmap(iamgePath, BitmapUtil.resizeImage2(iamgePath));
                                sendImageMessage(iamgePath);
                                hideKeyboard();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (requestCode == mentionRequestCode) {
                if (data != null) {
                    // The picker returns the display name as "nickname" and the account id as
                    // "hxId". The name plus a space is appended to the current text, while the id
                    // goes into atUsernames for sendMessage. For example, text "hi " with nickname
                    // "Ann" becomes "hi Ann ".
                    String atNick = data.getStringExtra("nickname");
                    String atNickName = data.getStringExtra("hxId");
                    atBuffer.setLength(0);
                    atBuffer.append(chatEditInput.getText());
                    atBuffer.append(atNick).append(" ");
                    atUsernames.add(atNickName);
                    atNicknames.add(atNick);
                    chatEditInput.setText(atBuffer.toString());
                    chatEditInput.setSelection(atBuffer.toString().length());
                    AppUtils.runOnUIDelayed(new ShowKeyboardRunnable(this), 300L);
                }
            } else if (requestCode == detailsRequestCode) {
                // Returning from group details refreshes the list, whatever changed there.
                chatAdapter.refresh();
            }
        }

        try {
            if (requestCode == 100) {
                if (data != null) {
                    if (chatAdapter != null) {
                        // position indexes the adapter and defaults to -1 when the extra is
                        // absent.
                        int position = data.getIntExtra("position", -1);

                        // Result 1 copies the message text, with emoji spans, onto the clipboard;
                        // a non-text body makes the cast throw, which the outer catch absorbs.
                        if (resultCode == 1) {
                            EMMessage forward_msg = chatAdapter.getMessage(position);
                            if (forward_msg != null) {
                                if (forward_msg.getBody() != null) {
                                    String fMsg = ((EMTextMessageBody) forward_msg.getBody()).getMessage();
                                    Spannable span = SmileUtils.getSmiledText(this, fMsg);
                                    clipboardManager.setText(span);
                                }
                            }
                        } else if (resultCode == 3) {
                            // Result 3 sends a recall notice: a text message whose body is the
                            // original message id, with sendMsgId repeating that id. Its
                            // system_content is built from the group nickname, or from the account
                            // nickname when none is stored for this group. The status callback
                            // receives both the original and the notice.
                            EMMessage forward_msg = chatAdapter.getMessage(position);
                            if (forward_msg != null) {
                                String msgId = forward_msg.getMsgId();
                                forward_msg.getType();
                                if (!StringUtils.isEmpty(msgId)) {
                                    try {
                                        EMMessage shareMessage = EMMessage.createTxtSendMessage(msgId, groupId);
                                        shareMessage.setAttribute("sendMsgId", msgId);
                                        if (!StringUtils.isEmpty(PrefsUtils.INSTANCE.get("nickname" + groupId, ""))) {
                                            shareMessage.setAttribute("system_content", PrefsUtils.INSTANCE.get("nickname" + groupId, "") + "撤回了一条消息");
                                        } else {
                                            shareMessage.setAttribute("system_content", myNickname + "撤回了一条消息");
                                        }
                                        shareMessage.setChatType(EMMessage.ChatType.GroupChat);
                                        EMClient.getInstance().chatManager().sendMessage(shareMessage);
                                        shareMessage.setMessageStatusCallback(new MessageStatusCallback(this, forward_msg, shareMessage));
                                    } catch (Exception e) {
                                        ToastUtils.showLong(getApplicationContext(), e.toString());
                                    }
                                }
                            }
                        } else if (resultCode == 2) {
                            // Result 2 deletes the message locally from the conversation and
                            // refreshes the list; nothing is sent.
                            EMMessage forward_msg = chatAdapter.getMessage(position);
                            if (forward_msg != null) {
                                String msgId = forward_msg.getMsgId();
                                forward_msg.getType();
                                if (!StringUtils.isEmpty(msgId)) {
                                    conversation.removeMessage(msgId);
                                    chatAdapter.refresh();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the labels "1" to count as strings; a count of 0 gives an empty list.
     */
    public List<String> createExpressionNames(int count) {
        List<String> expressionNames = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            expressionNames.add(i + "");
        }
        return expressionNames;
    }

    /**
     * Index 1 takes labels 0–19, index 2 takes 20–39 and index 3 takes 40 to the end; any other
     * index yields only the delete item. expressionNames must hold at least 40 entries for page
     * 3's sublist.
     */
    private View createExpressionPage(int index) {

        View view = View.inflate(this, R.layout.chat_facegridview, null);
        ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.chat_gridview);
        List<String> list = new ArrayList<>();
        if (index == 1) {
            list.addAll(this.expressionNames.subList(0, 20));
        } else if (index == 2) {
            list.addAll(this.expressionNames.subList(20, 40));
        } else if (index == 3) {
            list.addAll(this.expressionNames.subList(40, this.expressionNames.size()));
        }
        list.add("delete_expression");
        ExpressionAdapter expressionAdapter = new ExpressionAdapter(this, 1, list);
        gv.setAdapter(expressionAdapter);
        gv.setOnItemClickListener(new ExpressionClickListener(this, expressionAdapter));
        return view;
    }

    /**
     * Request codes 100, 101 and 102 must match the branches in onPermissionGranted.
     */
    private void requestCameraPermission() {
        PermissionHelper.with(this)
                .requestCode(100)
                .permission(Manifest.permission.CAMERA)
                .send();
    }

    private void requestStoragePermission() {
        PermissionHelper.with(this)
                .requestCode(101)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .send();
    }

    private void requestRecordPermission() {
        PermissionHelper.with(this)
                .requestCode(102)
                .permission(Manifest.permission.RECORD_AUDIO)
                .send();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Delegates to PermissionHelper, passing this activity as the callback for the grant or
        // failure outcome.
        PermissionHelper.handleResult(this, requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == 100) {
            openCamera();
        } else if (requestCode == 101) {
            // Storage granted: opens the picture picker with total 6, using request code 2 so the
            // album branch of onActivityResult handles its result.
            startActivityForResult(new Intent(this, EnterEditSmallPicture.class).putExtra("total", 6), 2);
        } else if (requestCode == 102) {
            // Record permission granted: switches the bar into voice mode, hiding the text field
            // and panels and showing the press-to-speak button and the keyboard toggle.
            hideKeyboard();
            btnSetModeVoice.setVisibility(View.GONE);
            edittextLayout.setVisibility(View.GONE);
            btnSetModeKeyboard.setVisibility(View.VISIBLE);
            btnPressToSpeak.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.GONE);
            btnMore.setVisibility(View.VISIBLE);
            emoticons.setVisibility(View.VISIBLE);
            setModeKeyboard.setVisibility(View.GONE);
            other.setVisibility(View.GONE);
            llBtnContainer.setVisibility(View.GONE);
            llFaceContainer.setVisibility(View.GONE);

        }
    }


    @Override
    public void onFailed(int requestCode) {

        if (PermissionHelper.shouldShowRationale(this, new String[]{})) {
            ToastUtils.showShort(getApplicationContext(), "");
        } else if (PermissionHelper.shouldShowRationale(this, new String[]{})) {
            ToastUtils.showShort(getApplicationContext(), "");
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage("您已拒绝了相机权限，并且下次不再提示，如果你要继续使用此功能，请在设置中为我们授权相机权限。！")
                    .setPositiveButton("", new PermissionDialogListener(this))
                    .show();
        }
    }

    /**
     * Time-based name used for camera output files.
     */
    public static String getFileName() {
        return DateUtils.dateFormat(new Date(), "");
    }

    protected void openCamera() {
        // The camera writes the full image to the file passed as EXTRA_OUTPUT; cameraImagePath is
        // stored before launch because the result branch for code 1 reads it.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Creates the cache directory if it is missing, so the camera has somewhere to write.
        File file = new File(cachePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        cameraImagePath = cachePath + getFileName() + ".png";
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraImagePath)));
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, 1);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.ll_backimg, R.id.btn_set_mode_voice, R.id.btn_set_mode_keyboard, R.id.btn_more, R.id.emoticons, R.id.set_mode_keyboard, R.id.btn_send, R.id.btn_picture, R.id.btn_take_picture, R.id.xuzhi, R.id.btn_take_red, R.id.btn_press_to_speak})
    public void onClick(View view) {
        // Every bound button lands here and each case only switches panel visibility or starts
        // another screen. btn_press_to_speak has no case, so its click does nothing; recording is
        // handled by VoiceTouchListener.
        switch (view.getId()) {
            // Back navigation also stops voice and hides the keyboard, so neither continues after
            // leaving.
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                stopVoiceAndRecording();
                hideKeyboard();
                break;
            case R.id.xuzhi:
                startActivityForResult(new Intent(this, GroupDetailsActivity.class)
                        .putExtra("toChatUsername", groupId)
                        .putExtra("group_type", groupType), detailsRequestCode);
                break;
            // Voice mode is entered only from onPermissionGranted, once record permission is
            // granted.
            case R.id.btn_set_mode_voice:
                requestRecordPermission();
                break;
            // Back to text input: the send button shows only when the field already has text;
            // otherwise the more button takes its place.
            case R.id.btn_set_mode_keyboard:
                btnSetModeVoice.setVisibility(View.VISIBLE);
                edittextLayout.setVisibility(View.VISIBLE);
                btnSetModeKeyboard.setVisibility(View.GONE);
                btnPressToSpeak.setVisibility(View.GONE);

                chatEditInput.requestFocus();
                if (!StringUtils.isEmpty(chatEditInput.getText())) {
                    btnSend.setVisibility(View.VISIBLE);
                    btnMore.setVisibility(View.GONE);
                } else {
                    btnSend.setVisibility(View.GONE);
                    btnMore.setVisibility(View.VISIBLE);
                }
                emoticons.setVisibility(View.VISIBLE);
                setModeKeyboard.setVisibility(View.GONE);
                other.setVisibility(View.GONE);
                llBtnContainer.setVisibility(View.GONE);
                llFaceContainer.setVisibility(View.GONE);
                break;
            // Shows the emoji panel in place of the keyboard and swaps the emoji icon for the
            // keyboard icon.
            case R.id.emoticons:
                hideKeyboard();
                llFaceContainer.setVisibility(View.VISIBLE);
                other.setVisibility(View.VISIBLE);
                llBtnContainer.setVisibility(View.GONE);
                emoticons.setVisibility(View.GONE);
                setModeKeyboard.setVisibility(View.VISIBLE);
                break;
            // Leaves the emoji panel for the soft keyboard, keeping the other container visible
            // but with both panels hidden.
            case R.id.set_mode_keyboard:

                InputUtil.showSoftInput(this, setModeKeyboard);
                chatEditInput.requestFocus();
                other.setVisibility(View.VISIBLE);
                llFaceContainer.setVisibility(View.GONE);
                llBtnContainer.setVisibility(View.GONE);
                emoticons.setVisibility(View.VISIBLE);
                setModeKeyboard.setVisibility(View.GONE);
                break;
            // With text present, the field gets focus and the keyboard opens with send shown; with
            // an empty field, the button container opens instead. other is made visible in both
            // cases.
            case R.id.btn_more:
                btnSetModeVoice.setVisibility(View.VISIBLE);
                edittextLayout.setVisibility(View.VISIBLE);
                btnSetModeKeyboard.setVisibility(View.GONE);
                btnPressToSpeak.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(chatEditInput.getText())) {
                    chatEditInput.requestFocus();
                    InputUtil.showSoftInput(this, btnMore);
                    btnSend.setVisibility(View.VISIBLE);
                    btnMore.setVisibility(View.GONE);
                } else {
                    other.setVisibility(View.VISIBLE);
                    llBtnContainer.setVisibility(View.VISIBLE);
                }
                emoticons.setVisibility(View.VISIBLE);
                other.setVisibility(View.VISIBLE);
                setModeKeyboard.setVisibility(View.GONE);
                llFaceContainer.setVisibility(View.GONE);
                break;
            case R.id.btn_send:
                // Whitespace-only input is rejected, but the untrimmed text is what gets sent; for
                // example, "  hi " is sent with its spaces.
                String content = chatEditInput.getText().toString();
                if (content.trim().length() > 0) {
                    sendTextMessage(content);
                    chatEditInput.setText("");
                } else {
                    ToastUtils.showShort(GroupChatActivity.this, "发送内容不能为空");
                }
                break;
            case R.id.btn_picture:
                requestStoragePermission();
                break;
            case R.id.btn_take_picture:
                requestCameraPermission();
                break;
            case R.id.btn_take_red:
                // Started without expecting a result; a red packet is sent only when an intent
                // with red_id reaches initData or onNewIntent.
                Intent intent = new Intent();
                intent.putExtra("isChatGroup", "1");
                intent.setClass(this, SetRedActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 判断是否存在sd卡
     */
    public static boolean checkSDCard() {
        // True only when external storage is mounted; voice recording is refused otherwise.
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * Hides the keyboard only when it is showing.
     */
    public void hideKeyboard() {
        if (InputUtil.isShowSoftInput(this)) {
            InputUtil.hideSoftInput(this, chatEditInput);
        }
    }

    /**
     * 发送文本消息
     *
     * @param content 消息内容
     */
    protected void sendTextMessage(String content) {
        // Null or empty content is rejected here as well; send failures surface as a long toast
        // with the exception text.
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort(this, "发送内容不能为空");
            return;
        }
        try {
            // 创建一个文本消息
            EMMessage message = EMMessage.createTxtSendMessage(content, groupId);
            // 设置消息类型为群消息
            message.setChatType(EMMessage.ChatType.GroupChat);
            // 发送消息
            sendMessage(message);
        } catch (Exception e) {
            ToastUtils.showLong(getApplicationContext(), e.toString());
        }
    }


    /**
     * 发送红包消息
     */
    public void sendRedPacketMessage(String redNote, String redId, String redHead) {
        // The body text is fixed, and the packet's id, note and head go into one JSON attribute.
        // If building that JSON fails, the message is still sent without it.
        try {
            // 创建一个文本消息
            EMMessage message = EMMessage.createTxtSendMessage("你收到一个秒啊红包", groupId);
            // 设置消息类型为群消息
            message.setChatType(EMMessage.ChatType.GroupChat);
            JSONObject json = new JSONObject();
            try {
                json.put(ApiConstants.redIdParam, redId);
                json.put(ApiConstants.redNoteKey, redNote);
                json.put(ApiConstants.redHeadKey, redHead);
                message.setAttribute(ApiConstants.redKeyParam, json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 发送消息
            sendMessage(message);
        } catch (Exception e) {
            ToastUtils.showLong(getApplicationContext(), e.toString());
        }

    }

    /**
     * 发送语音消息
     *
     * @param filePath
     * @param length
     */
    protected void sendVoiceMessage(String filePath, int length) {
        // length is the recorded duration from stopRecoding, which the touch listener has already
        // limited to 1–60.
        try {
            // 创建一个语音消息
            EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, groupId);
            message.setChatType(EMMessage.ChatType.GroupChat);
            sendMessage(message);
        } catch (Exception e) {
            ToastUtils.showLong(getApplicationContext(), e.toString());
        }
    }

    /**
     * 发送图片消息
     *
     * @param imagePath
     */
    protected void sendImageMessage(String imagePath) {
        try {
            EMMessage message = EMMessage.createImageSendMessage(imagePath, false, groupId);
            // 设置消息类型为群消息
            message.setChatType(EMMessage.ChatType.GroupChat);
            ((EMImageMessageBody) message.getBody()).setRemoteUrl(imagePath);
            sendMessage(message);
        } catch (Exception e) {
            ToastUtils.showLong(getApplicationContext(), e.toString());
        }
    }

    /**
     * Common send path, in order: mention attributes, an avatar URL built from the base image URL
     * and the stored path, and a nickname. It then sends through the chat manager and scrolls the
     * list to the newest message. A null message is ignored.
     */
    protected void sendMessage(final EMMessage message) {
        if (message == null) {
            return;
        }
        // When mention ids were collected, their de-duplicated array is attached as isAtMessage
        // and all mention state is cleared, so the next message starts fresh. Otherwise, for the
        // group owner, hasAtMention decides whether an isAtMessage attribute with an empty value
        // is added.
        if (buildAtJsonArray(atUsernames) != null && buildAtJsonArray(atUsernames).length() > 0) {
            message.setAttribute("isAtMessage", buildAtJsonArray(atUsernames));
            if (atUsernames != null && atUsernames.size() > 0) {
                atUsernames.clear();
            }
            if (atNicknames != null && atNicknames.size() > 0) {
                atNicknames.clear();
            }
            atBuffer.setLength(0);
        } else if (isGroupOwner && hasAtMention(chatEditInput.getText().toString())) {
            message.setAttribute("isAtMessage", "");
        }

        // 发头像和昵称
        message.setAttribute("headImg", ApiConstants.baseImageUrl + myHeadImg);
        // Prefers the per-group nickname: for groupId "123" it reads the key "nickname123" and
        // falls back to the account nickname when that is empty.
        if (!StringUtils.isEmpty(PrefsUtils.INSTANCE.get("nickname" + groupId, ""))) {
            message.setAttribute("nickname", PrefsUtils.INSTANCE.get("nickname" + groupId, ""));
        } else {
            message.setAttribute("nickname", myNickname);
        }

        // Refreshing right after sending shows the new message at the bottom without waiting for a
        // send callback.
        EMClient.getInstance().chatManager().sendMessage(message);
        chatAdapter.refreshToLatest();
    }

    /**
     * Static, set in initData from the locally cached group; it keeps an earlier screen's value if
     * that lookup finds no group.
     */
    public static boolean isGroupOwner;

    /**
     * Starts two loads that run concurrently: an asynchronous server fetch reported to
     * GroupFetchCallback and a background thread running GroupLoader. Their completion order is
     * not fixed.
     */
    void loadGroupInfo() {
        EMClient.getInstance().groupManager().asyncGetGroupFromServer(groupId, new GroupFetchCallback(this));
        new Thread(new GroupLoader(this)).start();
    }

    /**
     * Pending mentions for the next message: account ids and display names are appended together
     * in onActivityResult. atBuffer is the scratch builder for the new input text; sendMessage
     * clears all three after attaching the ids.
     */
    List<String> atUsernames = new ArrayList<>();
    List<String> atNicknames = new ArrayList<>();
    StringBuffer atBuffer = new StringBuffer();

    /**
     * Copies ids into a JSON array once each, in first-seen order, so ["a","b","a"] gives
     * ["a","b"]. A null list throws inside the try, and an empty array is returned.
     */
    public JSONArray buildAtJsonArray(List<String> atUsernames) {
        JSONArray ary = new JSONArray();
        try {
            for (int i = 0; i < atUsernames.size(); i++) {
                if (!containsInJsonArray(ary, atUsernames.get(i))) {
                    ary.put(atUsernames.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ary;
    }

    /**
     * True when message equals any pending mention id; an empty or null message is always false.
     */
    public boolean isAtUser(String message) {
        boolean result = false;
        try {
            for (int i = 0; i < atUsernames.size(); i++) {
                if (!StringUtils.isEmpty(message) && message.equals(atUsernames.get(i))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns 3 for a blocked user even if that user is also an admin, 1 for an admin and 2
     * otherwise, including for null or empty names.
     */
    public int getMemberRole(String username) {
        if (isBlockedUser(username)) {
            return 3;
        }

        synchronized (adminUsers) {
            if (username != null && !username.isEmpty()) {
                for (String user : adminUsers) {
                    if (username.equals(user)) {
                        return 1;
                    }
                }
            }
            return 2;
        }
    }

    public boolean hasAtMention(String text) {
        return !StringUtils.isEmpty(text) ? text.contains("") : false;
    }

    /**
     * Compares the group owner with the logged-in account; a missing owner counts as not the
     * owner.
     */
    boolean checkGroupOwner(EMGroup group) {
        String owner = group.getOwner();
        if (owner == null || owner.isEmpty()) {
            return false;
        }
        return owner.equals(EMClient.getInstance().getCurrentUser());
    }

    /**
     * Exact, case-sensitive match; null or empty names are never blocked.
     */
    boolean isBlockedUser(String username) {
        synchronized (blockedUsers) {
            if (username != null && !username.isEmpty()) {
                for (String user : blockedUsers) {
                    if (username.equals(user)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Called when the member request ends: refreshes the list and, for an owner or admin, the mute list.
     */
    void onMemberInfoRequestFinished() {
        // After onDestroy, handler is null, so a request finishing late is dropped instead of
        // reaching a destroyed screen.
        if (handler != null) {
            handler.sendEmptyMessage(memberRequestCode);
        }
    }

    /**
     * The subscription is registered through BaseActivity, and GroupSubscriber receives the
     * response.
     */
    public void loadGroupMembers(String groupId) {
        addSubscription(ApiService2.mainService.getGroupMembers(groupId, "2"),
                new GroupSubscriber(this));
    }

    /**
     * Press-and-hold recording: down starts it, and moving above the button's top edge shows the
     * cancel hint. Lifting above the edge discards the recording, while lifting inside sends it;
     * any other action, such as a cancel, discards it. Returning true on down is what keeps move
     * and up events coming to this listener.
     */
    class VoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (!checkSDCard()) {
                        Toast.makeText(GroupChatActivity.this, "发送语音需要sdcard支持！", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    try {
                        v.setPressed(true);
                        wakeLock.acquire();
                        // Stops any voice message that is playing so it does not run during the
                        // recording.
                        if (VoicePlayer.isPlaying && VoicePlayer.currentPlayer != null) {
                            VoicePlayer.currentPlayer.stopPlayVoice();
                        }
                        recordingContainer.setVisibility(View.VISIBLE);
                        recordingHint.setText(getString(R.string.move_up_to_cancel));
                        recordingHint.setBackgroundColor(Color.TRANSPARENT);
                        // 开录
                        File f = PathUtil.getInstance().getVoicePath();
                        // The voice directory is created before recording so the recorder can
                        // write its file.
                        if (!f.exists()) {
                            f.mkdirs();
                        }
                        voiceRecorder.startRecording(null, groupId, getApplicationContext());
                    } catch (Exception e) {
                        // A failed start undoes every step taken so far: pressed state, wake lock,
                        // partial recording and the overlay.
                        e.printStackTrace();
                        v.setPressed(false);
                        if (wakeLock.isHeld()) {
                            wakeLock.release();
                        }
                        if (voiceRecorder != null) {
                            voiceRecorder.discardRecording();
                        }
                        recordingContainer.setVisibility(View.INVISIBLE);
                        Toast.makeText(GroupChatActivity.this, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Y is relative to the button, so a negative value means the finger is above
                    // its top edge.
                    if (event.getY() < 0) {
                        recordingHint.setText(getString(R.string.release_to_cancel));
                        recordingHint.setBackgroundResource(R.drawable.recording_hint_text_bg);
                    } else {
                        recordingHint.setText(getString(R.string.move_up_to_cancel));
                        recordingHint.setBackgroundColor(Color.TRANSPARENT);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    v.setPressed(false);
                    recordingContainer.setVisibility(View.INVISIBLE);
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    if (event.getY() < 0) {
                        // 放弃录音
                        voiceRecorder.discardRecording();
                    } else {
                        // 录音成功
                        try {
                            if (!checkSDCard()) {
                                Toast.makeText(GroupChatActivity.this, "发送语音需要sdcard支持！", Toast.LENGTH_SHORT).show();
                                return true;
                            }
                            // length decides the outcome: above 60 is rejected and 1–60 is sent,
                            // so 60 goes and 61 does not. A length of 0 or less is refused, and an
                            // exception from stopping is reported as too short.
                            int length = voiceRecorder.stopRecoding();
                            if (length > 60) {
                                ToastUtils.showShort(GroupChatActivity.this, "");
                            } else {
                                if (length > 0) {
                                    sendVoiceMessage(voiceRecorder.getVoiceFilePath(), length);
                                } else {
                                    ToastUtils.showShort(GroupChatActivity.this, "录音长度不能为0");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLong(GroupChatActivity.this, "录音时间太短");
                        }
                    }
                    return true;
                default:
                    recordingContainer.setVisibility(View.INVISIBLE);
                    if (voiceRecorder != null) {
                        voiceRecorder.discardRecording();
                    }
                    return false;
            }
        }
    }

    /**
     * Initialised with the object, so it already exists when initData builds voiceRecorder around
     * it.
     */
    private Handler voiceHandler = new VoiceHandler(this);

    /**
     * Called from onPause and the back button; each step checks state first, so repeated calls
     * change nothing further.
     */
    void stopVoiceAndRecording() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (VoicePlayer.isPlaying && VoicePlayer.currentPlayer != null) {
            VoicePlayer.currentPlayer.stopPlayVoice();
        }
        try {
            if (voiceRecorder.isRecording()) {
                voiceRecorder.discardRecording();
                recordingContainer.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan using equals on each element; an element that is not an equal String never
     * matches, and errors are logged with false returned.
     */
    boolean containsInJsonArray(JSONArray jsonArray, String key) {
        boolean result = false;
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.get(i).equals(key)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}
