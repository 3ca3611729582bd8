/*
 * Fetches a URL over HttpURLConnection and streams the body to external storage through
 * FileUtils.write2SDFromInput. downFile first asks FileUtils.isFileExist and returns without any
 * network access when the target is already present.
 */
package com.ixlelin.zfw.widget.chat;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into SDCardRoot + dir + fileName. Both methods answer 0 on success and -1 on
 * failure; downFile keeps a file that is already there, downFile2 always fetches it again.
 */
public class HttpDownload {

    public int downFile(String url, String dir, String fileName) {
        FileUtils fileUtils = new FileUtils();
        // Any existing file at that path counts as success, whatever its contents.
        if (fileUtils.isFileExist(dir, fileName)) {
            return 0;
        }
        return fetch(url, dir, fileName);
    }

    public Integer downFile2(String url, String dir, String fileName) {
        return fetch(url, dir, fileName);
    }

    private int fetch(String url, String dir, String fileName) {
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each give up after 15 seconds; the resulting IOException
            // becomes -1.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any status other than 200, even another 2xx code, is a failure, and nothing is
            // written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            input = connection.getInputStream();
            // write2SDFromInput deletes the half-written file when the copy fails.
            new FileUtils().write2SDFromInput(dir, fileName, input);
            return 0;
        } catch (IOException e) {
            return -1;
        } finally {
            // The stream and the connection are released on every path, including the early -1.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
