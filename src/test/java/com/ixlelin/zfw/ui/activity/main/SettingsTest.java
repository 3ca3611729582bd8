/*
 * Exercises the settings screen and the screens it opens. Most tests log in a fresh account
 * through Account and reach settings from the main screen's fourth tab, while others start a
 * screen directly as its manifest entry allows. Backend state is set up or read straight from the
 * shared store under its lock. Results are checked through toasts, dialogs, started intents and
 * stored password hashes. Small helpers find device rows by name in ProtectActivity's data and
 * find the first view of a type in the latest dialog.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixlelin.zfw.AppHost;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.Account;
import com.ixlelin.zfw.ui.activity.login.ChangeLoginActivity;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.login.LoginDeciveActivity;
import com.ixlelin.zfw.ui.activity.password.SetLoginPwdActivity;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Checks the fourth radio button (index 3), waits up to 5 s for the setting entry to exist and
     * be shown, clicks it and returns the SettingActivity it starts.
     */
    private static SettingActivity settings(MainActivity main) {
        ((RadioButton) ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(3)).setChecked(true);
        AppHost.waitFor(() -> main.findViewById(R.id.main_setting) != null && main.findViewById(R.id.main_setting).isShown(), 5000);
        main.findViewById(R.id.main_setting).performClick();
        return AppHost.follow(SettingActivity.class, 5000);
    }

    /**
     * Adds a second device, named iPhone, to the user with this phone, holding the store's lock as
     * the other store edits here do. Together with the device of the test's own login, the device
     * lists then hold two entries.
     */
    private static void oldPhone(String tel) {
        Store store = AppHost.backend().getStore();
        synchronized (store) {
            store.addDevice(store.userByTel(tel), "old-phone", "iPhone");
        }
    }

    @Test
    public void loginDevicesAreListedRenamedAndDeleted() {
        String tel = Account.newUser("13900002001");
        oldPhone(tel);
        MainActivity main = Account.login(Account.startApp(), tel, "pass1234");
        settings(main).findViewById(R.id.ll_phone_protect).performClick();
        ProtectActivity protect = AppHost.follow(ProtectActivity.class, 5000);
        ListView list = (ListView) protect.findViewById(R.id.protect_device_list);
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getCount() == 2, 5000));
        // The row is looked up by device name in the screen's data, so its index matches the list
        // position used for the click below.
        int old = AppHost.texts(list).indexOf("iPhone 设备") >= 0 ? position(protect, "iPhone 设备") : -1;
        assertTrue(old >= 0);

        // The same index is passed as both position and id, with no view, to open that row's
        // dialog.
        list.performItemClick(null, old, old);
        // The first EditText in the latest dialog takes the new note that the save button sends.
        EditText name = find(EditText.class);
        name.setText("旧手机");
        Account.clickInDialog("保存备注");
        assertTrue(AppHost.waitFor(() -> position(protect, "旧手机") >= 0, 5000));

        int renamed = position(protect, "旧手机");
        list.performItemClick(null, renamed, renamed);
        Account.clickInDialog("删除设备");
        // Deleting the renamed device leaves one entry, and the renamed name is gone from the
        // data.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getCount() == 1, 5000));
        assertEquals(-1, position(protect, "旧手机"));
    }

    @Test
    public void deviceScreenFromItsManifestEntryDeletesInEditMode() {
        String tel = Account.newUser("13900002002");
        oldPhone(tel);
        Account.login(Account.startApp(), tel, "pass1234");
        // Started directly, with no extras, instead of from settings.
        LoginDeciveActivity devices = Account.start(LoginDeciveActivity.class, null);
        ListView list = (ListView) devices.findViewById(R.id.list);
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getCount() == 2, 5000));
        // Switches the list to edit mode, which the label change confirms, so each row's delete
        // view can be clicked.
        devices.findViewById(R.id.ll_edit_finish).performClick();
        assertEquals("完成", ((TextView) devices.findViewById(R.id.edit_finish)).getText().toString());
        AppHost.waitFor(() -> list.getChildCount() == 2, 5000);
        // Only the row whose texts include the old device's label is deleted; the current device's
        // row is left alone.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains("iPhone 设备")) {
                list.getChildAt(i).findViewById(R.id.delete).performClick();
            }
        }
        Account.expectToast("删除成功");
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getCount() == 1, 5000));
    }

    @Test
    public void loginPasswordIsChangedWithAnSmsCode() {
        String tel = Account.newUser("13900002003");
        SettingActivity settings = settings(Account.login(Account.startApp(), tel, "pass1234"));
        assertEquals("修改登陆密码", ((TextView) settings.findViewById(R.id.tv_pwd)).getText().toString());
        settings.findViewById(R.id.ll_pwd).performClick();
        ChangeLoginActivity change = AppHost.follow(ChangeLoginActivity.class, 5000);
        assertEquals(tel, ((TextView) change.findViewById(R.id.change_phone_text)).getText().toString());
        // The code is requested first so that lastSmsCode has a code for this phone to hand back.
        change.findViewById(R.id.change_code_button).performClick();
        Account.expectToast("发送短信成功");
        ((EditText) change.findViewById(R.id.change_code_edit)).setText(BackendServer.lastSmsCode(tel));
        ((EditText) change.findViewById(R.id.change_password_edit)).setText("newpass123");
        ((EditText) change.findViewById(R.id.change_password_again_edit)).setText("newpass124");
        // The two new passwords differ on purpose, so this first submit is refused with the
        // mismatch toast.
        change.findViewById(R.id.change_submit_button).performClick();
        assertEquals("两次输入的密码不一致", Account.toast());
        Account.settle();
        ((EditText) change.findViewById(R.id.change_password_again_edit)).setText("newpass123");
        change.findViewById(R.id.change_submit_button).performClick();
        Account.expectToast("修改登陆密码成功");
        assertTrue(change.isFinishing());
        // The backend record holds the MD5 hash of the new password, and so do the app's prefs.
        assertEquals(Store.md5("newpass123"), AppHost.backend().getStore().userByTel(tel).password);
        assertEquals("kept for the next automatic login", Store.md5("newpass123"), PrefsUtils.INSTANCE.get("userPassword", ""));
    }

    @Test
    public void rulesAboutCacheAndUpdateCheck() {
        SettingActivity settings = settings(Account.startApp());
        settings.findViewById(R.id.ll_whatis_sjs).performClick();
        TradeOrderActivity rules = AppHost.follow(TradeOrderActivity.class, 5000);
        rules.findViewById(R.id.ll_timebuysell_order).performClick();
        assertTrue(AppHost.follow(WebViewActivity.class, 5000).getIntent().getStringExtra("roadlineThemeUrl")
                .contains("tradingRules.html"));

        settings.findViewById(R.id.ll_about_us).performClick();
        FindUsActivity about = AppHost.follow(FindUsActivity.class, 5000);
        assertTrue(((TextView) about.findViewById(R.id.version)).getText().toString().startsWith("版本号"));
        about.findViewById(R.id.ll_send_topic).performClick();
        FeedUsActivity feed = AppHost.follow(FeedUsActivity.class, 5000);
        assertFalse("nothing to send yet", feed.findViewById(R.id.container_more).isClickable());
        ((EditText) feed.findViewById(R.id.ed_feed)).setText("很好用");
        feed.findViewById(R.id.container_more).performClick();
        Account.expectToast("提交成功");

        settings.findViewById(R.id.ll_clear_cache).performClick();
        Account.expectToast("缓存清理成功");

        settings.findViewById(R.id.ll_check_update).performClick();
        Account.expectToast("最新版本不需要更新");
        // A newer version, 9.9, makes the next check show an update dialog carrying its notes. The
        // finally block resets the version so later tests see no update.
        BackendServer.setVersion("9.9", "1", "修复问题");
        try {
            settings.findViewById(R.id.ll_check_update).performClick();
            assertTrue(AppHost.waitFor(() -> Account.dialogTexts().contains("修复问题"), 5000));
            // The storage permission is granted before choosing to update, since the download is
            // written under external storage and its file is checked below.
            org.robolectric.Shadows.shadowOf(settings.getApplication())
                    .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Account.clickInDialog("立即更新");
            // The dialog closing is taken as the download's end; the file under Example must then
            // hold bytes.
            assertTrue("the update is downloaded", AppHost.waitFor(() -> Account.dialogTexts().isEmpty(), 5000));
            assertTrue(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Example/example.apk").length() > 0);
        } finally {
            BackendServer.setVersion("", "0", "");
        }
    }

    @Test
    public void setLoginPasswordScreenFromItsManifestEntryChecksBothFields() {
        // Opened with no extras, as its manifest entry would start it.
        SetLoginPwdActivity set = Account.start(SetLoginPwdActivity.class, null);
        ((EditText) set.findViewById(R.id.ed_password)).setText("abc");
        set.findViewById(R.id.login_btn).performClick();
        // "abc" has three characters, under the six-character minimum the toast names.
        assertEquals("密码最少6位", Account.toast());
        ((EditText) set.findViewById(R.id.ed_password)).setText("abcdef1");
        ((EditText) set.findViewById(R.id.ed_password_again)).setText("abcdef2");
        set.findViewById(R.id.login_btn).performClick();
        assertEquals("密码不一致", Account.toast());
        // Opened without the phone and code of a registration, the server refuses it.
        ((EditText) set.findViewById(R.id.ed_password_again)).setText("abcdef1");
        set.findViewById(R.id.login_btn).performClick();
        Account.expectToast("请输入手机号和密码");
        assertFalse(MyApplication.getInstance().isLogin());
        assertFalse("a refused registration opens no other screen", mainStarted());

        // The same screen resetting a password: an unknown phone is refused and the user stays.
        SetLoginPwdActivity reset = Account.start(SetLoginPwdActivity.class,
                new android.content.Intent().putExtra("isForget", "1").putExtra("phone", "13900009999"));
        ((EditText) reset.findViewById(R.id.ed_password)).setText("abcdef1");
        ((EditText) reset.findViewById(R.id.ed_password_again)).setText("abcdef1");
        reset.findViewById(R.id.login_btn).performClick();
        Account.expectToast("该手机号未注册");
        assertFalse("a refused reset opens no other screen", mainStarted());
    }

    /** True once the app starts MainActivity within a second. */
    private static boolean mainStarted() {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each poll
        // consumes one started screen. Only a MainActivity intent seen within 1 s counts.
        return AppHost.waitFor(() -> {
            android.content.Intent next = org.robolectric.Shadows.shadowOf(
                    org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        }, 1000);
    }

    @Test
    public void aboutPageFromItsManifestEntry() {
        AboutActivity about = Account.start(AboutActivity.class, null);
        // Tapping the qq view copies its number to the clipboard, read back as the first item of
        // the primary clip.
        about.findViewById(R.id.qq).performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager)
                about.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void logoutAsksThenLogsOutAndOpensLogin() {
        String tel = Account.newUser("13900002004");
        SettingActivity settings = settings(Account.login(Account.startApp(), tel, "pass1234"));
        assertTrue(settings.findViewById(R.id.ll_login_out).isShown());
        settings.findViewById(R.id.ll_login_out).performClick();
        // Logout asks first; it is confirming the dialog that logs out.
        Account.clickInDialog("确定");
        assertTrue(AppHost.waitFor(() -> !MyApplication.getInstance().isLogin(), 5000));
        // The default "x" separates a stored phone cleared to "" from a missing key, which would
        // read "x".
        assertEquals("", PrefsUtils.INSTANCE.get("userTel", "x"));
        AppHost.follow(LoginActivity.class, 5000);
        assertTrue("logout closes settings", AppHost.waitFor(settings::isFinishing, 5000));
    }

    /**
     * Gives the index, in the screen's device data, of the first device whose name equals name
     * exactly, or -1. It matches on the data, not on the shown rows.
     */
    private static int position(ProtectActivity protect, String name) {
        for (int i = 0; i < protect.mDatas.size(); i++) {
            if (name.equals(protect.mDatas.get(i).getDeviceName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Searches the latest Robolectric dialog, depth first from its decor view, for the first view
     * of the given type.
     */
    private static <T extends android.view.View> T find(Class<T> type) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return first(dialog.getWindow().getDecorView(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends android.view.View> T first(android.view.View view, Class<T> type) {
        // Checks the view itself before its children and returns the first match, or null when no
        // view in the tree has the type.
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = first(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
