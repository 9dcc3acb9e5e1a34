/*
 * Parked by DelayedRetryTask; sends a ConfigLoader retry with its stored count when run.
 */
package app.report;

public final class RetryTask implements Runnable {
    public final ConfigLoader loader;
    public final int retryCount;

    public RetryTask(ConfigLoader configLoader, int i) {
        this.loader = configLoader;
        this.retryCount = i;
    }

    @Override
    public final void run() {
        loader.sendRetry(this.retryCount);
    }
}
