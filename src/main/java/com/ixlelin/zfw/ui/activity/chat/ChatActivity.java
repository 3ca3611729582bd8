/*
 * Runs the paid one-to-one chat screen. initData reads the other party from the intent and wires
 * the input bar, the press-to-speak button, the list and the expression pager, then loads page 1
 * of the log. Text goes out through sendMessage. Camera or picker pictures go through uploadFile
 * with message type "img", and a finished voice clip is handed to AudioSendCallback. The input bar
 * switches between keyboard mode and voice mode, and showPanel opens the expression panel and the
 * button panel one at a time. The static handler and chatUserId stay set from initData until
 * onDestroy clears them.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.util.PathUtil;
import com.hyphenate.util.VoiceRecorder;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.ChatMessageAdapter;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.utils.CacheFileUtil;
import com.ixlelin.zfw.utils.InputUtil;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.chat.ExpandGridView;
import com.ixlelin.zfw.widget.chat.ExpressionAdapter;
import com.ixlelin.zfw.widget.chat.ExpressionPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * The paid 1:1 "秒说" chat with an issuer (extras userId, name, img). The log, sending and reading go
 * through the backend; incoming chat messages reach the open screen through the handler.
 */
public class ChatActivity extends BaseActivity {

    /** what 1 (Bundle position, messageId): read a paid message; what 2 (obj EMMessage): a message arrived. */
    public static Handler handler;
    /**
     * These hold the same values as the literal request codes passed by openCamera (1) and the
     * picture button (2), which onActivityResult tests.
     */
    public static int cameraRequestCode = 1;
    public static int pictureRequestCode = 2;
    /** The other party of the open chat, "" when none is open. */
    public static String chatUserId = "";

    TextView mName;
    View xuzhi;
    ListView list;
    SwipeRefreshLayout chatSwipeLayout;
    ImageView btnSetModeVoice;
    ImageView btnSetModeKeyboard;
    ImageView btnMore;
    Button btnSend;
    ViewPager vPager;
    LinearLayout llFaceContainer;
    LinearLayout llBtnContainer;
    LinearLayout other;
    ImageView micImage;
    TextView recordingHint;
    RelativeLayout recordingContainer;
    ImageView emoticons;
    ImageView setModeKeyboard;
    EditText chatEditInput;
    RelativeLayout edittextLayout;
    LinearLayout btnPressToSpeak;
    LinearLayout redBootomLinear;

    ChatMessageAdapter chatAdapter;
    String avatarUrl;
    /** 1 when the logged-in user is an issuer answering, 0 when a user asks an issuer. */
    int issuerFlag;
    String name;
    String userId;
    /**
     * Set to the recorded file's name just before a voice clip is handed on for sending.
     */
    String voiceFileName;
    /**
     * Paging state for loadMessages: page numbers start at 1 and each request asks for pageSize
     * rows.
     */
    int currentPage = 1;
    int pageSize = 20;
    boolean hasMoreData = true;
    /**
     * Four recording-animation frames loaded once in initData.
     */
    Drawable[] recordAnimFrames;

    private VoiceRecorder voiceRecorder;
    /**
     * The path handed to the camera as its output file; onActivityResult uploads from it because
     * the picture is written there.
     */
    private String cameraFilePath;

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
        // The three extras may be absent; only a missing name is replaced with "", so userId and
        // avatarUrl can stay null.
        userId = getIntent().getStringExtra("userId");
        name = getIntent().getStringExtra("name");
        avatarUrl = getIntent().getStringExtra("img");
        if (name == null) {
            name = "";
        }
        // A null userId is stored as "", which is the same value used when no chat is open.
        chatUserId = userId == null ? "" : userId;
        LoginModel loginModel = MyApplication.getInstance().getLoginModel();
        // Stays 0 when there is no login model, no OBJECT, or any issuer flag other than the
        // string "1".
        issuerFlag = 0;
        if (loginModel != null && loginModel.getOBJECT() != null && "1".equals(loginModel.getOBJECT().getIssuerFlag())) {
            issuerFlag = 1;
        }
        mName.setText(name);
        xuzhi.setVisibility(View.GONE);
        redBootomLinear.setVisibility(View.GONE);

        recordAnimFrames = new Drawable[]{getResources().getDrawable(R.mipmap.record_animate_01),
                getResources().getDrawable(R.mipmap.record_animate_02), getResources().getDrawable(R.mipmap.record_animate_03),
                getResources().getDrawable(R.mipmap.record_animate_04)};
        // The recorder reports through ChatMicHandler, which is built with this activity.
        voiceRecorder = new VoiceRecorder(new ChatMicHandler(this));
        btnPressToSpeak.setOnTouchListener(new VoiceTouchListener());

        chatEditInput.setOnFocusChangeListener(new InputFocusChangeListener(this));
        chatEditInput.setOnClickListener(new ChatEditFocusClickListener(this));
        chatEditInput.addTextChangedListener(new InputTextWatcher(this));
        chatEditInput.setOnKeyListener(new BackKeyListener(this));
        list.setOnTouchListener(new TouchHidePanelListener(this));
        initExpressionPager();

