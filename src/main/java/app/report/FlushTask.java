/*
 * Runnable wrapper that calls ReportQueue.flush.
 */
package app.report;

public final class FlushTask implements Runnable {
    @Override
    public final void run() {
        ReportQueue.flush();
    }
}
