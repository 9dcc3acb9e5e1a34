package app.event

import org.greenrobot.eventbus.EventBus

/** The app's one event bus: greenrobot's default EventBus. */
object EventBusHelper {

    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun bus(): EventBus = EventBus.getDefault()
}
