package com.ixlelin.zfw.ui.activity.webview;

/**
 * Runnable that closes the activity the client belongs to.
 */
class FinishActivityTask4 implements Runnable {
    final WebViewActivity.WebClient webClient;

    FinishActivityTask4(WebViewActivity.WebClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public void run() {
        webClient.activity.finish();
    }
}
