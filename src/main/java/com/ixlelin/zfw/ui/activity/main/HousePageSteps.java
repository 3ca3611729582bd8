package com.ixlelin.zfw.ui.activity.main;

import android.app.Activity;
import android.content.Intent;

import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.onekeyshare.ShareCallback;
import com.ixlelin.zfw.onekeyshare.ShareDialog;
import com.ixlelin.zfw.ui.activity.comment.CommentActivity;
import com.ixlelin.zfw.ui.activity.comment.WriteCommentActivity;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.utils.StringUtils;

/**
 * Steps the house pages (presale detail, fast booking) share: the house's brief link with the
 * logged-in user's broker number, the share dialog, and the two comment buttons.
 */
public class HousePageSteps {

    public static String briefUrl(String code) {
        String brokerNum = "";
        // The broker number is filled only for a logged-in user with a login model and OBJECT.
        // Otherwise it stays "", giving "&hcode=" with no value.
        if (MyApplication.getInstance().isLogin() && MyApplication.getInstance().getLoginModel() != null
                && MyApplication.getInstance().getLoginModel().getOBJECT() != null) {
            brokerNum = MyApplication.getInstance().getLoginModel().getOBJECT().getBrokerNo();
        }
        // Neither part is encoded. Code "A1" and broker "B2" give BASE_URL +
        // "quoBrief?code=A1&hcode=B2", and a null broker number becomes the text "null".
        return ApiConstants.BASE_URL + "quoBrief?code=" + code + "&hcode=" + brokerNum;
    }

    /** Shows the share dialog; an empty description shares the name as the text. */
    public static void share(Activity activity, String name, String description, ShareCallback callback) {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.disableSSOWhenAuthorize();
        shareDialog.setTitle(name);
        shareDialog.setText(StringUtils.isEmpty(description) ? name : description);
        shareDialog.setSilent(false);
        shareDialog.setShareContentCustomizeCallback(callback);
        shareDialog.show(activity);
    }

    public static void showComments(Activity activity, Intent intent) {
        // setClass replaces the caller's target but keeps the extras already on the intent.
        intent.setClass(activity, CommentActivity.class);
        activity.startActivity(intent);
    }

    /** Writing a comment asks for a login first; the login comes back to fromPager. */
    public static void writeComment(Activity activity, Intent intent, Class<?> fromPager) {
        if (MyApplication.getInstance().isLogin()) {
            intent.setClass(activity, WriteCommentActivity.class);
        } else {
            // The class name rides along so the login screen can return to the page that asked.
            intent.putExtra("fromPager", fromPager.getName());
            intent.setClass(activity, LoginActivity.class);
        }
        activity.startActivity(intent);
    }
}
