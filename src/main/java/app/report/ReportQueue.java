/*
 * Runs event writes one after another on a background thread named xh_report, created lazily by
 * whichever of enqueue or flush runs first. enqueue posts an InsertEventTask for each event. Only
 * in debug mode do both methods also schedule flushRunnable: enqueue after a one-second delay,
 * flush at once.
 */
package app.report;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Map;

public final class ReportQueue {

    /**
     * flushRunnable and retryTask are separate RetryFlushTask instances, so
     * removeCallbacks(flushRunnable) leaves a pending retryTask in place.
     */
    public static final Runnable flushRunnable = new RetryFlushTask();
    public static Handler handler = null;

    public static boolean enabled = false;
    public static final RetryFlushTask retryTask = new RetryFlushTask();

    public static void enqueue(String key, long timestamp, Map<String, Object> extra) {
        if (handler == null) {
            // 创建一个handlerThread
            HandlerThread handlerThread = new HandlerThread("xh_report");
            // 开启线程
            handlerThread.start();
            // 任务在这个子线程中执行
            handler = new Handler(handlerThread.getLooper());
        }

        // 向数据库中插入这条事件
        handler.post(new InsertEventTask(key, timestamp, extra));

        if (AnalyticsTracker.debug) {
            // Removing before reposting debounces: a burst of enqueue calls yields one flush, one
            // second after the last call.
            handler.removeCallbacks(flushRunnable);
            handler.postDelayed(flushRunnable, 1000);
        }
    }

    public static void flush() {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("xh_report");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }

        if (AnalyticsTracker.debug) {
            handler.removeCallbacks(flushRunnable);
            handler.post(flushRunnable);
        }
    }
}
