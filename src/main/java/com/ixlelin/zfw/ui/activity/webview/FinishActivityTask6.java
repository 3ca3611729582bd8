package com.ixlelin.zfw.ui.activity.webview;

/**
 * Runnable that closes the activity the client belongs to.
 */
class FinishActivityTask6 implements Runnable {
    final WebViewActivity.WebClient webClient;

    FinishActivityTask6(WebViewActivity.WebClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public void run() {
        webClient.activity.finish();
    }
}
