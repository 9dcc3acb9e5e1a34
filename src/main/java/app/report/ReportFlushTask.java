package app.report;

/**
 * Posted by ReportCallback 30 s after a failed upload; it only calls ReportQueue.flush.
 */
public final class ReportFlushTask implements Runnable {
    @Override
    public final void run() {
        ReportQueue.flush();
    }
}
