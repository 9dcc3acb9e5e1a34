/*
 * Captures a ConnectionManager and an int at construction and passes the int to handleSuspended
 * when run.
 */
package api.connection;

public final class ResultRunnable implements Runnable {
    public final ConnectionManager client;
    public final int result;

    public ResultRunnable(ConnectionManager client, int result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public final void run() {
        this.client.handleSuspended(this.result);
    }
}