        chatAdapter = new ChatMessageAdapter(this, userId, list, issuerFlag, name, avatarUrl);
        list.setAdapter(chatAdapter);
        chatSwipeLayout.setOnRefreshListener(new ChatRefreshListener(this));
        // Published only once the adapter and list exist; onDestroy sets it back to null, so
        // senders must check for null first.
        handler = new ChatMessageHandler(this);
        loadMessages(currentPage);
    }

    @Override
    protected void onDestroy() {
        // Clearing the statics stops the handler from keeping this destroyed activity reachable
        // and marks no chat as open; releaseRecording then drops any unfinished clip.
        handler = null;
        chatUserId = "";
        releaseRecording();
        super.onDestroy();
    }

    private void initExpressionPager() {
        List<String> names = new ArrayList<>();
        // The 41 names fill pages of 20, 20 and 1, and each page gets an extra delete cell, giving
        // 21, 21 and 2 cells.
        for (int i = 1; i <= 41; i++) {
            names.add(i + "");
        }
        List<View> views = new ArrayList<>();
        views.add(createExpressionPage(names.subList(0, 20)));
        views.add(createExpressionPage(names.subList(20, 40)));
        views.add(createExpressionPage(names.subList(40, names.size())));
        vPager.setAdapter(new ExpressionPagerAdapter(views));
    }

    private View createExpressionPage(List<String> names) {
        View view = View.inflate(this, R.layout.chat_facegridview, null);
        ExpandGridView gridView = (ExpandGridView) view.findViewById(R.id.chat_gridview);
        // subList returns a view backed by names, so adding the delete item to it directly would
        // insert into names and shift the later pages; copying first avoids that.
        List<String> items = new ArrayList<>(names);
        items.add("delete_expression");
        ExpressionAdapter adapter = new ExpressionAdapter(this, 1, items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ExpressionItemClickListener(this, adapter));
        return view;
    }

    /** Loads one page of the chat log; page 1 fills the list, later pages go on top. */
    void loadMessages(int page) {
        // Page and size go to the service as strings; ChatListCallback receives the result.
        addSubscription(ApiService2.mainService.miaoChatLogList(String.valueOf(page), String.valueOf(pageSize), userId),
                new ChatListCallback(this));
    }

    /** Sends a text, or the URL of an uploaded picture ("img") or voice clip ("audio"). */
    void sendMessage(String content, String type, int length) {
        // The current time in milliseconds, as a string, goes along with each message; length is 0
        // for text and pictures and the clip's seconds for audio.
        addSubscription(ApiService2.mainService.sendChat(userId, "" + System.currentTimeMillis(), content, type, length),
                new ChatSendResultCallback(this, type, length, content));
    }

    /** Uploads the file as the given upload type, then sends its URL as a message of msgType. */
    void uploadFile(String msgType, int speechLength, String type, File file) {
        // The file is sent as raw bytes in the multipart field "userFile" under its own file name.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("userFile", file.getName(), body);
        addSubscription(ApiService2.mainService.uploadFile(type, part), new SendMediaUploadCallback(this, msgType, speechLength));
    }

    public void hideKeyboard() {
        if (InputUtil.isShowSoftInput(this)) {
            InputUtil.hideSoftInput(this, chatEditInput);
        }
    }

    /** Drops a recording in progress. */
    void releaseRecording() {
        // Each check guards a different call path, so this can run from onDestroy, the back button
        // or a failed touch, whether or not a recording exists.
        if (voiceRecorder != null && voiceRecorder.isRecording()) {
            voiceRecorder.discardRecording();
        }
        if (recordingContainer != null) {
            recordingContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void showKeyboardMode() {
        btnSetModeVoice.setVisibility(View.VISIBLE);
        edittextLayout.setVisibility(View.VISIBLE);
        btnSetModeKeyboard.setVisibility(View.GONE);
        btnPressToSpeak.setVisibility(View.GONE);
    }

    /** Shows the expression panel, the button panel or (both false) neither, with the matching emoticon toggle. */
    private void showPanel(boolean expressions, boolean buttons) {
        // The outer container is shown when either panel is on. Every call in this class passes at
        // most one true value, so the two panels never show together.
        other.setVisibility(expressions || buttons ? View.VISIBLE : View.GONE);
        llFaceContainer.setVisibility(expressions ? View.VISIBLE : View.GONE);
        llBtnContainer.setVisibility(buttons ? View.VISIBLE : View.GONE);
        emoticons.setVisibility(expressions ? View.GONE : View.VISIBLE);
        setModeKeyboard.setVisibility(expressions ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                releaseRecording();
                hideKeyboard();
                AppNavigator.pop(this);
                break;
            // Voice mode hides the keyboard, the edit box and the send button, shows the
            // press-to-speak bar and the more button, and closes both panels.
            case R.id.btn_set_mode_voice:
                hideKeyboard();
                btnSetModeVoice.setVisibility(View.GONE);
                edittextLayout.setVisibility(View.GONE);
                btnSetModeKeyboard.setVisibility(View.VISIBLE);
                btnPressToSpeak.setVisibility(View.VISIBLE);
                btnSend.setVisibility(View.GONE);
                btnMore.setVisibility(View.VISIBLE);
                showPanel(false, false);
                break;
            case R.id.btn_set_mode_keyboard:
                showKeyboardMode();
                // Calls the listeners directly so their click and text-change handling runs as if
                // the user had tapped the box and the current text had just been entered.
                new ChatEditFocusClickListener(this).onClick(chatEditInput);
                new InputTextWatcher(this).onTextChanged(chatEditInput.getText(), 0, 0, 0);
                break;
            case R.id.emoticons:
                hideKeyboard();
                showKeyboardMode();
                showPanel(true, false);
                break;
            case R.id.set_mode_keyboard:
                InputUtil.showSoftInput(this, chatEditInput);
                new ChatEditFocusClickListener(this).onClick(chatEditInput);
                break;
            case R.id.btn_more:
                hideKeyboard();
                showKeyboardMode();
                showPanel(false, true);
                break;
            case R.id.btn_send:
                // Only text that is blank after trimming is refused; otherwise the untrimmed text
                // is sent, so "  hi " goes out as typed.
                String content = chatEditInput.getText().toString();
                if (content.trim().length() > 0) {
                    sendMessage(content, "txt", 0);
                } else {
                    ToastUtils.showShort(this, "发送内容不能为空");
                }
                break;
            case R.id.btn_picture:
                // Opens the picker allowing up to 6 pictures; its result arrives in
                // onActivityResult under request code 2.
                startActivityForResult(new Intent(this, EnterEditSmallPicture.class).putExtra("total", 6), 2);
                break;
            case R.id.btn_take_picture:
                openCamera();
                break;
            default:
                break;
        }
    }

    private void openCamera() {
        File dir = new File(CacheFileUtil.carmePaht);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Each capture gets a new timestamp-named .png in the camera cache folder, which is
        // created first if missing.
        cameraFilePath = CacheFileUtil.carmePaht + System.currentTimeMillis() + ".png";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraFilePath)));
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture or pick returns here, before the keyboard is hidden.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // The result intent is not used for the camera; the upload happens only if the camera
            // actually wrote the file, with upload type "5" and length 0.
            if (cameraFilePath != null && new File(cameraFilePath).exists()) {
                uploadFile("img", 0, "5", new File(cameraFilePath));
            }
        } else if (requestCode == 2 && data != null && data.getExtras() != null) {
            // Each selected path is uploaded on its own, so several pictures become several
            // messages. They follow the map's iteration order, not the order in which they were
            // picked.
            Map<?, ?> selected = (Map<?, ?>) data.getExtras().getSerializable("selectmap");
            if (selected != null) {
                for (Object path : selected.values()) {
                    uploadFile("img", 0, "5", new File((String) path));
                }
            }
        }
        hideKeyboard();
    }

    /** Press to record, release to send, slide up and release to cancel. */
    class VoiceTouchListener implements View.OnTouchListener {
        /**
         * Returning true claims the gesture so the later MOVE and UP events arrive here.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    try {
                        v.setPressed(true);
                        recordingContainer.setVisibility(View.VISIBLE);
                        recordingHint.setText(getString(R.string.move_up_to_cancel));
                        recordingHint.setBackgroundColor(Color.TRANSPARENT);
                        File dir = PathUtil.getInstance().getVoicePath();
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        // Any failure while showing the hint, creating the voice folder or
                        // starting the recorder lands in the catch. It resets the button, hides
                        // the overlay and returns false, which stops further events of this
                        // gesture from reaching the listener.
                        voiceRecorder.startRecording(null, userId, getApplicationContext());
                    } catch (Exception e) {
                        v.setPressed(false);
                        releaseRecording();
                        ToastUtils.showShort(ChatActivity.this, getString(R.string.recoding_fail));
                        return false;
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // A negative y means the finger is above the button's top edge, which is the
                    // cancel zone; moving back below it restores the normal hint.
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
                    if (event.getY() < 0) {
                        voiceRecorder.discardRecording();
                        return true;
                    }
                    // The recorded length is checked by range: 0 or less is too short, over 60 is
                    // too long, and 1 to 60 is sent. For example, a 61 gets a toast and is not
                    // sent.
                    int length = voiceRecorder.stopRecoding();
                    if (length <= 0) {
                        ToastUtils.showShort(ChatActivity.this, "录音时间太短");
                    } else if (length > 60) {
                        ToastUtils.showShort(ChatActivity.this, "录音时间不能超过60秒");
                    } else {
                        File file = new File(voiceRecorder.getVoiceFilePath());
                        voiceFileName = file.getName();
                        // Observable.just emits the file right away to AudioSendCallback with type
                        // "audio" and the length; any error from it goes to FileSendErrorCallback.
                        Observable.just(file).subscribe(new AudioSendCallback(ChatActivity.this, "audio", length),
                                new FileSendErrorCallback(ChatActivity.this, "audio", length, file));
                    }
                    return true;
                default:
                    // Any other action, such as ACTION_CANCEL, drops the recording and hides the
                    // overlay.
                    releaseRecording();
                    return false;
            }
        }
    }
}
