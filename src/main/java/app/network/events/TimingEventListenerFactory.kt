/*
 * Gives every OkHttp call its own new TimingEventListener instance.
 */
package app.network.events

import okhttp3.Call
import okhttp3.EventListener

class TimingEventListenerFactory : EventListener.Factory {
    override fun create(call: Call): EventListener {
        return TimingEventListener()
    }
}
