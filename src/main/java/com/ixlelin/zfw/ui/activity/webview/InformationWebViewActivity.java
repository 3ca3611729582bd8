/*
 * Shows a web page in a WebView with a title bar, a back button and a share button, all filled
 * from Intent extras read once in initData. The WebView gets JavaScript, pinch zoom, wide viewport
 * and text autosizing, and InfoWebClient decides which links stay inside it. Back handling depends
 * on two extras: "isPush" equal to "1" sends both the hardware key and the on-screen button to
 * MainActivity plus a delayed exit task, while "isBack" above 0 lets the on-screen button walk web
 * history first. Sharing builds a ShareDialog from the same title, text, image and URL extras.
 */
package com.ixlelin.zfw.ui.activity.webview;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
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
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.widget.webview.ProgressWebView;

public class InformationWebViewActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.recomend_webview)
    ProgressWebView webview;
    @Bind(R.id.webview_title)
    TextView webviewTitle;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    private String url;
    private String title;
    private String content;
    private String imageUrl;
    /**
     * Holds the "isPush" extra; only the exact string "1" switches both back paths to the
     * MainActivity route, and null or any other value keeps normal back behaviour.
     */
    private String pushFlag;
    /**
     * From the "isBack" extra, default 0; only a value above 0 lets the on-screen back button step
     * through web history, so with 0 it pops the screen even when the page has history.
     */
    private int backMode=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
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
    protected void initData() {
        // The SDK is initialised here, before any share dialog can be opened from the share
        // button.
        ShareSDK.initSDK(this);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("roadlineThemeTitle");
            url = getIntent().getStringExtra("roadlineThemeUrl");
            content = getIntent().getStringExtra("roadlineTitle");
            imageUrl = getIntent().getStringExtra("roadlineImgUrl");
            pushFlag = getIntent().getStringExtra("isPush");
            backMode = getIntent().getIntExtra("isBack",0);
        }
        webviewTitle.setText(title);
        WebSettings setting=webview.getSettings();
        setting.setJavaScriptEnabled(true);

        setting.setAppCacheEnabled(true);

        // Built-in zoom stays on for pinch gestures; the on-screen zoom buttons are switched off
        // again below for API levels above 11.
        setting.setDisplayZoomControls(true);

        setting.setBuiltInZoomControls(true);
        setting.setPluginState(WebSettings.PluginState.ON);
        setting.setSupportZoom(true);

        setting.setUseWideViewPort(true);

        setting.setLoadWithOverviewMode(true);//缩放至屏幕大小
        setting.setTextZoom(100);
        if (Build.VERSION.SDK_INT >= 21) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT > 11) {
            setting.setDisplayZoomControls(false);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            // Remote debugging of page contents is on only when the app is built with the
            // debuggable flag.
            webview.setWebContentsDebuggingEnabled(0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        }
        applyLayoutAlgorithm(true);
        // The client is set before loadUrl so the first page's redirects already go through
        // InfoWebClient.
        webview.setWebViewClient(new InfoWebClient());
        webview.loadUrl(url);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The new MainActivity starts first, and InfoKeyExitTask runs 300 ms later; returning
            // true keeps the default back handling from also running.
            if ("1".equals(pushFlag)) {
                startActivity(new Intent(this, MainActivity.class));
                AppUtils.runOnUIDelayed(new InfoKeyExitTask(this), 300);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before unbind because ButterKnife.unbind clears the bound view fields.
        if (webview != null) {
            webview.destroy();
        }
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @OnClick({R.id.ll_backimg, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                if ("1".equals(pushFlag)) {
                    startActivity(new Intent(this, MainActivity.class));
                    AppUtils.runOnUIDelayed(new InfoBackExitTask(this), 300);
                } else {
                    // Both conditions must hold: with backMode 1 and no history, or backMode 0
                    // with history, the screen is popped instead.
                    if (webview.canGoBack()&&backMode>0) {
                        webview.goBack();
                    } else {
                        AppNavigator.pop(this);
                    }
                }
                break;
            case R.id.ll_share:
                share(url, content, title, imageUrl);
                break;
        }
    }

    private void share(String url, String text, String title, String imageUrl) {
        final ShareDialog shareDialog = new ShareDialog();
        shareDialog.disableSSOWhenAuthorize();
        shareDialog.setTitle(title);
        // Falls back to the title as share text when content is null or empty.
        if (!StringUtils.isEmpty(text)) {
            shareDialog.setText(text);
        } else {
            shareDialog.setText(title);
        }
        shareDialog.setDialogMode(true);
        shareDialog.setShareContentCustomizeCallback(new InfoShareCustomizer(this, imageUrl, url, text));
        shareDialog.show(this);
    }

    private class InfoWebClient extends WebViewClient {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load ordinary web links itself.
            if (url.startsWith("http:") || url.startsWith("https:") ) {
                return false;
            }
            try {
                // Only "scheme:" and "intent:" links are handed to the system as ACTION_VIEW; a
                // launch that throws, such as when no app handles the link, is ignored.
                if(url.startsWith("scheme:")||url.startsWith("intent:")){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            } catch (Exception e) {

            }
            // Every non-web link is consumed here, so links with other schemes do nothing.
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
