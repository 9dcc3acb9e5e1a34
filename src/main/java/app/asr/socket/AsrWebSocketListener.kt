/*
 * OkHttp calls these methods on its own thread. Each one updates the client's state and retry
 * count at once, then posts the listener calls to the main thread.
 */
package app.asr.socket

import app.media2.MainThreadHandler
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Passes the socket's events to the client's listeners on the main thread; a failure before a
 * cancel schedules a reconnect.
 */
class AsrWebSocketListener(private val client: AsrWebSocketClient) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // The pending connect timeout is removed, so it cannot give up a connection that has
        // opened.
        MainThreadHandler.mainHandler.removeCallbacks(client.connectTimeoutRunnable)
        client.webSocket = webSocket
        client.state = 1
        // Retry counting starts again after a successful open.
        client.retryCount = 0
        MainThreadHandler.post {
            client.listeners?.toList()?.forEach { it.onOpen() }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // A copy, because a listener may remove itself while the list is walked.
        MainThreadHandler.post {
            client.listeners?.toList()?.forEach { it.onMessage(text) }
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the server's close with the same code, which lets OkHttp finish the close and
        // call onClosed.
        webSocket.close(code, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        client.state = -1
        MainThreadHandler.post {
            client.listeners?.toList()?.forEach { it.onClosed() }
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        MainThreadHandler.mainHandler.removeCallbacks(client.connectTimeoutRunnable)
        client.state = -1
        // No listener is told of the failure here; only the reconnect is scheduled.
        MainThreadHandler.post { client.scheduleReconnect() }
    }
}
