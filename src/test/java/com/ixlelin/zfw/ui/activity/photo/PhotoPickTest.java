/*
 * Tests picking and cropping pictures against files that PhotoLibrary writes into shadow storage.
 * The main test follows avatar tap, chooser dialog, library grid, folder popup, crop screen, and
 * the return to MainActivity through a new intent, ending with the backend receiving the upload.
 * Other tests check the crop's output size for circle and rectangle, the toast for a library with
 * no pictures, and the list screen that shows one picture per path. The MainActivity controller is
 * paused and resumed around the login and around the returning intent, so the screen runs its
 * resume steps in each new state.
 */
package com.ixlelin.zfw.ui.activity.photo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The avatar picked from the picture library and cropped; an empty library; the crop rule; the picture list screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickTest {

    @Test
    public void avatarFromTheLibraryIsCroppedAndUploaded() throws Exception {
        AppHost.backend();
        // Storage read and write are granted on the application before any screen asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = PhotoLibrary.picture("DCIM/Camera", "holiday.png", 300, 200);
        // The text file sits beside the picture but is not counted, so the Camera row still reads
        // one picture.
        new File(picture.getParentFile(), "notes.txt").createNewFile(); // no picture: not listed
        // Two pictures in Download make it the fullest folder, which is why the grid first shows 2
        // items.
        PhotoLibrary.picture("Download", "a.png", 50, 50);
        PhotoLibrary.picture("Download", "b.png", 50, 50);
        final Store.User trader = BackendServer.get().getStore().userByTel("13800000001");
        ActivityController<MainActivity> controller = MarketScreens.openMainController();
        MainActivity main = controller.get();
        ((RadioButton) ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(3)).performClick();
        MarketScreens.login("13800000001", "trader123");
        // Tab index 3 is chosen before login, and the pause and resume afterwards let it run its
        // resume steps with the user logged in.
        controller.pause().resume();

        MarketScreens.tap(main.findViewById(R.id.person_avatar));
        MarketScreens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从照片库选取").performClick();
        PhoneimageActivity library = AppHost.follow(PhoneimageActivity.class, 5000);
        final GridView grid = (GridView) library.findViewById(R.id.id_gridView);
        assertTrue("the grid opens on the fullest folder",
                AppHost.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2, 10000));
        MarketScreens.tapText(library, "选择相册");
        assertTrue(library.dirPopup.isShowing());
        ListView folders = (ListView) library.dirPopup.getContentView().findViewById(R.id.id_list_dir);
        // Folder rows show the folder name and picture count, and rowOf finds the row index by
        // that text.
        MarketScreens.tapRow(folders, rowOf(folders, "Camera  1张"));
        assertEquals("Camera", ((TextView) library.findViewById(R.id.id_choose_dir)).getText().toString());
        assertTrue("the grid shows the pictures of the chosen folder",
                AppHost.waitFor(() -> grid.getAdapter().getCount() == 1 && grid.getChildCount() == 1, 5000));
        MarketScreens.tap(grid.getChildAt(0).findViewById(R.id.id_item_image));

        CutPicturceActivity crop = AppHost.follow(CutPicturceActivity.class, 5000);
        MarketScreens.tap(crop.findViewById(R.id.cut_picture_ok));
        // A width of 300 shows that cropping from the library left the source file untouched.
        assertTrue("the library's picture itself stays as it was", BitmapFactory.decodeFile(picture.getPath()).getWidth() == 300);
        Intent back = shadowOf(crop).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The crop's intent is delivered to the existing MainActivity between pause and resume, as
        // when a running activity is brought back with a new intent.
        controller.pause().newIntent(back).resume();
        assertTrue("the cropped picture is uploaded as the avatar",
                AppHost.waitFor(() -> trader.avatar != null && trader.avatar.startsWith("files/"), 10000));
    }

    /**
     * Scans every adapter item through MarketScreens.row and returns the first index whose row
     * contains the text; throws an AssertionError naming the text when none does.
     */
    private static int rowOf(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (MarketScreens.find(MarketScreens.row(list, i), text) != null) {
                return i;
            }
        }
        throw new AssertionError("no folder " + text);
    }

    @Test
    public void theCropWritesItsBoxOverTheGivenFile() throws Exception {
        AppHost.backend();
        File picture = PhotoLibrary.picture("DCIM/Camera", "wide.png", 400, 200);
        CutPicturceActivity crop = AppHost.start(CutPicturceActivity.class, new Intent()
                .putExtra("picPath", picture.getPath()).putExtra("shape", "circle")
                .putExtra("topageFrom", MainActivity.class.getName()));
        // The expected square side is the tool view's width minus a 20 dp margin on each side; for
        // example, a width of 720 at density 2 gives 720 - 80 = 640.
        int side = crop.findViewById(R.id.cut_picturce_tool).getWidth() - 2 * Math.round(20 * crop.getResources().getDisplayMetrics().density);
        MarketScreens.tap(crop.findViewById(R.id.cut_picture_ok));
        Bitmap cropped = BitmapFactory.decodeFile(picture.getPath());
        assertEquals(side, cropped.getWidth());
        assertEquals(side, cropped.getHeight());
        // resultPic carries the same path as the input, because the crop wrote over the given
        // file.
        assertEquals(picture.getPath(), shadowOf(crop).getNextStartedActivity().getStringExtra("resultPic"));
        assertTrue(crop.isFinishing());

        File banner = PhotoLibrary.picture("DCIM/Camera", "banner.png", 400, 200);
        CutPicturceActivity rect = AppHost.start(CutPicturceActivity.class, new Intent()
                .putExtra("picPath", banner.getPath()).putExtra("topageFrom", MainActivity.class.getName()));
        MarketScreens.tap(rect.findViewById(R.id.cut_picture_ok));
        Bitmap wide = BitmapFactory.decodeFile(banner.getPath());
        assertEquals("without a shape the crop keeps its rectangle", side, wide.getWidth());
        // Without a shape the height is side * 0.5833, truncated to an int, so a side of 640 gives
        // 373.
        assertEquals((int) (side * 0.5833f), wide.getHeight());
    }

    @Test
    public void anEmptyLibrarySaysSo() {
        AppHost.backend();
        // Storage is mounted but holds no pictures, so the library scan finds nothing.
        PhotoLibrary.mount();
        AppHost.start(PhoneimageActivity.class, new Intent()
                .putExtra("topageFrom", MainActivity.class.getName()).putExtra("shape", "circle"));
        assertTrue(MarketScreens.waitToast("一张图片都没扫描到"));
    }

    @Test
    public void pictureListShowsEachPicture() throws Exception {
        AppHost.backend();
        File one = PhotoLibrary.picture("DCIM/Camera", "one.png", 60, 40);
        File two = PhotoLibrary.picture("DCIM/Camera", "two.png", 40, 60);
        ImgMainActivity screen = AppHost.start(ImgMainActivity.class, new Intent()
                .putExtra("ss", new ArrayList<String>(Arrays.asList(one.getPath(), two.getPath()))));
        final LinearLayout list = (LinearLayout) screen.findViewById(R.id.viwe);
        assertEquals(2, list.getChildCount());
        assertTrue(AppHost.waitFor(() -> ((ImageView) list.getChildAt(1)).getDrawable() instanceof BitmapDrawable, 5000));
        // Child 1 is two.png at 40x60, so a height of 60 confirms both the order and that the
        // bitmap was decoded.
        assertEquals(60, ((BitmapDrawable) ((ImageView) list.getChildAt(1)).getDrawable()).getBitmap().getHeight());

        // A start with no ss extra; the test only requires that it does not throw.
        AppHost.start(ImgMainActivity.class, new Intent()); // from its manifest entry, with no list
    }
}
