package com.ixlelin.zfw.ui.activity.webview;

/**
 * Runnable that closes the activity held in the client's this$0 field.
 */
class FinishActivityTask5 implements Runnable {
    final WebViewActivity.WebClient webClient;

    FinishActivityTask5(WebViewActivity.WebClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public void run() {
        webClient.this$0.finish();
    }
}
