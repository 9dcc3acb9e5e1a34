/*
 * Runs after ConfigLoader's retry delay and either sends the retry at once or parks it.
 */
package app.report;

public final class DelayedRetryTask implements Runnable {
    public final ConfigLoader loader;
    public final int retryCount;

    @Override
    public final void run() {
        if (ConfigLoader.sPosted) {
            loader.sendRetry(retryCount);
        } else {
            // The parked RetryTask runs once, on a true result from the listener added in
            // scheduleDelayed.
            loader.pendingTask = new RetryTask(loader, retryCount);
        }
    }

    public DelayedRetryTask(ConfigLoader cloader, int i) {
        this.loader = cloader;
        this.retryCount = i;
    }
}
