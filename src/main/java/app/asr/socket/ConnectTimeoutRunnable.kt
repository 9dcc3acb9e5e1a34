/*
 * AsrWebSocketListener removes this runnable on open and on failure, and the state check below
 * makes a late run do nothing.
 */
package app.asr.socket

/**
 * Fires when a connect attempt is still pending after the connect timeout: the attempt is given up
 * and a reconnect scheduled.
 */
class ConnectTimeoutRunnable(private val client: AsrWebSocketClient) : Runnable {
    override fun run() {
        if (client.state == 0) {
            client.state = -1
            client.scheduleReconnect()
        }
    }
}
