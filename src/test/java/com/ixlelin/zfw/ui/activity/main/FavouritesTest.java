package com.ixlelin.zfw.ui.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.R;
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
import static com.ixlelin.zfw.ui.MarketScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** M8: search from the market tab, add favourites, the search history, and the favourites editor. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private static List<String> favourites() {
        return BackendServer.get().getStore().userByTel("13800000001").favourites;
    }

    private static SerachActivity search(SerachActivity search, String text) {
        ((EditText) search.findViewById(R.id.serach_ed)).setText(text);
        return search;
    }

    @Test
    public void searchAddsFavouritesKeepsHistoryAndTheEditorTopsMovesAndCancels() {
        MainActivity main = openMain();
        MarketScreens.login("13800000001", "trader123");
        favourites().clear();
        main.findViewById(R.id.price_search_text).performClick();
        final SerachActivity search = search(AppHost.follow(SerachActivity.class, 5000), "1000");
        final ListView results = search.contentView;
        assertTrue("all five houses match", AppHost.waitFor(() -> results.getAdapter().getCount() == 5, 10000));
        results.getChildAt(0).findViewById(R.id.optional_linear).performClick();
        assertTrue(AppHost.waitFor(() -> favourites().size() == 1, 5000));
        results.getChildAt(1).findViewById(R.id.optional_linear).performClick();
        assertTrue(AppHost.waitFor(() -> favourites().equals(Arrays.asList("100001", "100002")), 5000));
        assertEquals(View.VISIBLE, results.getChildAt(1).findViewById(R.id.optional_tv).getVisibility());

        results.performItemClick(results.getChildAt(1), 1, 1);
        assertEquals("100002", AppHost.follow(DetailsActivity.class, 5000).getIntent().getStringExtra("code"));
        SerachActivity again = AppHost.start(SerachActivity.class, new Intent().putExtra("isLogin", "1"));
        assertNotNull("the opened house is in the history", find(again.historyList, "古城·四合院"));

        final EditOptionalActivity edit = AppHost.start(EditOptionalActivity.class, new Intent());
        assertTrue(AppHost.waitFor(() -> edit.dragList.getChildCount() == 2, 5000));
        find(edit.dragList.getChildAt(1), "置顶").performClick();
        assertTrue(AppHost.waitFor(() -> favourites().equals(Arrays.asList("100002", "100001")), 5000));

        edit.dragList.getOnItemLongClickListener().onItemLongClick(edit.dragList, edit.dragList.getChildAt(1), 1, 1);
        View first = edit.dragList.getChildAt(0);
        edit.dragList.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, first.getTop() + 5, 0));
        assertTrue("dragged back to the top", AppHost.waitFor(() -> favourites().equals(Arrays.asList("100001", "100002")), 5000));

        edit.dragList.performItemClick(edit.dragList.getChildAt(0), 0, 0);
        edit.findViewById(R.id.delete_optional).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        find(confirm.getWindow().getDecorView(), "确定").performClick();
        assertTrue(AppHost.waitFor(() -> favourites().equals(Arrays.asList("100002")), 5000));
    }

    @Test
    public void searchAndEditorRefuseWhatTheyCannotDo() {
        AppHost.backend();
        SerachActivity search = search(AppHost.start(SerachActivity.class, new Intent().putExtra("isLogin", "0")), "海\u2600");
        assertTrue("symbols are refused", waitToast("输入格式不正确"));
        search(search, "");
        assertEquals("no history yet", View.GONE, search.serachHistoryLinear.getVisibility());

        MarketScreens.login("13800000001", "trader123");
        EditOptionalActivity edit = AppHost.start(EditOptionalActivity.class, new Intent());
        edit.findViewById(R.id.delete_optional).performClick();
        assertTrue("nothing selected to cancel", waitToast("请选择您要删除的发行人"));
    }
}
