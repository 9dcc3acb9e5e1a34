package app.report;

/**
 * Posted by ReportCallback 30 s after a failed behavior upload; it schedules the behavior queue's
 * upload again.
 */
public final class ReportFlushTask implements Runnable {
    @Override
    public final void run() {
        ReportManager.scheduleFlush();
    }
}
