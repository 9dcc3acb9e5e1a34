/*
 * Performs a blocking HTTP POST of params to url on the thread that runs it, then calls the
 * listener on that same thread. The listener gets REQUEST_ERROR for a null response, otherwise the
 * response converted to a string.
 */
package com.youdao.sdk.app.other;

import com.youdao.sdk.app.HttpErrorCode;
import com.youdao.sdk.common.network.DownloadResponse;
import com.youdao.sdk.common.network.HttpHelper;
import com.youdao.sdk.common.network.HttpResponses;

import java.util.Map;

public class PostRequestRunnable implements Runnable {
    public final String url;
    /**
     * Raw Map handed unchanged to HttpHelper.postRequestSync, which decides how keys and values
     * are encoded.
     */
    public final Map params;
    public final int timeout;
    public final HttpHelper.HttpJsonListener listener;

    @Override
    public void run() {
        final DownloadResponse downloadResponse = HttpHelper.postRequestSync(url, params, timeout);
        if (downloadResponse == null) {
            listener.onError(HttpErrorCode.REQUEST_ERROR);
        } else {
            listener.onResult(HttpResponses.asResponseString(downloadResponse));
        }
    }

    public PostRequestRunnable(String url, Map params, int timeout, HttpHelper.HttpJsonListener listener) {
        this.url = url;
        this.params = params;
        this.timeout = timeout;
        this.listener = listener;
    }
}
