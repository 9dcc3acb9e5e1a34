// Stand-in for part of the Youdao translation SDK (com.youdao.sdk), which no registry here serves.
package com.youdao.sdk.common.network;

import com.youdao.sdk.common.YouDaoLog;

public final class HttpClient {
    /** For fire-and-forget requests: only a failure is logged. */
    public static final DownloadTask.DownloadTaskListener sDownloadTaskListener = new DownloadTask.DownloadTaskListener() {
        @Override
        public void onComplete(String url, DownloadResponse response) {
            if (response == null) {
                YouDaoLog.w("request failed: " + url);
            }
        }
    };

    private HttpClient() {
    }
}
