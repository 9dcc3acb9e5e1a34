/*
 * Runnable that calls handleConnected on the stored ConnectionManager on whichever thread runs it.
 */
package api.connection;

public final class ClientRunnable implements Runnable {
    public final ConnectionManager client;

    public ClientRunnable(ConnectionManager client) {
        this.client = client;
    }

    @Override
    public final void run() {
        this.client.handleConnected();
    }
}
