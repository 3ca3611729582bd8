package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B5: after a completed stay the user reviews it with a photo from the gallery and sees the thank-you screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderEvaluateTest {

    /** The device's media store, holding one photo. */
    public static class OnePhotoMediaStore extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void reviewWithAGalleryPhoto() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/stay.png");
        photo.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        OnePhotoMediaStore.path = photo.getPath();
        Robolectric.setupContentProvider(OnePhotoMediaStore.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        BookingSteps.loginNewUser("13900000105", 5000);
        OrderDetailActivity detail = BookingSteps.bookAndPay("100002", 0, 1);
        String id = detail.orderId;
        assertTrue(BookingSteps.shows(detail, "确认完成"));
        detail.findViewById(R.id.order_pay_btn).performClick();
        assertTrue(BookingSteps.shows(detail, "评价"));
        detail.findViewById(R.id.order_pay_btn).performClick();
        int[] request = new int[1];
        OrderEvaluateActivity review = BookingSteps.followForResult(detail, OrderEvaluateActivity.class, request);

        GridView grid = review.enaluateGrid;
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        BookingSteps.tapInDialog("从照片库选取");
        int[] pickRequest = new int[1];
        SelectPictureActivity picker = BookingSteps.followForResult(review, SelectPictureActivity.class, pickRequest);
        assertEquals(1, picker.picAdapter.getCount());
        View cell = picker.picAdapter.getView(0, null, null);
        cell.findViewById(R.id.iv).performClick();
        picker.btnOk.performClick();
        BookingSteps.returnResult(picker, review, pickRequest[0]);
        assertTrue("the photo is uploaded", AppHost.waitFor(() -> review.selectedTags.size() == 1, 10000));

        ((EditText) review.findViewById(R.id.write_evaluate_note)).setText("干净,安静,推荐");
        review.findViewById(R.id.evaluate_commit_btn).performClick();
        BookingSteps.followForResult(review, OrderEvaluateFinishActivity.class, request);
        Store.Booking booking = BookingSteps.store().bookings.get(id);
        assertTrue(booking.evaluated);
        Store.Comment comment = null;
        for (Store.Comment c : BookingSteps.store().comments) {
            if (id.equals(c.bookingId)) {
                comment = c;
            }
        }
        assertEquals("干净,安静,推荐", comment.content);
        assertEquals(review.selectedTags.get(0), comment.images);
    }
}
