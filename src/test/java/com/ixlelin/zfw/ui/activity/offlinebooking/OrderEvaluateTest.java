/*
 * Puts a 64 by 48 picture in the device gallery and grants storage permissions, then books and
 * pays a stay, completes it and opens the review screen. The photo goes through the
 * SelectPictureActivity picker, whose result BookingSteps forwards to the review screen, and an
 * upload fills selectedTags. The review text and that uploaded image must both end up in the
 * store's comment for the booking.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.activity.photo.PhotoLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After a completed stay the user reviews it with a photo from the gallery and sees the thank-you screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderEvaluateTest {

    @Test
    public void reviewWithAGalleryPhoto() throws Exception {
        // PhotoLibrary.picture writes the image under DCIM, and the picker later expects exactly
        // this one picture.
        PhotoLibrary.picture("DCIM", "stay.png", 64, 48);
        // Both storage permissions are granted up front so that the picker can read the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        BookingSteps.loginNewUser("13900000105", 5000);
        OrderDetailActivity detail = BookingSteps.bookAndPay("100002", 0, 1);
        String id = detail.orderId;
        assertTrue(BookingSteps.shows(detail, "确认完成"));
        // The same order_pay_btn first completes the stay and then, relabelled, opens the review
        // screen.
        detail.findViewById(R.id.order_pay_btn).performClick();
        assertTrue(BookingSteps.shows(detail, "评价"));
        detail.findViewById(R.id.order_pay_btn).performClick();
        int[] request = new int[1];
        OrderEvaluateActivity review = BookingSteps.followForResult(detail, OrderEvaluateActivity.class, request);

        GridView grid = review.enaluateGrid;
        // Clicking the first grid cell starts adding a photo, and the dialog's gallery option
        // opens the picker.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        BookingSteps.tapInDialog("从照片库选取");
        int[] pickRequest = new int[1];
        SelectPictureActivity picker = BookingSteps.followForResult(review, SelectPictureActivity.class, pickRequest);
        assertEquals(1, picker.picAdapter.getCount());
        View cell = picker.picAdapter.getView(0, null, null);
        // Clicking the cell's image selects it, and btnOk finishes the picker with that choice,
        // which returnResult hands to the review screen.
        cell.findViewById(R.id.iv).performClick();
        picker.btnOk.performClick();
        BookingSteps.returnResult(picker, review, pickRequest[0]);
        // selectedTags receives the uploaded image's reference only once the upload completes, so
        // the test waits up to ten seconds.
        assertTrue("the photo is uploaded", AppHost.waitFor(() -> review.selectedTags.size() == 1, 10000));

        ((EditText) review.findViewById(R.id.write_evaluate_note)).setText("干净,安静,推荐");
        review.findViewById(R.id.evaluate_commit_btn).performClick();
        BookingSteps.followForResult(review, OrderEvaluateFinishActivity.class, request);
        Store.Booking booking = BookingSteps.store().bookings.get(id);
        assertTrue(booking.evaluated);
        Store.Comment comment = null;
        // Scans every comment and keeps the last one that belongs to this booking. If none
        // matches, comment stays null and the next line fails.
        for (Store.Comment c : BookingSteps.store().comments) {
            if (id.equals(c.bookingId)) {
                comment = c;
            }
        }
        assertEquals("干净,安静,推荐", comment.content);
        // The comment's images field must equal the reference the upload returned.
        assertEquals(review.selectedTags.get(0), comment.images);
    }
}
