/*
 * Runnable parked by RetryDispatchTask that sends an AppLogLoader retry with its stored count when
 * run.
 */
package app.report;

public final class DelayedRetryTask2 implements Runnable {
    public final AppLogLoader loader;
    public final int retryCount;

    public DelayedRetryTask2(AppLogLoader appLogLoader, int i) {
        this.loader = appLogLoader;
        this.retryCount = i;
    }

    @Override
    public final void run() {
        loader.sendRetry(this.retryCount);
    }
}
