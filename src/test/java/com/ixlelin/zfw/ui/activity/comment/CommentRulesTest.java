/*
 * Checks two comment rules against the in-process backend. A blank comment is refused with a toast
 * and adds nothing to the store, and a delete request from a user who did not write the comment
 * gets an error message and leaves the comment stored. Both tests read the backend's store
 * directly to confirm that nothing changed.
 */
package com.ixlelin.zfw.ui.activity.comment;

import android.widget.EditText;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.ui.model.BaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.Store;

import static com.ixlelin.zfw.ui.activity.comment.CommentSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules comments rest on: no empty comment, and only its writer deletes a comment. */
@RunWith(RobolectricTestRunner.class)
public class CommentRulesTest {

    @Test
    public void anEmptyCommentIsNotSent() {
        AppHost.login(TRADER, TRADER_PW);
        // The count is taken before the board opens, so the last assertion shows that the blank
        // submit stored nothing.
        int before = BackendServer.get().getStore().comments.size();
        openBoard("100003").findViewById(R.id.to_comment_ll).performClick();
        WriteCommentActivity write = AppHost.follow(WriteCommentActivity.class, 3000);
        ((EditText) write.findViewById(R.id.write_evaluate_note)).setText("   ");
        // The note holds only spaces, so the check must treat whitespace as empty, not just a
        // zero-length note.
        write.findViewById(R.id.evaluate_commit_btn).performClick();
        assertTrue(toasted("评论内容不能为空"));
        assertEquals(before, BackendServer.get().getStore().comments.size());
    }

    @Test
    public void onlyTheWriterDeletesAComment() {
        // writtenBy reads BackendServer.get() without calling AppHost.backend() itself, so the
        // backend is brought up first.
        AppHost.backend();
        Store.Comment c = writtenBy(TRADER, "100002", "四合院很有味道");
        AppHost.login(ISSUER, ISSUER_PW);
        // The request goes straight to the API as the issuer, with no screen involved;
        // toBlocking().first() waits for the single answer.
        BaseModel answer = ApiService2.mainService.deleteComment(c.id).toBlocking().first();
        assertEquals("只能删除自己的评论", answer.getMSG());
        assertTrue(BackendServer.get().getStore().comments.contains(c));
    }
}
