/*
 * Shows either a URL or an inline HTML string in a WebView, with a title, back button and optional
 * share button set from Intent extras. Inline HTML from the "content" extra sets isBack, which
 * hides sharing and makes every back action leave the screen instead of walking web history.
 * WebClient keeps all navigation inside the view and watches for fixed wallet result pages: on a
 * match it finishes named earlier screens through AppNavigator, schedules one of the
 * FinishActivityTask classes 300 ms later and shows a success toast. Sharing sends the page title,
 * URL and a bitmap of the logo resource, or the launcher icon, to WebViewShareHandler.
 */
package com.ixlelin.zfw.ui.activity.webview;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.onekeyshare.ShareDialog;
import com.ixlelin.zfw.ui.activity.money.BindCardSucessActivity;
import com.ixlelin.zfw.ui.activity.money.RechargeActivity;
import com.ixlelin.zfw.ui.activity.money.ToMiaoaActivity;
import com.ixlelin.zfw.ui.activity.money.ToUserCardActivity;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.webview.ProgressWebView;

public class WebViewActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.recomend_webview)
    ProgressWebView webview;
    @Bind(R.id.webview_title)
    TextView webviewTitle;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    private String url;
    /**
     * Raw resource id from the "logo" extra; 0 means none was passed, and the share button then
     * uses the launcher icon instead.
     */
    private int logo;
    private String title;
    private String content;
    private String imageUrl;
    /**
     * Holds the "isGone" extra; only "1" hides the share button.
     */
    private String hideShare;
    private String htmlContent;
    /**
     * True only while inline HTML is shown; it blocks history navigation in both back paths and
     * hides the share button.
     */
    private boolean isBack=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {
        ShareSDK.initSDK(this);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("roadlineThemeTitle");
            url = getIntent().getStringExtra("roadlineThemeUrl");
            logo = getIntent().getIntExtra("logo", 0);
            content = getIntent().getStringExtra("roadlineTitle");
            imageUrl = getIntent().getStringExtra("roadlineImgUrl");
            hideShare = getIntent().getStringExtra("isGone");
            htmlContent = getIntent().getStringExtra("content");
        }
        webviewTitle.setText(title);
        // Non-empty HTML wins over the URL; an empty string counts as absent, so the URL is loaded
        // instead.
        if(htmlContent!=null&&!"".equals(htmlContent)) {
            isBack=true;
            // A null base URL means the inline HTML has no origin to resolve relative links
            // against.
            webview.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        }else {
            isBack=false;
            webview.loadUrl(url);
        }
        WebSettings settings=webview.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setAppCacheEnabled(true);

        // Built-in pinch zoom stays on, and the on-screen zoom buttons are switched off again
        // below on API levels above 11.
        settings.setDisplayZoomControls(true);

        settings.setBuiltInZoomControls(true);

        settings.setBlockNetworkImage(false);

        settings.setSupportZoom(true);

        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        settings.setTextZoom(100);
        if (Build.VERSION.SDK_INT > 11) {
            settings.setDisplayZoomControls(false);
        }
        if(Build.VERSION.SDK_INT >= 19){
            // Page debugging is enabled only for builds carrying the debuggable flag.
            webview.setWebContentsDebuggingEnabled(0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        }
        applyLayoutAlgorithm(true);
        webview.setWebViewClient(new WebClient());
        // && binds tighter than ||, so this reads isBack || "1".equals(hideShare); e.g. a URL page
        // with "isGone" "1" hides sharing, as does any inline HTML page.
        if (isBack||hideShare!=null&&"1".equals(hideShare)) {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            llShare.setVisibility(View.INVISIBLE);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @TargetApi(11)
    private void applyLayoutAlgorithm(boolean useTextAutosizing) {
        WebSettings webSettings = webview.getSettings();
        WebSettings.LayoutAlgorithm layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL;
        if (useTextAutosizing && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING;
        }
        webSettings.setLayoutAlgorithm(layoutAlgorithm);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()&&!isBack) {
                WebSettings ws = webview.getSettings();
                // Switching to LOAD_NO_CACHE before goBack makes the earlier page load from the
                // network; the mode stays set for all later loads in this view.
                ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
                webview.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before unbind, because ButterKnife.unbind clears the bound view fields.
        if (webview!=null) {
            webview.destroy();
        }
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @OnClick({R.id.ll_backimg, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                if (webview.canGoBack()&&!isBack) {
                    webview.goBack();
                } else {
                    AppNavigator.pop(this);
                }
                break;
            case R.id.ll_share:
                BitmapDrawable bitmapDrawable;
                // The chosen resource is opened as a raw stream and decoded into a BitmapDrawable,
                // whose bitmap goes to the share handler.
                if(logo==0){
                    bitmapDrawable= new BitmapDrawable(getResources().openRawResource(R.mipmap.ic_launcher));
                }else {
                    bitmapDrawable = new BitmapDrawable(getResources().openRawResource(logo));
                }
                share(url, title, bitmapDrawable.getBitmap(), logo);
                break;
        }

    }

    private void share(String url, String text, Bitmap bitmap, int logo) {
        final ShareDialog shareDialog = new ShareDialog();
        shareDialog.disableSSOWhenAuthorize();
        // The dialog title is always the app name, and the page title becomes the share text.
        shareDialog.setTitle(getString(R.string.app_name));
        shareDialog.setText(text);
        shareDialog.setDialogMode(true);
        shareDialog.setShareContentCustomizeCallback(new WebViewShareHandler(this, bitmap,url,logo));
        shareDialog.show(this);
    }


    class WebClient extends WebViewClient {
        /** The screen the delayed FinishActivityTasks close. */
        final WebViewActivity activity = WebViewActivity.this;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The first three result pages are matched with contains, so they still match with
            // extra query text; the later four use equals and need the exact URL.
            if (url.contains("https://pay.example/wallet/sina_deposit_message.html")) {
                // The recharge screen is finished and ToMiaoaActivity started before the delayed
                // task, so the new screen is already on top when FinishActivityTask1 runs 300 ms
                // later.
                AppNavigator.finishActivitiesByName(RechargeActivity.class.getName());
                Intent intent = new Intent();
                intent.setClass(WebViewActivity.this, ToMiaoaActivity.class);
                startActivity(intent);
                AppUtils.runOnUIDelayed(new FinishActivityTask1(this), 300);
                ToastUtils.showShort(context, "充值成功");
            } else if (url.contains("https://pay.example/wallet/sinapay_message.html")) {
                AppNavigator.finishActivitiesByName(ToMiaoaActivity.class.getName());
                AppUtils.runOnUIDelayed(new FinishActivityTask2(this), 300);
                ToastUtils.showShort(context, "转存成功");
            } else if (url.contains("https://pay.example/wallet/withdraw.html")) {
                AppNavigator.finishActivitiesByName(ToUserCardActivity.class.getName());
                AppUtils.runOnUIDelayed(new FinishActivityTask3(this), 300);
                ToastUtils.showShort(context, "提现申请已提交,预计到帐时间1-3天");
            } else if (url.equals("https://pay.example/wallet/sina_set_pwd_message.html")) {//设置新浪支付密码
                AppNavigator.finishActivitiesByName(BindCardSucessActivity.class.getName());
                AppUtils.runOnUIDelayed(new FinishActivityTask4(this), 300);
                ToastUtils.showShort(context, "新浪支付密码设置成功");
            } else if (url.equals("https://pay.example/wallet/sina_mod_pwd_message.html")) {//修改新浪支付密码
                ToastUtils.showShort(context, "修改支付密码成功");
                AppUtils.runOnUIDelayed(new FinishActivityTask5(this), 300);
            } else if (url.equals("https://pay.example/wallet/sina_mod_phone_message.html")) {//修改手机号
                ToastUtils.showShort(context, "修改手机号成功");
                AppUtils.runOnUIDelayed(new FinishActivityTask6(this), 300);
            } else if (url.equals("https://pay.example/wallet/sina_find_pwd_message.html")) {//找回密码
                ToastUtils.showShort(context, "找回密码成功");
                AppUtils.runOnUIDelayed(new FinishActivityTask7(this), 300);
            } else {
                // Any other URL is loaded into this same view by hand rather than by returning
                // false, which keeps every link inside the WebView.
                view.loadUrl(url);
            }
            // Always true: matched result pages are never loaded, and the rest were already loaded
            // by the call above.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // The default handler is called first, and a toast then shows the primary error code
            // with the certificate's text.
            super.onReceivedSslError(view, handler, error);
            ToastUtils.showShort(WebViewActivity.this, error.getPrimaryError() + " " + error.getCertificate());
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
