/*
 * Exercises the mine tab with the test backend's store and the store's trader 13800000001. The
 * first test credits the trader and makes a trade, logs in, and checks the tab's total, balance
 * and profit. It then edits the nickname and sends a new avatar through the camera, the crop
 * screen and an upload. The second test taps each link while logged out and expects the login
 * screen each time. The third starts the account totals screen with three extras. mineTab switches
 * to the tab and finds its fragment, and sheetItem taps an entry in the latest dialog.
 */
package com.ixlelin.zfw.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.money.BillRecordActivity;
import com.ixlelin.zfw.ui.activity.photo.CutPicturceActivity;
import com.ixlelin.zfw.ui.activity.photo.PhoneimageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.BackendServer;
import server.Store;

import static com.ixlelin.zfw.ui.MarketScreens.find;
import static com.ixlelin.zfw.ui.MarketScreens.openMain;
import static com.ixlelin.zfw.ui.MarketScreens.openMainController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's totals and charts, the nickname, the avatar by camera and crop, and its links. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Clicks child 3 of the main radio group before searching, so the mine fragment has been added
     * by the time the fragment manager is read.
     */
    private static MineFragment mineTab(MainActivity main) {
        ((RadioButton) ((android.widget.RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(3)).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no mine tab");
    }

    private static void sheetItem(String text) {
        // The latest dialog is the avatar's choice sheet, and its entry is found by its text in
        // the dialog window's view tree.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void totalsNicknameAndAvatarFromTheCamera() throws Exception {
        AppHost.backend();
        // The camera and storage permissions are granted up front, so the camera path for the
        // avatar runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final Store.User trader = BackendServer.get().getStore().userByTel("13800000001");
        // The 1000 credited here is the net recharge that the profit check subtracts below.
        BackendServer.credit(trader.tel, 1000);
        // Places a buy (side 1) of 2 units of house 100003 at 115. It trades at once, so the
        // trader holds something for the totals to count.
        BackendServer.get().getStore().place(trader, "100003", 1, 115, 2); // trades with the best ask
        ActivityController<MainActivity> controller = openMainController();
        MainActivity main = controller.get();
        final MineFragment mine = mineTab(main);
        MarketScreens.login("13800000001", "trader123");
        // Mimics coming back from the login screen. The checks below wait for the tab to show the
        // logged-in trader's figures.
        controller.pause().resume(); // back from the login screen
        final android.widget.TextView total = (android.widget.TextView) mine.getView().findViewById(R.id.person_totalvalue);
        // The total must read as a number with two decimals, such as 1230.00. Any other text,
        // including the text shown before the figures arrive, keeps the wait going.
        assertTrue("total assets", AppHost.waitFor(() -> total.getText().toString().matches("\\d+\\.\\d\\d"), 10000));
        assertTrue("the chart page shows the balance",
                AppHost.waitFor(() -> find(mine.getView(), "余额:  " + Store.money(trader.balance)) != null, 5000));
        // Worked example: a total of 1230.00 less the 1000 recharged gives an expected profit line
        // of 总盈亏: 230.00, formatted by Store.money.
        assertTrue("the profit is the assets less the net recharge", find(mine.getView(),
                "总盈亏:  " + Store.money(Double.parseDouble(total.getText().toString()) - 1000)) != null);

        // Tapping the name opens its editor, and the keyboard's search action submits it. The wait
        // requires both the store's user and the label to show the new name.
        mine.mName.performClick();
        mine.nameEdit.setText("小王");
        mine.nameEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHost.waitFor(() -> "小王".equals(trader.name) && "小王".equals(mine.mName.getText().toString()), 5000));

        mine.avatar.performClick();
        sheetItem("拍摄新照片");
        // No real camera runs. The test reads the output URI from the capture intent and writes a
        // 200×200 PNG there itself, creating the folder first.
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        photo.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The result carries no data intent, so the photo can only come from the output file named
        // in the capture intent.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        CutPicturceActivity crop = AppHost.follow(CutPicturceActivity.class, 5000);
        crop.findViewById(R.id.cut_picture_ok).performClick();
        // Confirming the crop starts MainActivity, and the controller then delivers that intent to
        // it as a new intent.
        Intent back = shadowOf(crop).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        controller.pause().newIntent(back).resume(); // the crop brings the main screen back to the front
        assertTrue("the cropped photo is uploaded as the avatar",
                AppHost.waitFor(() -> trader.avatar != null && trader.avatar.startsWith("files/"), 10000));

        mine.avatar.performClick();
        // Choosing the gallery only has to open the phone image picker.
        sheetItem("从照片库选取");
        AppHost.follow(PhoneimageActivity.class, 5000);
    }

    @Test
    public void linksAskForLoginUntilLoggedIn() {
        MainActivity main = openMain();
        MineFragment mine = mineTab(main);
        // While no one is logged in, every entry, including the avatar, leads to LoginActivity.
        // Each click's started activity is taken off the queue in turn, so the next check sees
        // only its own.
        int[] links = {R.id.account_recharge, R.id.account_withdraw, R.id.mine_account_details, R.id.mine_chechin_order,
                R.id.mine_distribution_reward, R.id.mine_contact, R.id.person_avatar};
        for (int id : links) {
            mine.getView().findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        MarketScreens.login("13800000001", "trader123");
        mine.getView().findViewById(R.id.mine_account_details).performClick();
        // After login, the account details link goes to the bill record screen instead.
        AppHost.follow(BillRecordActivity.class, 5000);
    }

    @Test
    public void accountTotalsScreenShowsWhatItIsGivenAndGoesBack() {
        // Nothing in the app opens AccountActivity; it is started from its manifest entry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.ixlelin.zfw.ui.activity.main.AccountActivity.class);
        // The three extras are shown exactly as given with 元 appended. No formatting or arithmetic
        // is applied to them.
        intent.putExtra("totalWorth", "1800.00");
        intent.putExtra("totalWithDraw", "200.00");
        intent.putExtra("totalRecharge", "2000.00");
        Activity account = AppHost.start(com.ixlelin.zfw.ui.activity.main.AccountActivity.class, intent);
        assertEquals("1800.00元", ((android.widget.TextView) account.findViewById(R.id.tv_total_income)).getText().toString());
        assertEquals("200.00元", ((android.widget.TextView) account.findViewById(R.id.tv_total_withdraw)).getText().toString());
        assertEquals("2000.00元", ((android.widget.TextView) account.findViewById(R.id.tv_total_recharge)).getText().toString());
        account.findViewById(R.id.ll_backimg).performClick();
        assertTrue(account.isFinishing());
    }
}
