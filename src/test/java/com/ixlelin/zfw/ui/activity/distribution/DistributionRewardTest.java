/*
 * Runs the referral rewards flow against the in-process backend, from seeded data to saved
 * picture. It builds a two-level referral chain under an existing fixture user and logs in through
 * the mine tab. It then opens the rewards screen and checks the invite count and both referral
 * pages. Last it opens the QR code screen, waits for the code to download to a file named by the
 * broker number, and saves it to the photo library with a long press. The page helper finds a
 * pager page by its fragment class so the test can read the list inside it.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.MarketScreens;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.activity.photo.PhotoLibrary;
import com.ixlelin.zfw.widget.chat.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The referral rewards screen from the mine tab, its two lists and the QR code. */
@RunWith(RobolectricTestRunner.class)
public class DistributionRewardTest {

    @Test
    public void mineTabShowsReferralsBothLevelsAndTheQrCode() {
        AppHost.backend();
        Store store = BackendServer.get().getStore();
        Store.User trader = store.userByTel("13800000001");
        // The trader refers first and first refers second, so the trader has exactly one direct
        // invite and second can appear only on the second level.
        Store.User first = store.newUser("13900000011", Store.md5("first123"), "86");
        first.referrerId = trader.id;
        Store.User second = store.newUser("13900000012", Store.md5("second123"), "86");
        second.referrerId = first.id;

        ActivityController<MainActivity> controller = MarketScreens.openMainController();
        MainActivity main = controller.get();
        ((RadioButton) ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(3)).performClick();
        MarketScreens.login("13800000001", "trader123");
        controller.pause().resume();
        MarketScreens.tap(main.findViewById(R.id.mine_distribution_reward));

        final DistributionRewardActivity reward = AppHost.follow(DistributionRewardActivity.class, 5000);
        final TextView invited = (TextView) reward.findViewById(R.id.invite_num);
        // waitFor polls for up to 10000 ms; the count must be 1 because only first names the
        // trader as referrer.
        assertTrue("one user invited", AppHost.waitFor(() -> "1".equals(invited.getText().toString()), 10000));
        assertTrue(MarketScreens.waitText(reward, first.name));
        ((RadioButton) ((RadioGroup) reward.findViewById(R.id.group)).getChildAt(1)).performClick();
        assertEquals(1, ((ViewPager) reward.findViewById(R.id.id_viewpager)).getCurrentItem());
        final ListView secondList = (ListView) page(reward, SecondRecommendFragment.class).findViewById(R.id.list);
        assertTrue("the second level lists the user the first one invited",
                AppHost.waitFor(() -> MarketScreens.find(secondList, second.name) != null, 10000));

        MarketScreens.tap(reward.findViewById(R.id.tv_qrcode));
        QRcodeActivity qrcode = AppHost.follow(QRcodeActivity.class, 5000);
        assertEquals(trader.brokerNo, qrcode.getIntent().getStringExtra("hcode"));
        // The expected path is SDCardRoot, then /voice/, then the broker number with .png; broker
        // number B7 would give SDCardRoot/voice/B7.png.
        final File saved = new File(new FileUtils().SDCardRoot + "/voice/" + trader.brokerNo + ".png");
        assertTrue("the QR code is downloaded", AppHost.waitFor(() -> saved.length() > 0, 10000));
        final ImageView image = (ImageView) qrcode.findViewById(R.id.img_qrcode);
        assertTrue("and shown", AppHost.waitFor(() -> image.getDrawable() != null, 10000));
        // The library is mounted before the long press so the save has a gallery to write to; the
        // final assert expects exactly one file in it.
        PhotoLibrary.mount();
        image.performLongClick();
        // The long press opens a dialog, and its 保存图片 item is found in the latest dialog's decor
        // view and clicked.
        MarketScreens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片").performClick();
        assertTrue(MarketScreens.waitToast("图片已保存到相册"));
        assertEquals(1, PhotoLibrary.savedPictures().list().length);
    }

    /**
     * Returns the view of the first fragment in the support fragment manager that is an instance
     * of type. It fails with an AssertionError naming the class when no such fragment is attached,
     * and returns null if that fragment has no view yet.
     */
    private static View page(DistributionRewardActivity reward, Class<? extends Fragment> type) {
        for (Fragment f : reward.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
