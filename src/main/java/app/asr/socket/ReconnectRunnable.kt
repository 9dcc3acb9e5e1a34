package app.asr.socket

import com.youdao.ydasr.AsrManager

class ReconnectRunnable(val owner:AsrWebSocketClient):Runnable {
    override fun run() {
        owner.listeners?.forEach {
            // connect() signs a new address, which the client uses for the next attempt.
            val connection = it.connection
            connection.connect()
            val client = connection.webSocket
            if (client != null) {
                client.url = connection.url
            }
            (connection.owner as AsrManager.ConnectionCallback).onReconnecting()
        }
        // Runs once after all the listeners have been notified.
        owner.connect()
    }

}
