/*
 * Works the market tab's search screen and the favourites editor against the trader account held
 * in the backend store. The main test clears the trader's favourites, searches, adds the first two
 * results, opens one to put it in the search history, and then uses the editor to move a house to
 * the top with its top button, drag it back by a long press and a touch release, and delete one
 * through a confirm dialog. Each change is checked by polling the store's favourites list, which
 * the backend changes asynchronously. The second test covers what the screens refuse without input
 * or without a login.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import server.BackendServer;

import static com.ixlelin.zfw.ui.MarketScreens.find;
import static com.ixlelin.zfw.ui.MarketScreens.openMain;
import static com.ixlelin.zfw.ui.MarketScreens.row;
import static com.ixlelin.zfw.ui.MarketScreens.tap;
import static com.ixlelin.zfw.ui.MarketScreens.tapRow;
import static com.ixlelin.zfw.ui.MarketScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search from the market tab, add favourites, the search history, and the favourites editor. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Returns the live list from the backend store, so each call sees the backend's latest order.
     */
    private static List<String> favourites() {
        return BackendServer.get().getStore().userByTel("13800000001").favourites;
    }

    /**
     * Setting the text is enough to run the search; no button is pressed.
     */
    private static SerachActivity search(SerachActivity search, String text) {
        ((EditText) search.findViewById(R.id.serach_ed)).setText(text);
        return search;
    }

    @Test
    public void searchAddsFavouritesKeepsHistoryAndTheEditorTopsMovesAndCancels() {
        MainActivity main = openMain();
        MarketScreens.login("13800000001", "trader123");
        // Cleared so the two added houses are the whole list and their order can be compared
        // exactly.
        favourites().clear();
        main.findViewById(R.id.price_search_text).performClick();
        final SerachActivity search = search(AppHost.follow(SerachActivity.class, 5000), "1000");
        final ListView results = search.contentView;
        // The query matches five house codes in the seeded store.
        assertTrue("all five houses match", AppHost.waitFor(() -> results.getAdapter().getCount() == 5, 10000));
        for (int i = 0; i < 2; i++) {
            final int position = i;
            tap(row(results, position).findViewById(R.id.optional_linear));
            assertTrue("shown as added", AppHost.waitFor(() -> row(results, position).findViewById(R.id.optional_tv).isShown(), 5000));
        }
        // Houses are stored in the order they were added.
        assertEquals(Arrays.asList("100001", "100002"), favourites());

        tapRow(results, 1);
        assertEquals("100002", AppHost.follow(DetailsActivity.class, 5000).getIntent().getStringExtra("code"));
        // A fresh search screen marked as logged in shows the history, headed by the house just
        // opened.
        SerachActivity again = AppHost.start(SerachActivity.class, new Intent().putExtra("isLogin", "1"));
        assertTrue("the opened house heads the shown history", again.historyList.isShown());
        assertTrue(find(row(again.historyList, 0), "古城·四合院") != null);

        final EditOptionalActivity edit = AppHost.start(EditOptionalActivity.class, new Intent());
        assertTrue(AppHost.waitFor(() -> edit.dragList.getAdapter().getCount() == 2, 5000));
        // The top button on the second row moves that house ahead of the first.
        tap(find(row(edit.dragList, 1), "置顶"));
        assertTrue(AppHost.waitFor(() -> favourites().equals(Arrays.asList("100002", "100001")), 5000));

        edit.dragList.getOnItemLongClickListener().onItemLongClick(edit.dragList, row(edit.dragList, 1), 1, 1);
        View first = row(edit.dragList, 0);
        // A touch release near the top of the first row drops the dragged row there, restoring the
        // earlier order.
        edit.dragList.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, first.getTop() + 5, 0));
        assertTrue("dragged back to the top", AppHost.waitFor(() -> favourites().equals(Arrays.asList("100001", "100002")), 5000));

        // Tapping a row selects it for deletion before the delete button is pressed.
        tapRow(edit.dragList, 0);
        tap(edit.findViewById(R.id.delete_optional));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(find(confirm.getWindow().getDecorView(), "确定"));
        assertTrue(AppHost.waitFor(() -> favourites().equals(Arrays.asList("100002")), 5000));
    }

    @Test
    public void searchAndEditorRefuseWhatTheyCannotDo() {
        AppHost.backend();
        // A symbol in the query is refused with a format toast.
        SerachActivity search = search(AppHost.start(SerachActivity.class, new Intent().putExtra("isLogin", "0")), "海\u2600");
        assertTrue("symbols are refused", waitToast("输入格式不正确"));
        search(search, "古城");
        final ListView results = search.contentView;
        assertTrue(AppHost.waitFor(() -> results.getAdapter().getCount() == 1, 5000));
        // Without a login the add-to-favourites area of each result is hidden.
        assertEquals("no favourites without login", View.GONE, row(results, 0).findViewById(R.id.optional_linear).getVisibility());
        search(search, "");
        // An empty query with no history shows no history section.
        assertEquals("no history yet", View.GONE, search.serachHistoryLinear.getVisibility());

        EditOptionalActivity loggedOut = AppHost.start(EditOptionalActivity.class, new Intent());
        // Without a login the editor's search button sends the user to the login screen.
        tap(loggedOut.findViewById(R.id.ll_serach));
        AppHost.follow(LoginActivity.class, 5000);

        MarketScreens.login("13800000001", "trader123");
        EditOptionalActivity edit = AppHost.start(EditOptionalActivity.class, new Intent());
        tap(edit.findViewById(R.id.delete_optional));
        // Delete with nothing selected only shows a toast.
        assertTrue("nothing selected to cancel", waitToast("请选择您要删除的发行人"));
    }
}
