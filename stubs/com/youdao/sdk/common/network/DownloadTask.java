// Stand-in for part of the Youdao translation SDK (com.youdao.sdk), which no registry here serves:
// fetches one URL off the main thread and hands the answer (null on failure) to its listener.
package com.youdao.sdk.common.network;

import android.os.AsyncTask;

@SuppressWarnings("deprecation")
public class DownloadTask extends AsyncTask<String, Void, DownloadResponse> {
    private static final int TIMEOUT_MS = 10000;

    public interface DownloadTaskListener {
        void onComplete(String url, DownloadResponse response);
    }

    private final DownloadTaskListener mListener;
    private String mUrl;

    public DownloadTask(DownloadTaskListener listener) {
        mListener = listener;
    }

    @Override
    protected DownloadResponse doInBackground(String... urls) {
        if (urls == null || urls.length == 0 || urls[0] == null) {
            return null;
        }
        mUrl = urls[0];
        return HttpHelper.getRequestSync(mUrl, TIMEOUT_MS);
    }

    @Override
    protected void onPostExecute(DownloadResponse response) {
        if (mListener != null) {
            mListener.onComplete(mUrl, response);
        }
    }
}
