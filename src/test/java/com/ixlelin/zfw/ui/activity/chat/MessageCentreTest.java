/*
 * Robolectric tests of the message centre opened from the market tab. They check its welcome
 * notice and its notice list, a customer-service message pushed through the ChatServer chat stub,
 * the news banner on the information list, and a system notification for a message that arrives
 * while the app counts as backgrounded. Logged-in tests start through ChatSteps.mainAs and address
 * chat messages to the user's chat id from ChatSteps.chatId. The 360x720 dp qualifier fixes the
 * screen size for layout.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.support.v4.view.ViewPager;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.ChatServer;
import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.zfw.widget.banner.Banner;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre from the market tab, its notices, a support message arriving, the news list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class MessageCentreTest {

    @Test
    public void messageCentreShowsNoticesAndNewSupportMessages() {
        MainActivity main = ChatSteps.mainAs(ChatSteps.TRADER, ChatSteps.TRADER_PW);
        String me = ChatSteps.chatId(ChatSteps.TRADER);
        ChatSteps.click(main, R.id.price_message_layout);
        MessageActivity centre = AppHost.follow(MessageActivity.class, 5000);
        // Before any chat exists, the centre shows the welcome notice.
        ChatSteps.shows(centre, "欢迎");

        // The chat service hears a support message and the open centre shows it with its badge.
        ChatServer.send(ApiConstants.customerServiceId, EMMessage.createTxtSendMessage("您的房晚已到账", me));
        ChatSteps.shows(centre, "您的房晚已到账");
        // The badge must equal the conversation's own unread count, so the expected number is read
        // from ChatServer rather than fixed.
        ChatSteps.shows(centre, String.valueOf(ChatServer.getConversation(me, ApiConstants.customerServiceId).getUnreadMsgCount()));

        ChatSteps.click(centre, R.id.notify_layout);
        NotifyActivity notices = AppHost.follow(NotifyActivity.class, 5000);
        // The notice list shows the full welcome notice.
        ChatSteps.shows(notices, "欢迎加入青松客栈");
    }

    @Test
    public void informationListShowsTheNews() {
        AppHost.backend();
        InformationActivity news = AppHost.start(InformationActivity.class, new Intent());
        final Banner banner = (Banner) news.findViewById(R.id.banner);
        // The banner's inner ViewPager is found by its type under the banner.
        final ViewPager pages = (ViewPager) ChatSteps.find(banner, ViewPager.class);
        // Waits until the pager has an adapter with pages and at least one page view is laid out,
        // because the first child is tapped next.
        assertTrue(AppHost.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 0
                && pages.getChildCount() > 0, 5000));
        ChatSteps.tap(pages.getChildAt(0));
        // The web view screen is not run. The test only reads the intent the tap started from the
        // application's started-activity queue.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InformationWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The first page may be any of the three news items, so its title extra is checked against
        // all three titles.
        assertTrue(Arrays.asList("青松客栈上线啦", "大理民宿市场月报", "如何预订你的第一晚").contains(page.getStringExtra("roadlineTitle")));
    }

    @Test
    public void supportMessageWhileTheAppIsInTheBackgroundIsNotified() {
        ChatSteps.mainAs(ChatSteps.TRADER, ChatSteps.TRADER_PW);
        String me = ChatSteps.chatId(ChatSteps.TRADER);
        // The user leaves the app.
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // A process entry for this app with CACHED importance is installed as the only running
        // process, which makes the app look backgrounded to a process-importance check.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(am).setProcesses(Collections.singletonList(process));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification count is taken before the message is sent, so the check below counts
        // only the notification it caused.
        int before = shadowOf(nm).size();
        ChatServer.send(ApiConstants.customerServiceId, EMMessage.createTxtSendMessage("房晚到期提醒", me));
        // The wait's result is ignored. The assertion after it requires exactly one new
        // notification, not merely more.
        AppHost.waitFor(() -> shadowOf(nm).size() > before, 3000);
        assertEquals(before + 1, shadowOf(nm).size());
    }
}
