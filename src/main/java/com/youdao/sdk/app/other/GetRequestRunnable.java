/*
 * Performs a blocking HTTP GET on the thread that runs it and calls the listener on that same
 * thread. The listener gets REQUEST_ERROR when HttpHelper returns no response, otherwise the
 * response converted to a string.
 */
package com.youdao.sdk.app.other;

import com.youdao.sdk.app.HttpErrorCode;
import com.youdao.sdk.common.network.DownloadResponse;
import com.youdao.sdk.common.network.HttpHelper;
import com.youdao.sdk.common.network.HttpResponses;

public class GetRequestRunnable implements Runnable {

    public final String url;
    /**
     * Passed unchanged to HttpHelper.getRequestSync, which determines its unit.
     */
    public final int timeout;
    public final HttpHelper.HttpJsonListener listener;

    @Override
    public void run() {

        final DownloadResponse downloadResponse = HttpHelper.getRequestSync(url, timeout);
        if (downloadResponse == null) {
            listener.onError(HttpErrorCode.REQUEST_ERROR);
        } else {
            listener.onResult(HttpResponses.asResponseString(downloadResponse));
        }
    }

    public GetRequestRunnable(String url, int timeout, HttpHelper.HttpJsonListener listener) {

        this.url = url;
        this.timeout = timeout;
        this.listener = listener;
    }
}
