// Stand-in for part of the Youdao translation SDK (com.youdao.sdk), which no registry here serves.
package com.youdao.sdk.common.util;

import android.os.AsyncTask;

@SuppressWarnings("deprecation")
public final class AsyncTasks {
    private AsyncTasks() {
    }

    /** Runs the task on the shared thread pool, so several can run at once. */
    @SafeVarargs
    public static <P> void safeExecuteOnExecutor(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
