/*
 * Runnable that, run on the main handler, passes an HTTP status code to the given poster's
 * listener through onError.
 */
package app.report;

public final class ResponseErrorTask implements Runnable {
    public final HttpPoster listener;
    public final int errorCode;

    public ResponseErrorTask(HttpPoster listener, int errorCode) {
        this.listener = listener;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        this.listener.listener.onError(this.errorCode);//回调error
    }
}
