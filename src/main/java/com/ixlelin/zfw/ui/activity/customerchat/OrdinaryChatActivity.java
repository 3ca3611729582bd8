/*
 * Runs a one-to-one chat screen on the Hyphenate client. initData reads the peer and title from
 * the intent and tops the conversation's in-memory history up to a page. It then builds the
 * expression pager, voice recorder and message adapter, and publishes the adapter and a handler in
 * static fields. Clicks switch the bottom bar between text, voice, expression and button modes.
 * Camera, picture and voice actions pass through PermissionHelper and resume in
 * onPermissionGranted. Text, voice and image messages all leave through sendMessage, and
 * onActivityResult handles the camera (1), the picker (2) and message actions (100).
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.PathUtil;
import com.hyphenate.util.VoiceRecorder;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.permission.PermissionCallback;
import com.ixlelin.zfw.permission.PermissionHelper;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.chat.EnterEditSmallPicture;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrdinaryChatActivity extends BaseActivity implements PermissionCallback {

    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.xuzhi)
    LinearLayout xuzhi;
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


    /**
     * Static so code outside this instance can reach the current peer; set from the userId extra
     * in initData and reset to empty in onDestroy, so a later instance overwrites it.
     */
    public static String chatUserId = "";
    /**
     * True from initData or onResume until onPause or onDestroy, that is, while the screen is in
     * the foreground.
     */
    public static boolean isActive = false;
    /**
     * Replaced on every initData; sendMessage and onResume call it directly, so they depend on
     * initData having run.
     */
    public static ChatMessageAdapter chatAdapter;
    /**
     * Created at the end of initData and set to null in onDestroy, so anything reading it must
     * check for null once the screen is gone.
     */
    public static Handler handler;
    public static int chatMode = 1;
    /**
     * Read and cleared in onResume: when true, the adapter refreshes once on return to the screen.
     */
    public static boolean needRefresh = false;
    private ClipboardManager clipboardManager;

    /**
     * These codes reach onRequestPermissionsResult only, so 100 here does not clash with the
     * activity request code 100 handled in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 100;  //相机权限请求
    private static final int REQUEST_STORAGE = 101;  //存储权限请求
    private static final int REQUEST_RECORD_AUDIO = 102;  //语音权限请求

    private List<String> expressionNames;
    private VoiceRecorder voiceRecorder;
    private PowerManager.WakeLock wakeLock;
    /**
     * openCamera appends the file name straight onto this string, so it has to end with a path
     * separator.
     */
    private String cameraDir = CacheFileUtil.carmePaht;
    /**
     * Kept across the camera launch because the capture is written to this file rather than
     * returned in the result Intent.
     */
    private String cameraFilePath = null;
    /**
     * Number of messages initData tries to hold in memory when the screen opens.
     */
    int pageSize = 20;
    Drawable[] recordAnimFrames;
    EMConversation conversation;
    boolean hasMore = true;
    private String redId = "";
    private String redNote = "";
    private String redHead = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chating;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        InputManagerHelper.attachToActivity(this).bind(chatRelativeLayout, chatBottomLin).offset(0);
        isActive = true;
        // getStringExtra gives null when the extra is absent, so chatUserId can be null from here
        // on despite its empty default.
        chatUserId = getIntent().getStringExtra("userId");
        redId = getIntent().getStringExtra("red_id");
        redNote = getIntent().getStringExtra("red_note");
        redHead = getIntent().getStringExtra("red_head");
        mName.setText(getIntent().getStringExtra("name"));
        xuzhi.setVisibility(View.INVISIBLE);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        recordAnimFrames = new Drawable[]{
                getResources().getDrawable(R.mipmap.record_animate_01),
                getResources().getDrawable(R.mipmap.record_animate_02),
                getResources().getDrawable(R.mipmap.record_animate_03),
                getResources().getDrawable(R.mipmap.record_animate_04)
        };
        btnPressToSpeak.setOnTouchListener(new VoiceTouchListener());
        // voiceHandler is a field initializer, which runs at construction, so it is already set
        // here even though it is declared further down.
        voiceRecorder = new VoiceRecorder(voiceHandler);
        // Acquired when press-to-speak goes down and released on finger up, on a failed start and
        // in stopRecordingAndRelease, keeping the screen on while recording.
        wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
        chatEditInput.setOnFocusChangeListener(new InputFocusListener(this)); //监听输入框的焦点

        chatEditInput.setOnClickListener(new EmoticonsToggleClickListener(this));//点击切换是否为表情输入

        chatEditInput.addTextChangedListener(new InputTextWatcher(this)); //输入框是否为空，还有按钮的状态改变
        chatEditInput.setOnKeyListener(new BackKeyListener(this));
        initExpressionPager();

        chatSwipeLayout.setColorSchemeResources(R.color.blue, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        list.setOnTouchListener(new TouchHideListener(this));
        try {
            conversation = EMClient.getInstance().chatManager().getConversation(chatUserId, EMConversation.EMConversationType.Chat, true);
            conversation.markAllMessagesAsRead();
            List<EMMessage> messages = conversation.getAllMessages();
            int msgCount = messages != null ? messages.size() : 0;
            // Tops the in-memory history up to pageSize: with 5 messages in memory and 50 stored,
            // 5 < 50 and 5 < 20, so 15 older ones are loaded before the first message's id; with
            // 20 or more in memory, or everything already loaded, nothing is read.
            if (msgCount < conversation.getAllMsgCount() && msgCount < pageSize) {
                // Stays null when no message is in memory.
                String msgId = null;
                if (messages != null && messages.size() > 0) {
                    msgId = messages.get(0).getMsgId();
                }
                conversation.loadMoreMsgFromDB(msgId, pageSize - msgCount);
            }
        } catch (Exception ex) {
            // Failures are only printed; if getConversation itself throws, conversation stays null
            // while the adapter below is still built.
            ex.printStackTrace();
        }
        // Created only after the top-up above, so its first refreshSelectLast runs once that
        // history is in memory.
        chatAdapter = new ChatMessageAdapter(this, chatUserId, list);
        list.setAdapter(chatAdapter);
        chatAdapter.refreshSelectLast();
        chatSwipeLayout.setOnRefreshListener(new ChatRefreshListener(this));
        // The handler is published last, after the adapter exists.
        handler = new ChatHandler(this);
    }

    //表情数据加载
    private void initExpressionPager() {
        // 41 names, "1" to "41"; createExpressionPage slices them, so this must be at least 20 or
        // subList(0, 20) throws.
        expressionNames = buildExpressionNames(41);
        List<View> views = new ArrayList<>();
        // Page 1 holds names 1 to 20 and page 2 names 21 to 41, while page 3 gets no names and
        // shows only the delete entry that each page ends with.
        View view1 = createExpressionPage(1);
        View view2 = createExpressionPage(2);
        View view3 = createExpressionPage(3);
        views.add(view1);
        views.add(view2);
        views.add(view3);
        vPager.setAdapter(new ExpressionPagerAdapter(views));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static peer id and handler when the screen goes; chatAdapter keeps its last
        // value.
        isActive = false;
        chatUserId = "";
        handler = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
        // Leaving the screen mid-recording discards the recording and releases the wake lock.
        stopRecordingAndRelease();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
        if (needRefresh) {
            chatAdapter.refreshSelectLast();
            needRefresh = false;
        }
    }


    @SuppressWarnings("deprecation")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK applies only to the camera (1) and the picker (2); the message actions return
        // custom result codes and are handled further down regardless.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Uses the path saved by openCamera; the Intent is not read for the camera result.
                if (cameraFilePath != null && !cameraFilePath.equals("")) {
                    sendImageMessage(cameraFilePath);
                    hideKeyboard();
                }
            } else if (requestCode == 2) {
                if (data != null && data.getExtras() != null) {
                    try {
                        // The picker returns a HashMap whose values are image paths; HashMap
                        // iteration order is unspecified, so several images may be sent in any
                        // order.
                        HashMap<String, String> map = (HashMap<String, String>) data.getExtras().getSerializable("selectmap");
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            String imagePath = entry.getValue();
                            // 创建缩略图并保存
                            BitmapUtil.saveMyBitmap(imagePath, BitmapUtil.resizeImage2(imagePath));
                            sendImageMessage(imagePath);
                            hideKeyboard();
                        }
                    } catch (Exception ex) {
                        // A missing or wrongly typed selectmap throws and is only printed, and any
                        // entries after a failing one are not sent.
                        ex.printStackTrace();
                    }
                }
            }
        }
        // Runs apart from the block above: RESULT_OK is -1, while the message actions come back as
        // 1 (copy), 3 (recall) and 2 (delete).
        try {
            //消息操作：复制、撤回、删除
            if (requestCode == 100 && data != null && chatAdapter != null) {
                // Falls back to -1 when no position is given; the message returned for it is
                // null-checked before use.
                int selectPostion = data.getIntExtra("position", -1);
                if (resultCode == 1) {
                    EMMessage copeMessage = chatAdapter.getMessage(selectPostion);
                    if (copeMessage != null && copeMessage.getBody() != null) {
                        // The body is cast to a text body; for other message types the cast
                        // throws, the outer catch prints it and nothing is copied.
                        Spannable copyMsg = SmileUtils.getSmiledText(this, ((EMTextMessageBody) copeMessage.getBody()).getMessage());
                        clipboardManager.setText(copyMsg);
                    }
                } else if (resultCode == 3) { //撤回
                    EMMessage mesageID = chatAdapter.getMessage(selectPostion);
                    if (mesageID != null && !StringUtils.isEmpty(mesageID.getMsgId())) {
                        // The local copy is relabelled and saved through updateMessage, so the
                        // stored message carries the recall text.
                        mesageID.setAttribute("system_content", "你撤回了一条消息");
                        EMClient.getInstance().chatManager().updateMessage(mesageID);
                        // The other side gets a notice naming the message, which its list turns
                        // into the recall line.
                        EMMessage recallNotice = EMMessage.createTxtSendMessage(mesageID.getMsgId(), chatUserId);
                        // sendMsgId names the recalled message, and system_content carries the
                        // sender's nickname read from preferences.
                        recallNotice.setAttribute("sendMsgId", mesageID.getMsgId());
                        recallNotice.setAttribute("system_content", PrefsUtils.INSTANCE.get("nickname", "") + "撤回了一条消息");
                        EMClient.getInstance().chatManager().sendMessage(recallNotice);
                        chatAdapter.refresh();
                    }
                } else if (resultCode == 2) { //删除
                    EMMessage mesageID = chatAdapter.getMessage(selectPostion);
                    if (mesageID != null) {
                        String msgId = mesageID.getMsgId();
                        mesageID.getType();
                        if (!StringUtils.isEmpty(msgId)) {
                            // Removes the message from the local conversation by id and refreshes
                            // the list; nothing is sent to the other side.
                            conversation.removeMessage(msgId);
                            chatAdapter.refresh();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds "1" up to size as strings, e.g. size 3 gives ["1", "2", "3"]; size 0 or less gives an
     * empty list.
     */
    public List<String> buildExpressionNames(int size) {
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= size; i++) {
            names.add(i + "");
        }
        return names;
    }

    private View createExpressionPage(int page) {
        View view = View.inflate(this, R.layout.chat_facegridview_customer, null);
        ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.chat_gridview);

        List<String> data = new ArrayList<>();
        // Page 1 takes indices 0 to 19, page 2 indices 20 to the end; any other page number adds
        // no names.
        if (page == 1) {
            //第一页
            List<String> subList = expressionNames.subList(0, 20);
            data.addAll(subList);
        } else if (page == 2) {
            //第二页
            List<String> subList = expressionNames.subList(20, expressionNames.size());
            data.addAll(subList);
        }

        // Each page ends with the delete entry, so with 41 names page 1 has 21 items and page 2
        // has 22.
        data.add("delete_expression");

        ExpressionAdapter gridAdapter = new ExpressionAdapter(this, 1, data);
        gv.setAdapter(gridAdapter);
        gv.setOnItemClickListener(new ExpressionItemClickListener(this, gridAdapter));
        return view;
    }


    /**
     * 请求Camera权限
     */
    private void requestCameraPermission() {
        // The result returns through onRequestPermissionsResult with REQUEST_CAMERA, and
        // openCamera runs only after the grant.
        PermissionHelper.with(this)
                .requestCode(REQUEST_CAMERA)
                .permission(Manifest.permission.CAMERA)
                .send();
    }

    private void requestStoragePermission() {
        // Both storage permissions are asked under one code; the picker opens in
        // onPermissionGranted.
        PermissionHelper.with(this)
                .requestCode(REQUEST_STORAGE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .send();
    }

    private void requestRecordPermission() {
        PermissionHelper.with(this)
                .requestCode(REQUEST_RECORD_AUDIO)
                .permission(Manifest.permission.RECORD_AUDIO)
                .send();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionHelper is handed this activity as the callback, so its onPermissionGranted or
        // onFailed receives the original request code.
        PermissionHelper.handleResult(this, requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == REQUEST_CAMERA) {
            openCamera();
        } else if (requestCode == REQUEST_STORAGE) {
            // Opens the picture picker with a total of 6 under request code 2, whose result brings
            // selectmap back to onActivityResult.
            startActivityForResult(new Intent(this, EnterEditSmallPicture.class).putExtra("total", 6), 2);
        } else if (requestCode == REQUEST_RECORD_AUDIO) {
            // Audio granted: the bar switches to voice mode, hiding the text field and send button
            // and closing both panels, with press-to-speak and the keyboard toggle shown.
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
            new AlertDialog.Builder(this).setTitle("")
                    .setMessage("您已拒绝了相机权限，并且下次不再提示，如果你要继续使用此功能，请在设置中为我们授权相机权限。！")
                    .setPositiveButton("", new DialogCancelListener(this))
                    .show();
        }
    }

    public static String getFileName() {
        return DateUtils.dateFormat(new Date(), "");
    }

    protected void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = new File(cameraDir);
        // Creates the capture folder if needed before the camera writes into it.
        if (!dir.exists())
            dir.mkdirs();
        // Stored in the field so onActivityResult can send this file for request code 1.
        cameraFilePath = cameraDir + getFileName() + ".png";
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraFilePath)));
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, 1);
    }

    @OnClick({R.id.xuzhi, R.id.ll_backimg, R.id.btn_set_mode_voice, R.id.btn_set_mode_keyboard, R.id.btn_more, R.id.btn_send,
            R.id.btn_picture, R.id.btn_take_picture, R.id.emoticons, R.id.set_mode_keyboard, R.id.btn_press_to_speak})
    public void onClick(View view) {
        // xuzhi and btn_press_to_speak are registered above but have no case, so their clicks do
        // nothing in this switch.
        switch (view.getId()) {
            case R.id.ll_backimg:
                // Pops the screen first, then stops any recording and hides the keyboard.
                AppNavigator.pop(this);
                stopRecordingAndRelease();
                hideKeyboard();
                break;
            case R.id.btn_set_mode_voice:
                // Only asks for RECORD_AUDIO; the switch to voice mode happens in
                // onPermissionGranted once granted.
                requestRecordPermission();
                break;
            case R.id.btn_set_mode_keyboard:
                // Back to text mode: send replaces more only when the box holds text, e.g. "hi"
                // shows send while an empty box shows more.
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
            case R.id.emoticons:
                // Expression panel: keyboard hidden, face pager shown inside the other area,
                // button panel closed, and the emoticons icon swapped for the keyboard icon.
                hideKeyboard();
                llFaceContainer.setVisibility(View.VISIBLE);
                other.setVisibility(View.VISIBLE);
                llBtnContainer.setVisibility(View.GONE);
                emoticons.setVisibility(View.GONE);
                setModeKeyboard.setVisibility(View.VISIBLE);
                break;
            case R.id.set_mode_keyboard:
                // Returns from the expression panel to typing; other stays visible while the face
                // and button panels close.
                InputUtil.showSoftInput(this, setModeKeyboard);
                chatEditInput.requestFocus();
                other.setVisibility(View.VISIBLE);
                llFaceContainer.setVisibility(View.GONE);
                llBtnContainer.setVisibility(View.GONE);
                emoticons.setVisibility(View.VISIBLE);
                setModeKeyboard.setVisibility(View.GONE);
                break;
            case R.id.btn_more:
                btnSetModeVoice.setVisibility(View.VISIBLE);
                edittextLayout.setVisibility(View.VISIBLE);
                btnSetModeKeyboard.setVisibility(View.GONE);
                btnPressToSpeak.setVisibility(View.GONE);
                // With text in the box, more acts as a return to typing with send shown; with an
                // empty box it opens the button panel and hides the keyboard.
                if (!StringUtils.isEmpty(chatEditInput.getText())) {
                    chatEditInput.requestFocus();
                    InputUtil.showSoftInput(this, btnMore);
                    btnSend.setVisibility(View.VISIBLE);
                    btnMore.setVisibility(View.GONE);
                    other.setVisibility(View.GONE);
                } else {
                    other.setVisibility(View.VISIBLE);
                    hideKeyboard();
                    llBtnContainer.setVisibility(View.VISIBLE);
                    llFaceContainer.setVisibility(View.GONE);
                }
                emoticons.setVisibility(View.VISIBLE);
                setModeKeyboard.setVisibility(View.GONE);
                break;
            case R.id.btn_send:
                String content = chatEditInput.getText().toString();
                // Blank input such as three spaces is refused with a toast; other content is sent
                // as typed, untrimmed, and the box is cleared.
                if (content.trim().length() > 0) {
                    sendTextMessage(content);
                    chatEditInput.setText("");
                } else {
                    ToastUtils.showShort(this, "发送内容不能为空");
                }
                break;
            case R.id.btn_picture:
                requestStoragePermission();
                break;
            case R.id.btn_take_picture:
                requestCameraPermission();
                break;
        }
    }

    public void hideKeyboard() {
        // Acts only when the soft input is showing, so calling it with the keyboard closed does
        // nothing.
        if (InputUtil.isShowSoftInput(this)) {
            InputUtil.hideSoftInput(this, chatEditInput);
        }

    }

    protected void sendTextMessage(String content) {
        try {
            // Errors while building or sending do not reach the caller; they end in a toast.
            sendMessage(EMMessage.createTxtSendMessage(content, chatUserId));
        } catch (Exception ex) {
            ToastUtils.showLong(getApplicationContext(), "");
        }
    }

    protected void sendVoiceMessage(String filePath, int length) {
        try {
            sendMessage(EMMessage.createVoiceSendMessage(filePath, length, chatUserId));
        } catch (Exception ex) {
            ToastUtils.showLong(getApplicationContext(), "");
        }
    }


    protected void sendImageMessage(String imagePath) {
        try {
            EMMessage message = EMMessage.createImageSendMessage(imagePath, false, chatUserId);
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            body.setRemoteUrl(imagePath);
            sendMessage(message);
        } catch (Exception ex) {
            ToastUtils.showLong(getApplicationContext(), "");
        }
    }

    protected void sendMessage(EMMessage message) {
        // A null message is ignored; otherwise it goes to the chat manager and the static
        // chatAdapter is refreshed, which requires initData to have run.
        if (message != null) {
            EMClient.getInstance().chatManager().sendMessage(message);
            chatAdapter.refreshSelectLast();
        }
    }

    /**
     * Handed to VoiceRecorder in initData; as a field initializer it already exists when initData
     * runs.
     */
    private Handler voiceHandler = new VoiceLevelHandler(this);

    class VoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean isKeepSending;
            switch (event.getAction()) {
                // Returning false on ACTION_DOWN ends the gesture, so no MOVE or UP follows after
                // a missing card or a failed start.
                case MotionEvent.ACTION_DOWN:
                    if (!InputUtil.checkSDCard()) {
                        Toast.makeText(OrdinaryChatActivity.this, "发送语音需要sdcard支持！", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    try {
                        v.setPressed(true);
                        wakeLock.acquire();
                        // Stops any voice playback before recording starts.
                        if (VoicePlayer.isPlaying && VoicePlayer.currentPlayer != null) {
                            VoicePlayer.currentPlayer.stopPlayVoice();
                        }
                        recordingContainer.setVisibility(View.VISIBLE);
                        recordingHint.setText(getString(R.string.move_up_to_cancel));
                        recordingHint.setBackgroundColor(Color.TRANSPARENT);
                        File voicePath = PathUtil.getInstance().getVoicePath();
                        if (!voicePath.exists()) {
                            voicePath.mkdirs();
                        }
                        voiceRecorder.startRecording(null, chatUserId, getApplicationContext());
                        isKeepSending = true;
                    } catch (Exception e) {
                        // Rolls back what the try began: pressed state, wake lock, partial
                        // recording and overlay.
                        e.printStackTrace();
                        v.setPressed(false);
                        if (wakeLock.isHeld()) wakeLock.release();
                        if (voiceRecorder != null) voiceRecorder.discardRecording();
                        recordingContainer.setVisibility(View.INVISIBLE);
                        Toast.makeText(OrdinaryChatActivity.this, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A y below 0 means the finger is above the button's top edge; the hint
                    // switches to release-to-cancel there and back when the finger returns.
                    if (event.getY() < 0) {
                        recordingHint.setText(getString(R.string.release_to_cancel));
                        recordingHint.setBackgroundResource(R.drawable.recording_hint_text_bg);
                    } else {
                        recordingHint.setText(getString(R.string.move_up_to_cancel));
                        recordingHint.setBackgroundColor(Color.TRANSPARENT);
                    }
                    isKeepSending = true;
                    break;
                case MotionEvent.ACTION_UP:
                    v.setPressed(false);
                    recordingContainer.setVisibility(View.INVISIBLE);
                    if (wakeLock.isHeld()) wakeLock.release();
                    // Releasing above the button discards the recording; releasing on or below it
                    // tries to send.
                    if (event.getY() < 0) {
                        //放弃录制语音
                        voiceRecorder.discardRecording();
                    } else {
                        //完成录制
                        try {
                            if (!InputUtil.checkSDCard()) {
                                Toast.makeText(
                                        OrdinaryChatActivity.this,
                                        "发送语音需要sdcard支持！",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                int length = voiceRecorder.stopRecoding();
                                // Only lengths from 1 to 60 are sent: 0 shows a toast that the
                                // length cannot be zero, and 61 or more shows the other toast
                                // without sending.
                                if (length <= 60) {
                                    if (length > 0) {
                                        sendVoiceMessage(
                                                voiceRecorder.getVoiceFilePath(),
                                                length);
                                    } else {
                                        ToastUtils.showShort(OrdinaryChatActivity.this, "录音长度不能为0");
                                    }
                                } else {
                                    ToastUtils.showShort(OrdinaryChatActivity.this, "");
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in stopping or sending is reported as a recording that
                            // was too short.
                            e.printStackTrace();
                            ToastUtils.showLong(OrdinaryChatActivity.this, "录音时间太短");
                        }
                    }
                    isKeepSending = true;
                    break;
                // Any other action, such as a cancelled gesture, hides the overlay and discards
                // the recording.
                default:
                    recordingContainer.setVisibility(View.INVISIBLE);
                    if (voiceRecorder != null) voiceRecorder.discardRecording();
                    isKeepSending = false;
                    break;
            }
            // true keeps the listener receiving the rest of the press gesture.
            return isKeepSending;
        }

    }

    /**
     * Called from onPause and the back button; releases the wake lock, stops playback and discards
     * an unfinished recording, only printing any recorder error.
     */
    void stopRecordingAndRelease() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (VoicePlayer.isPlaying && VoicePlayer.currentPlayer != null) {
            VoicePlayer.currentPlayer.stopPlayVoice();
        }
        try {
            // 停止录音
            if (voiceRecorder.isRecording()) {
                voiceRecorder.discardRecording();
                recordingContainer.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
