/*
 * Checks the news tab against the test backend. First the store's news list is padded to six
 * items, so some news falls outside the banner. Then a banner image and a list row are each
 * tapped, and the extras of the opened page are compared. Finally a load-more asks for a page that
 * does not exist. position finds a row by title in the list's adapter, tab finds the news fragment
 * among the main activity's fragments, and clickable walks the banner's view tree for a tappable
 * image.
 */
package com.ixlelin.zfw.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.webview.InformationWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer;

import static com.ixlelin.zfw.ui.MarketScreens.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The news tab shows the platform's news in its banner and list, and opens them. */
@RunWith(RobolectricTestRunner.class)
public class InformationFragmentTest {

    @Test
    public void bannerAndListOpenTheNewsAndTheEndIsSaid() {
        // Called before the store is read, so the news added below is in place before the main
        // screen opens and loads it.
        AppHost.backend();
        List<Map<String, Object>> news = BackendServer.get().getStore().news;
        // Each copy takes the first item's fields and replaces title and url using the current
        // size. Starting from one item, the copies are 青松周报1 to 青松周报5 with w1.html to w5.html, and
        // the loop stops at six.
        while (news.size() < 6) { // the operator publishes more news than the banner's four
            Map<String, Object> item = new HashMap<String, Object>(news.get(0));
            item.put("title", "青松周报" + news.size());
            item.put("url", "http://127.0.0.1/news/w" + news.size() + ".html");
            news.add(item);
        }
        MainActivity main = openMain();
        ((RadioButton) ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(1)).performClick();
        final InformationFragment tab = tab(main);
        final View banner = tab.getBanner();
        // The banner fills in only after the news arrives, so the test waits until some shown
        // image takes clicks.
        assertTrue(AppHost.waitFor(() -> clickable(banner) != null, 10000));
        MarketScreens.tap(clickable(banner));
        InformationWebViewActivity page = AppHost.follow(InformationWebViewActivity.class, 5000);
        // The first tappable banner image opens the first news item, whose title arrives as the
        // roadlineTitle extra.
        assertEquals("青松客栈上线啦", page.getIntent().getStringExtra("roadlineTitle"));

        final com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView list = tab.getListView();
        // The sixth item, 青松周报5, is beyond the banner's four, so it must appear as a list row at a
        // position above 0.
        assertTrue("the news after the banner's four", AppHost.waitFor(() -> position(list, "青松周报5") > 0, 5000));
        int row = position(list, "青松周报5");
        // The row's view must hold the title too, not only the adapter's item.
        assertTrue(MarketScreens.find(MarketScreens.row(list, row), "青松周报5") != null);
        MarketScreens.tapRow(list, row);
        page = AppHost.follow(InformationWebViewActivity.class, 5000);
        assertEquals("http://127.0.0.1/news/w5.html", page.getIntent().getStringExtra("roadlineThemeUrl"));

        // Called directly instead of scrolling. Every item is already listed, so the backend has
        // no second page and the tab reports the end in a toast.
        tab.onLoadMore();
        assertTrue("no second page", MarketScreens.waitToast("到底啦~"));
    }

    /** The list position of the news with the title, -1 if not listed. */
    private static int position(android.widget.ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof com.ixlelin.zfw.ui.model.InformationModel.LISTBean
                    && title.equals(((com.ixlelin.zfw.ui.model.InformationModel.LISTBean) item).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    private static InformationFragment tab(MainActivity main) {
        // Returns the first InformationFragment held by the main activity's fragment manager. The
        // test fails if the news tab was never added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof InformationFragment) {
                return (InformationFragment) f;
            }
        }
        throw new AssertionError("no news tab");
    }

    /** The first image of the banner that takes a tap. */
    private static View clickable(View view) {
        // Searches depth-first in child order. An image counts only when it has a click listener
        // and is shown, so hidden banner pages are passed over.
        if (view instanceof ImageView && view.hasOnClickListeners() && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing in the subtree qualifies, which keeps the wait above polling
        // until an image is ready.
        return null;
    }
}
