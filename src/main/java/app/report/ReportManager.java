/*
 * Owns the background thread and the shared flushing flag for behavior uploads; scheduleFlush
 * queues BehaviorReportTask on that thread.
 */
package app.report;


import android.os.Handler;
import android.os.HandlerThread;

public final class ReportManager {
    public static boolean flushing = false;
    public static Handler handler = null;
    public static final BehaviorReportTask behaviorTask = new BehaviorReportTask();
    public static final ReportFlushTask flushTask = new ReportFlushTask();
    public static void scheduleFlush() {
        // The "behavior_report" thread and its handler are created on the first call and reused
        // afterwards.
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("behavior_report");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        if (AnalyticsTracker.initialized) {
            // Removing first keeps at most one pending run; nothing is posted while
            // AnalyticsTracker.initialized is false.
            handler.removeCallbacks(behaviorTask);
            handler.post(behaviorTask);
        }
    }
}
