/*
 * Creates one DownloadTask per URL, each sharing HttpClient.sDownloadTaskListener, and hands each
 * one with its URL to AsyncTasks.safeExecuteOnExecutor.
 */
package com.youdao.sdk.app.other;

import com.youdao.sdk.common.network.DownloadTask;
import com.youdao.sdk.common.network.HttpClient;
import com.youdao.sdk.common.util.AsyncTasks;

public class DownloadAllRunnable implements Runnable {
    public final Iterable<String> urls;

    @Override
    public void run() {

        for (final String url : urls) {
            AsyncTasks.safeExecuteOnExecutor(new DownloadTask(HttpClient.sDownloadTaskListener), url);
        }
    }

    public DownloadAllRunnable(final Iterable<String> urls) {

        this.urls = urls;
    }
}
