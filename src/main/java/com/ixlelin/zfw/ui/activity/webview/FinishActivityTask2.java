package com.ixlelin.zfw.ui.activity.webview;

/**
 * Runnable that closes the activity the client belongs to.
 */
class FinishActivityTask2 implements Runnable {
    final WebViewActivity.WebClient webClient;

    FinishActivityTask2(WebViewActivity.WebClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public void run() {
        webClient.activity.finish();
    }
}
