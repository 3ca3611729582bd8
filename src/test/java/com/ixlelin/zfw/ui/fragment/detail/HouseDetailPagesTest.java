/*
 * Builds four house pages by hand for house 100001 and checks what each shows once the backend
 * answers. The detail is fetched first through ApiService2. The pages share one argument bundle
 * and sit in a CustomViewPager on a bare FragmentActivity. The test then waits for each page's
 * text before tapping the empty comment placeholder.
 */
package com.ixlelin.zfw.ui.fragment.detail;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.ui.activity.comment.WriteCommentActivity;
import com.ixlelin.zfw.ui.adapter.FragmentListAdapter;
import com.ixlelin.zfw.ui.model.DetailModel;
import com.ixlelin.zfw.widget.CustomViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.ixlelin.zfw.ui.MarketScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A house's pages Comment, Detail, News and Recomment (nothing in the app hosts them now; the
 * test hosts them in a pager as a quote screen would), filled from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailPagesTest {

    @Test
    public void thePagesShowTheHouseItsNewsAndNoticesAndOfferToComment() {
        AppHost.backend();
        MarketScreens.login("13800000001", "trader123");
        // Blocks until the backend answers, so the investors object is at hand before the pages
        // get their arguments.
        DetailModel detail = ApiService2.mainService.getInvestorDetail("100001").toBlocking().first();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomViewPager pager = new CustomViewPager(host);
        // The fragment manager places pager pages into their container by id, so the pager needs
        // one before the adapter is set.
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        Bundle args = new Bundle();
        args.putString("code", "100001");
        args.putString("name", "洱海边·海景房");
        args.putSerializable("data", detail.getOBJECT().getInvestors());
        final List<BaseFragment> pages = new ArrayList<BaseFragment>();
        pages.add(new CommentFragment(pager));
        pages.add(new DetailFragment(pager));
        pages.add(new NewsFragment(pager));
        pages.add(new RecommentFragment(pager));
        for (BaseFragment page : pages) {
            page.setArguments(args);
        }
        // A limit of 4 keeps every neighbour of the current page alive, so all four pages are
        // created without swiping. The default of 1 would build only the first two.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(new FragmentListAdapter(host.getSupportFragmentManager(), pages));

        // A page's view stays null until the pager creates it, and its data arrives later, hence
        // the null check inside each wait.
        assertTrue("detail: the house", AppHost.waitFor(() -> pages.get(1).getView() != null
                && find(pages.get(1).getView(), "洱海边·海景房") != null, 10000));
        assertTrue("news", AppHost.waitFor(() -> pages.get(2).getView() != null
                && find(pages.get(2).getView(), "洱海边·海景房开放预订") != null, 10000));
        assertTrue("notices", AppHost.waitFor(() -> pages.get(3).getView() != null
                && find(pages.get(3).getView(), "洱海边·海景房开放预订") != null, 10000));
        assertTrue("no comments yet", AppHost.waitFor(() -> pages.get(0).getView() != null
                && find(pages.get(0).getView(), "暂无数据") != null, 10000));
        // Tapping the placeholder opens the comment screen with the house code.
        MarketScreens.tap(find(pages.get(0).getView(), "暂无数据"));
        assertEquals("100001", AppHost.follow(WriteCommentActivity.class, 5000).getIntent().getStringExtra("code"));
    }
}
