/*
 * Robolectric test of writing a comment on a house's comment board. The trader logs in, opens the
 * board of house 100004 and goes to the write screen. The photo is picked by delivering a result
 * straight to the picker's start intent. Once the upload finishes, the comment is submitted, and
 * the test checks the toast, the board and the stored Store.Comment. The account, openBoard,
 * toasted and shows come from CommentSteps.
 */
package com.ixlelin.zfw.ui.activity.comment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.GridView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.chat.EnterEditSmallPicture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import server.BackendServer;
import server.Store;

import static com.ixlelin.zfw.ui.activity.comment.CommentSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On a house's comment board, a user writes a comment with a photo and sees it on the board. */
@RunWith(RobolectricTestRunner.class)
public class CommentBoardTest {

    @Test
    public void writesACommentWithAPhotoAndSeesItOnTheBoard() throws Exception {
        AppHost.login(TRADER, TRADER_PW);
        CommentActivity board = openBoard("100004");
        board.findViewById(R.id.to_comment_ll).performClick();
        final WriteCommentActivity write = AppHost.follow(WriteCommentActivity.class, 3000);

        GridView grid = (GridView) write.findViewById(R.id.enaluate_grid);
        // Tapping the grid's first cell starts the picture picker.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // AppHost.started returns the intent the picker was started with, which receiveResult
        // needs to match the request.
        Intent picker = AppHost.started(EnterEditSmallPicture.class, 5000);
        // Here the picker's result map is keyed by Integer index, holding the photo's path.
        HashMap<Integer, String> picked = new HashMap<>();
        picked.put(0, photo().getPath());
        shadowOf(write).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selectmap", picked));
        // The photo is uploaded before submit, so the test waits for the screen's uploadedUrls
        // list to hold one URL.
        assertTrue("the photo is uploaded", AppHost.waitFor(() -> write.uploadedUrls.size() == 1, 10000));

        ((EditText) write.findViewById(R.id.write_evaluate_note)).setText("海景很好,推荐");
        write.findViewById(R.id.evaluate_commit_btn).performClick();
        assertTrue(toasted("评论成功"));
        assertTrue("the board shows the new comment", shows(board, "海景很好,推荐"));
        // The new comment is expected to be the first one in the store's comment list.
        Store.Comment c = BackendServer.get().getStore().comments.get(0);
        assertEquals("海景很好,推荐", c.content);
        // The comment's images field must equal that single uploaded URL.
        assertEquals(write.uploadedUrls.get(0), c.images);
    }

    private static File photo() throws Exception {
        // A 40x30 PNG in the app's cache dir gives the upload a real image file. The same path is
        // written again on each call.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "room.png");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(f);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f;
    }
}
