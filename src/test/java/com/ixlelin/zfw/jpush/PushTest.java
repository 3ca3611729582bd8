/*
 * Exercises the app's push handling by broadcasting push intents under Robolectric. The push
 * helper sends a received or opened push scoped to the app's package. keys builds the extra with a
 * type and fields, nested as a JSON string inside JSON. The first test checks the per-user counter
 * and the message badge. The second checks which screen each tapped type opens.
 */
package com.ixlelin.zfw.jpush;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.chat.MessageActivity;
import com.ixlelin.zfw.ui.activity.login.Account;
import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.main.PreDetailActivity;
import com.ixlelin.zfw.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.zfw.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The push receiver counts pushes for the message badge and opens the screen a tapped push names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Every push carries notification id 7 and the package's category, and it is delivered only to
     * receivers in this app's package.
     */
    private static void push(String action, String extra) {
        Intent intent = new Intent(action).addCategory("com.ixlelin.zfw")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7);
        if (extra != null) {
            intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        Account.settle();
    }

    private static String keys(String type, String more) {
        // For example, keys("0", "") yields {"androidKeys":"{\"type\":\"0\"}"}, and any extra
        // fields in more must already be escaped.
        return "{\"androidKeys\":\"{\\\"type\\\":\\\"" + type + "\\\"" + more + "}\"}";
    }

    @Test
    public void receivedPushesAreCountedOnTheMessageBadge() {
        // No message screen is open in this app; one an earlier test left undestroyed in this JVM
        // would otherwise still hold the static handler the receiver tells first.
        MessageActivity.handler = null;
        String tel = Account.newUser("13900004001");
        MainActivity main = Account.login(Account.startApp(), tel, "pass1234");
        // The counter is stored per user, under "JpushNum" followed by the logged-in user's id.
        String key = "JpushNum" + PrefsUtils.INSTANCE.get("userId", "");
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, null);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, null);
        // Each received push adds one, so two pushes give 2.
        assertEquals(2, PrefsUtils.INSTANCE.getInt(key, 0));
        ImageView badge = (ImageView) main.findViewById(R.id.price_message_image);
        // A nonzero count switches the main screen's message icon to the notify image.
        assertEquals(R.mipmap.message_notify, shadowOf(badge.getDrawable()).getCreatedFromResId());

        // A tapped type-4 push opens the house and takes one off the count.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, keys("4", ",\\\"name\\\":\\\"洱海边·海景房\\\",\\\"code\\\":\\\"100001\\\""));
        Intent opened = AppHost.started(DetailsActivity.class, 5000);
        // isSelected "1" sets a type-4 push apart from type 2, which leaves this extra unset.
        assertEquals("1", opened.getStringExtra("isSelected"));
        assertEquals(1, PrefsUtils.INSTANCE.getInt(key, 0));
    }

    @Test
    public void tappedPushOpensTheScreenItNames() {
        // No login happens here, so only the app needs to be running for a tapped push to be
        // routed.
        Account.startApp();
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, keys("2", ",\\\"name\\\":\\\"洱海边·海景房\\\",\\\"code\\\":\\\"100001\\\""));
        // Type 2 opens the house detail with the code taken from the push.
        Intent detail = AppHost.started(DetailsActivity.class, 5000);
        assertEquals("100001", detail.getStringExtra("code"));
        assertNull(detail.getStringExtra("isSelected"));

        push(JPushInterface.ACTION_NOTIFICATION_OPENED, keys("3", ",\\\"name\\\":\\\"古城·四合院\\\",\\\"code\\\":\\\"100002\\\""));
        // Type 3 leads to the presale detail screen.
        AppHost.follow(PreDetailActivity.class, 5000);

        // Type 1 opens the web view with the push's url in the roadlineThemeUrl extra.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, keys("1", ",\\\"url\\\":\\\"http://127.0.0.1/news/1.html\\\""));
        assertEquals("http://127.0.0.1/news/1.html",
                AppHost.started(InformationWebViewActivity.class, 5000).getStringExtra("roadlineThemeUrl"));

        // Type 0, with no other fields, returns to the main screen.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, keys("0", ""));
        MainActivity main = AppHost.follow(MainActivity.class, 5000);
        // Index 3 of the main screen's radio group is the tab the type-0 push selects.
        assertTrue("the Mine tab opens", ((RadioButton) ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(3)).isChecked());
    }
}
