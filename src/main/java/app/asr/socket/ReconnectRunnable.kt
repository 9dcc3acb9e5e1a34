package app.asr.socket

import app.asr.socket2.AsrConnectionListener
import app.asr.socket2.AsrManagerConnection

class ReconnectRunnable(val owner:AsrWebSocketClient):Runnable {
    override fun run() {
        owner.listeners?.forEach {
            // Every listener must be an AsrConnectionListener whose connection is an
            // AsrManagerConnection, or the casts throw.
            val connection = (it as AsrConnectionListener).connection
            connection.connect()
            val client = connection.client
            if (client != null) {
                // restore the original address before reconnecting
                client.url = connection.mUrl
            }
            (connection as AsrManagerConnection).callback.onReconnecting()
        }
        // Runs once after all the listeners have been notified.
        owner.connect()
    }

}
