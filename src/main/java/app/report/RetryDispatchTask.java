/*
 * AppLogLoader counterpart of DelayedRetryTask, gated by ConfigLoader's shared sPosted flag.
 */
package app.report;

public final class RetryDispatchTask implements Runnable {
    public final AppLogLoader loader;
    public final int retryCount;

    @Override
    public final void run() {
        if (ConfigLoader.sPosted) {
            loader.sendRetry(retryCount);
        } else {
            // Until sPosted is set, the retry is parked as a DelayedRetryTask2 in the loader's
            // pendingTask.
            loader.pendingTask = new DelayedRetryTask2(loader, retryCount);
        }
    }

    public RetryDispatchTask(AppLogLoader appLogLoader, int i) {
        this.loader = appLogLoader;
        this.retryCount = i;
    }
}
