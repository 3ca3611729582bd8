/*
 * Robolectric tests of the paid chat between a house's issuer and a user. Issuer messages are
 * written straight into the backend Store by paidMessage, so the app finds them when the chat
 * loads. A holder must confirm a payment to read a hidden message, and the user's text and picture
 * messages then appear as new Store.ChatMsg rows. A user who holds none of the issuer's house is
 * shown a refusal and nothing is stored. Checks read the store's chat list and its newest entry.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A holder opens the paid chat with the issuer from the message centre, reads the issuer's message, answers and sends a picture. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class PaidChatTest {
    /**
     * The phone number of the user in the second test, who logs in with "service123" and holds no
     * nights of house 100003.
     */
    static final String SERVICE = "13800000009";

    /** A paid-chat message from one user to another, as the issuer's app sends it. */
    static Store.ChatMsg paidMessage(String fromTel, String toTel, String code, String text) {
        // Holds the store's monitor while the message is built and added, so the two nextId calls
        // and the add are not interleaved with other code that locks the store.
        Store s = AppHost.backend().getStore();
        synchronized (s) {
            Store.ChatMsg c = new Store.ChatMsg();
            // The message id and the order id both come from nextId, so they are distinct.
            c.id = s.nextId();
            // Both phone numbers must belong to store users, or reading .id throws a
            // NullPointerException.
            c.sender = s.userByTel(fromTel).id;
            c.accepter = s.userByTel(toTel).id;
            c.content = text;
            c.msgType = "txt";
            c.code = code;
            // The time is stored as a formatted string of the current moment.
            c.time = Store.now("yyyy-MM-dd HH:mm:ss");
            c.orderId = s.nextId();
            // Adding to s.chat is what makes the message visible to the app; the returned object
            // is the stored one, so tests can later read flags the backend sets on it.
            s.chat.add(c);
            return c;
        }
    }

    @Test
    public void holderReadsTheIssuersMessageAndAnswers() throws Exception {
        // Gives the trader 2 nights of house 100001 first, so the trader counts as a holder of the
        // issuer's house.
        ChatSteps.hold(ChatSteps.TRADER, "100001", 2);
        Store.ChatMsg question = paidMessage(ChatSteps.ISSUER, ChatSteps.TRADER, "100001", "欢迎入住海景房");
        MainActivity main = ChatSteps.mainAs(ChatSteps.TRADER, ChatSteps.TRADER_PW);
        ChatSteps.click(main, R.id.price_message_layout);
        MessageActivity centre = AppHost.follow(MessageActivity.class, 5000);
        ChatSteps.shows(centre, "洱海边·海景房");
        ChatSteps.tap(centre.findViewById(R.id.chat_linear));
        ChatActivity chat = AppHost.follow(ChatActivity.class, 5000);
        final ListView list = (ListView) chat.findViewById(R.id.list);
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getCount() > 0, 5000));
        // At first the list has rows, but the issuer's text is not among the shown texts.
        assertTrue("an unread paid message stays hidden", !AppHost.texts(list).contains("欢迎入住海景房"));

        // Tapping the hidden message reads it: the backend marks it read and the text shows.
        View hidden = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_chatcontent);
        ChatSteps.tap(hidden);
        ChatSteps.answerDialog("确定支付");
        ChatSteps.shows(chat, "欢迎入住海景房");
        // question is the object in the store, so its read flag shows the backend recorded the
        // paid read.
        assertTrue(question.read);

        // A new message of the issuer reaches the open chat at once, hidden until it is read.
        int rows = list.getAdapter().getCount();
        BackendServer.sendPaidChat(ChatSteps.ISSUER, ChatSteps.TRADER, "房间已备好");
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getCount() == rows + 1, 5000));

        ((EditText) chat.findViewById(R.id.chat_edit_input)).setText("好的,周末入住");
        ChatSteps.tap(chat.findViewById(R.id.btn_send));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(list).contains("好的,周末入住"), 5000));
        // The newest store entry must be the user's answer, addressed to the issuer's user id.
        Store.ChatMsg answer = AppHost.backend().getStore().chat.get(AppHost.backend().getStore().chat.size() - 1);
        assertEquals("好的,周末入住", answer.content);
        assertEquals(ChatSteps.user(ChatSteps.ISSUER).id, answer.accepter);

        // A picture: the picker hands back the chosen file; it is uploaded and sent as its URL.
        File picture = new File(chat.getCacheDir(), "room.jpg");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        ChatSteps.tap(chat.findViewById(R.id.btn_more));
        ChatSteps.tap(chat.findViewById(R.id.btn_picture));
        // The picker is not run. Its start intent is taken from the shadow and reused to deliver
        // the result.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(EnterEditSmallPicture.class.getName(), pick.getComponent().getClassName());
        HashMap<String, String> chosen = new HashMap<>();
        // The picker's result map is keyed by the string index "0" and holds the file path.
        chosen.put("0", picture.getPath());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selectmap", chosen));
        final Store store = AppHost.backend().getStore();
        // Waits until the newest stored message is an image message, which is sent only after the
        // upload.
        assertTrue(AppHost.waitFor(() -> "img".equals(store.chat.get(store.chat.size() - 1).msgType), 5000));
        String url = store.chat.get(store.chat.size() - 1).content;
        assertTrue(url, url.endsWith("room.jpg"));
        // The name after the URL's last slash keys the uploaded bytes, and their length must equal
        // the file's length.
        assertEquals(picture.length(), store.uploads.get(url.substring(url.lastIndexOf('/') + 1)).length);
    }

    @Test
    public void withoutNightsOfTheIssuerTheMessageIsNotSent() {
        // The user once held a night of the issuer's house and has none now.
        paidMessage(ChatSteps.ISSUER, SERVICE, "100003", "您的房晚已到期");
        Store.ChatMsg voice = paidMessage(ChatSteps.ISSUER, SERVICE, "100003", "voice.amr");
        voice.msgType = "audio";
        voice.length = 10;
        // The chat size is taken before login, so any message stored by the refused send would
        // show up.
        int before = AppHost.backend().getStore().chat.size();
        MainActivity main = ChatSteps.mainAs(SERVICE, "service123");
        ChatSteps.click(main, R.id.price_message_layout);
        MessageActivity centre = AppHost.follow(MessageActivity.class, 5000);
        ChatSteps.shows(centre, "束河·花园客栈");
        ChatSteps.tap(centre.findViewById(R.id.chat_linear));
        ChatActivity chat = AppHost.follow(ChatActivity.class, 5000);
        // The voice row shows its length as seconds followed by a double quote.
        ChatSteps.shows(chat, "10\"");
        ((EditText) chat.findViewById(R.id.chat_edit_input)).setText("还能续住吗");
        ChatSteps.tap(chat.findViewById(R.id.btn_send));
        // The refusal arrives in a dialog, so the latest dialog's texts are searched for the
        // message.
        assertTrue(AppHost.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && AppHost.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("您的时间不足,消息不能发送"), 5000));
        assertEquals(before, AppHost.backend().getStore().chat.size());
    }
}
