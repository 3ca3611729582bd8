/*
 * Follows one comment from writer to reader and back. A comment is created as the trader, and the
 * issuer likes it and replies in its thread. The trader then finds both in the liked and replied
 * pages of the interaction hub, answers the reply and deletes the comment from its thread. The row
 * helpers draw rows straight from the list's adapter, and replies counts the store's comments
 * whose parent is the given comment.
 */
package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.hudong.comment.CommentDetailPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.BackendServer;
import server.Store;

import static com.ixlelin.zfw.ui.activity.comment.CommentSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Likes and replies in a comment's thread reach its writer's interaction lists; the writer answers and deletes. */
@RunWith(RobolectricTestRunner.class)
public class CommentThreadTest {

    @Test
    public void likesAndRepliesReachTheWriterWhoAnswersAndDeletes() {
        AppHost.backend();
        // writtenBy stores a comment by TRADER on house 100005 and returns it, so the test can
        // watch its likes and replies in the store.
        final Store.Comment c = writtenBy(TRADER, "100005", "院子很安静");
        AppHost.login(ISSUER, ISSUER_PW);
        CommentDetailActivity thread = openThread(c.id, "100005");
        assertTrue(shows(thread, "院子很安静"));
        View row = row(thread, 0);
        // The issuer is not the writer, so the delete button on the first row must be hidden.
        assertEquals("only the writer may delete", View.GONE, row.findViewById(R.id.comment_delete).getVisibility());
        row.findViewById(R.id.comment_upnum).performClick();
        row.findViewById(R.id.comment_num).performClick();
        ((EditText) thread.findViewById(R.id.circleEt)).setText("欢迎再来");
        thread.findViewById(R.id.sendBt).performClick();
        // The like and the reply are sent separately, so the wait holds until both have reached
        // the store.
        assertTrue(AppHost.waitFor(() -> c.likes.size() == 1 && replies(c) == 1, 5000));
        logout();

        AppHost.login(TRADER, TRADER_PW);
        CommentAndFavortActivity hub = AppHost.start(CommentAndFavortActivity.class, new Intent());
        // Page 0 of the hub's pager adapter is the liked list.
        UpFavortFragment liked = (UpFavortFragment) hub.pagerAdapter.getItem(0);
        // The liked entry puts spaces inside the quote marks around the comment text.
        assertTrue("the liked list shows who liked what", shows(hub, "赞了你的论坛“ 院子很安静 ”"));
        assertTrue(texts(liked.contentView, 0).contains("青松客栈"));
        hub.idViewpager.setCurrentItem(1);
        CommentFragment replied = (CommentFragment) hub.pagerAdapter.getItem(1);
        assertTrue("the replied list shows the reply", shows(hub, "欢迎再来"));

        // Answering from the replied page targets the user who wrote that reply.
        row(replied.contentView, 0).findViewById(R.id.confirm_replay).performClick();
        ((EditText) hub.findViewById(R.id.circleEt)).setText("谢谢");
        hub.findViewById(R.id.sendBt).performClick();
        assertTrue("the answer goes to the one who replied", AppHost.waitFor(() -> replies(c) == 2, 5000));
        // The store's first comment must point its replyToId at the issuer.
        assertEquals(BackendServer.get().getStore().userByTel(ISSUER).id, BackendServer.get().getStore().comments.get(0).replyToId);

        // The row's reply area opens the writer's own view of the thread.
        row(replied.contentView, 0).findViewById(R.id.replay_linear).performClick();
        CommentDetailActivity own = AppHost.follow(CommentDetailActivity.class, 3000);
        assertTrue(shows(own, "欢迎再来"));
        assertTrue(shows(own, "谢谢"));
        // As the writer, the trader now has the delete button.
        row(own, 0).findViewById(R.id.comment_delete).performClick();
        // Deleting the comment must also delete its replies, so the count of replies drops to 0.
        assertTrue("the writer's delete takes the comment and its replies away", AppHost.waitFor(() -> !BackendServer.get().getStore().comments.contains(c), 5000));
        assertEquals(0, replies(c));
        // The open thread's presenter must also empty its comment list.
        assertTrue(AppHost.waitFor(() -> ((CommentDetailPresenter) own.presenter).comments.isEmpty(), 3000));
    }

    /** Opens a comment's thread as the interaction lists do. */
    static CommentDetailActivity openThread(String id, String code) {
        // The house name is read from the store by code; the comment id goes in the partentId
        // extra.
        return AppHost.start(CommentDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity.class)
                .putExtra("name", BackendServer.get().getStore().houses.get(code).name).putExtra("code", code).putExtra("partentId", id));
    }

    static View row(final CommentDetailActivity thread, int i) {
        // Waits for at least one row, not for row i. getView with no convert view builds a fresh
        // row detached from the list, whose click listeners come from the adapter.
        assertTrue(AppHost.waitFor(() -> thread.getListView().getAdapter().getCount() > 0, 5000));
        return thread.getListView().getAdapter().getView(i, null, thread.getListView());
    }

    /** A row of a list as its adapter draws it, once the list has one. */
    static View row(final ListView list, int i) {
        // Waits until the adapter is set and the unwrapped data has more than i rows.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && data(list).getCount() > i, 5000));
        return data(list).getView(i, null, list);
    }

    static List<String> texts(ListView list, int i) {
        return AppHost.texts(row(list, i));
    }

    /** The list's own adapter (under the header and footer wrapper of a list that has them). */
    static ListAdapter data(ListView list) {
        ListAdapter a = list.getAdapter();
        // Header and footer rows are skipped, so position i counts data rows only.
        return a instanceof android.widget.HeaderViewListAdapter ? ((android.widget.HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    static int replies(Store.Comment c) {
        int n = 0;
        // Counts only comments whose parentId is c's id; it is 0 once those replies are gone.
        for (Store.Comment x : BackendServer.get().getStore().comments) if (c.id.equals(x.parentId)) n++;
        return n;
    }
}
