/*
 * Final holder for one ConnectionManager, which SignOutDisconnectRunnable reads to reach its
 * client.
 */
package api.connection;

public final class ClientHolder {
    public final ConnectionManager client;

    public ClientHolder(ConnectionManager client) {
        this.client = client;
    }
}
