/*
 * Only onOpen has a default body, so a subclass must handle messages, closing and failure; the
 * message text may be null.
 */
package app.asr.socket

/**
 * What AsrWebSocketClient tells each of its listeners, on the main thread.
 */
abstract class DeviceInfoCache {
    /** The socket is open; audio may be sent from now on. */
    open fun onOpen() {
    }

    abstract fun onMessage(text: String?)

    abstract fun onClosed()

    /** The connection failed and will not be retried. */
    abstract fun onFailure()
}
