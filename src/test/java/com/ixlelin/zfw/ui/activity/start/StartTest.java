/*
 * Checks the two ways into the main screen. The splash screen must lead to a main screen with four
 * tabs whose market list shows a house from the backend. The last guide page's open button must
 * lead to the main screen too.
 */
package com.ixlelin.zfw.ui.activity.start;

import android.app.Activity;
import android.widget.RadioGroup;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app starts into its main screen with the market from the backend. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsToMainScreenWithTheMarketList() {
        // The backend must be up before the splash screen, whose loading feeds the market list.
        AppHost.backend();
        AppHost.start(SplashActivity.class, null);
        final Activity main = AppHost.follow(MainActivity.class, 15000);
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.main_rgp);
        // The main screen has exactly four tabs.
        assertEquals(4, tabs.getChildCount());
        assertTrue("the market list shows the houses of the backend",
                AppHost.waitFor(() -> AppHost.texts(main.getWindow().getDecorView()).contains("洱海边·海景房"), 10000));
    }

    @Test
    public void guidePagesOpenTheMainScreen() {
        AppHost.backend();
        GuideActivity guide = AppHost.start(GuideActivity.class, null);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) guide.findViewById(R.id.guide_viewpager);
        // The open button belongs to the last page, so the pager jumps there first.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        // The button appears only once the last page's view exists.
        AppHost.waitFor(() -> guide.findViewById(R.id.guide_open) != null, 2000);
        guide.findViewById(R.id.guide_open).performClick();
        AppHost.follow(MainActivity.class, 5000);
    }
}
