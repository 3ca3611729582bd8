/*
 * Drives the customer-service chat end to end under Robolectric: logs in, opens the chat from tab
 * index 3, and checks text, revoke, emoji, voice and incoming messages. Outgoing steps are
 * verified on the service's side of the conversation held by ChatServer, by comparing its size or
 * its newest message before and after each action and polling with AppHost.waitFor. Incoming
 * messages are pushed with ChatServer.send from the service id; the test then finds their rows in
 * the list and follows the activities they open. Everything runs in one test in a fixed order,
 * because each check reads the newest message that earlier steps left behind.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.hyphenate.chat.ChatServer;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.activity.chat.ChatSteps;
import com.ixlelin.zfw.ui.activity.groupchat.ContextMenu;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.redpacket.GrapRedActivity;
import com.ixlelin.zfw.utils.SmileUtils;
import com.ixlelin.zfw.widget.photoview.ImagePagerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer-service chat from the mine tab: text, emoji, voice, a reply, a picture, a red packet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class CustomerChatTest {

    @Test
    public void chatWithCustomerService() throws Exception {
        MainActivity main = ChatSteps.mainAs(ChatSteps.TRADER, ChatSteps.TRADER_PW);
        String me = ChatSteps.chatId(ChatSteps.TRADER);
        ChatSteps.tab(main, 3);
        ChatSteps.click(main, R.id.mine_contact);
        final OrdinaryChatActivity chat = AppHost.follow(OrdinaryChatActivity.class, 5000);
        ChatSteps.shows(chat, "客服");

        // An empty message is refused; a text arrives at the service.
        final int before = count(me);
        ChatSteps.tap(chat.findViewById(R.id.btn_send));
        assertEquals("发送内容不能为空", ChatSteps.toast());
        assertEquals(before, count(me));
        ((EditText) chat.findViewById(R.id.chat_edit_input)).setText("我想订房");
        ChatSteps.tap(chat.findViewById(R.id.btn_send));
        ChatSteps.shows(chat, "我想订房");
        // Exactly one more message within 5000 ms means the text reached the service once.
        assertTrue(AppHost.waitFor(() -> count(me) == before + 1, 5000));

        // The user takes it back: the service gets a notice that names it.
        final String sentId = lastMessage(me).getMsgId();
        ChatSteps.withText(chat.getWindow().getDecorView(), "我想订房").performLongClick();
        ContextMenu menu = AppHost.follow(ContextMenu.class, 3000);
        ChatSteps.tap(menu.findViewById(R.id.revoke));
        ChatSteps.returnResult(menu, chat);
        ChatSteps.shows(chat, "你撤回了一条消息");
        assertTrue(AppHost.waitFor(() -> sentId.equals(lastMessage(me).getStringAttribute("sendMsgId", "")), 3000));

        // An emoji from the face panel goes into the input.
        ChatSteps.tap(chat.findViewById(R.id.emoticons));
        GridView faces = (GridView) chat.findViewById(R.id.chat_gridview);
        // The first item of the face grid is expected to insert SmileUtils.ee_1 into the input.
        faces.performItemClick(faces.getChildAt(0), 0, 0);
        assertEquals(SmileUtils.ee_1, ((EditText) chat.findViewById(R.id.chat_edit_input)).getText().toString());
        ChatSteps.tap(chat.findViewById(R.id.set_mode_keyboard));
        ChatSteps.tap(chat.findViewById(R.id.btn_send));
        ChatSteps.shows(chat, SmileUtils.ee_1);

        // A voice clip: the user allows the microphone, holds the talk button for a second and lets go.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(chat).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ChatSteps.tap(chat.findViewById(R.id.btn_set_mode_voice));
        View talk = chat.findViewById(R.id.btn_press_to_speak);
        assertTrue(talk.isShown());
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The button is held for 1200 ms so that the clip lasts past one second, which the seconds
        // >= 1 check below relies on.
        Thread.sleep(1200);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(AppHost.waitFor(() -> lastMessage(me).getType() == EMMessage.Type.VOICE, 3000));
        int seconds = ((EMVoiceMessageBody) lastMessage(me).getBody()).getLength();
        assertTrue(seconds >= 1);
        // The bubble shows the clip's length in seconds followed by a double quote, for example
        // 1".
        ChatSteps.shows(chat, seconds + "\"");
        ChatSteps.tap(chat.findViewById(R.id.btn_set_mode_keyboard));

        // The service's answer, picture and red packet appear.
        ChatServer.send(ApiConstants.customerServiceId, EMMessage.createTxtSendMessage("您好,请问订哪一间", me));
        ChatSteps.shows(chat, "您好,请问订哪一间");

        // An 8x8 PNG in the cache dir gives the image message a real file, and its path must later
        // appear in the viewer's image_urls.
        File picture = new File(chat.getCacheDir(), "room.png");
        FileOutputStream out = new FileOutputStream(picture);
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ChatServer.send(ApiConstants.customerServiceId, EMMessage.createImageSendMessage(picture.getPath(), false, me));
        final ListView list = (ListView) chat.findViewById(R.id.list);
        // The new row may lie below the visible part of the list, so each poll scrolls down before
        // searching the visible rows.
        assertTrue(AppHost.waitFor(() -> {
            ChatSteps.scrollDown(chat);
            return row(list, EMMessage.Type.IMAGE) != null;
        }, 5000));
        // row is called again here; the wait above has already shown that it returns non-null.
        ChatSteps.tap(row(list, EMMessage.Type.IMAGE).findViewById(R.id.iv_sendPicture));
        ImagePagerActivity viewer = AppHost.follow(ImagePagerActivity.class, 3000);
        assertTrue(viewer.getIntent().getStringArrayListExtra("image_urls").contains(picture.getPath()));

        String redId = ChatSteps.redPacket(ChatSteps.ISSUER, "100001", 2);
        EMMessage red = EMMessage.createTxtSendMessage("[红包]", me);
        red.setAttribute(ApiConstants.redKeyParam, new JSONObject().put("red_id", redId).put("red_note", "送你两晚").put("red_head", ""));
        ChatServer.send(ApiConstants.customerServiceId, red);
        ChatSteps.shows(chat, "送你两晚");
        // The loop keeps the last visible row that holds a red-packet view, so when several are
        // visible the lowest one is tapped.
        View redRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.relative_redchat) != null) {
                redRow = list.getChildAt(i).findViewById(R.id.relative_redchat);
            }
        }
        ChatSteps.tap(redRow);
        GrapRedActivity grab = AppHost.follow(GrapRedActivity.class, 5000);
        assertEquals(redId, grab.getIntent().getStringExtra("red_id"));
    }

    /** How many messages the service's conversation with the user holds. */
    private static int count(String user) {
        // Returns 0 while the service has no conversation with the user, so counting also works
        // before the first message.
        return ChatServer.getConversation(ApiConstants.customerServiceId, user) == null ? 0
                : ChatServer.getConversation(ApiConstants.customerServiceId, user).getAllMsgCount();
    }

    /** The newest message the service has from the user. */
    private static EMMessage lastMessage(String user) {
        // Requires an existing, non-empty conversation; otherwise the lookup or the index of size
        // - 1 throws.
        java.util.List<EMMessage> all = ChatServer.getConversation(ApiConstants.customerServiceId, user).getAllMessages();
        return all.get(all.size() - 1);
    }

    /**
     * Maps each visible child to its adapter item by adding the first visible position, so with
     * first visible 5 and child 2 it checks item 7. Returns the first matching child, or null when
     * no visible row has the type.
     */
    private static View row(ListView list, EMMessage.Type type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getFirstVisiblePosition() + i;
            EMMessage m = (EMMessage) list.getAdapter().getItem(position);
            if (m != null && m.getType() == type) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
