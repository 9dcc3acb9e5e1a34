package app.core2

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to the destroy action of a [PlaySessionTimerTask]: releases it and removes
 * the attach state listeners from every tracked [androidx.recyclerview.widget.RecyclerView].
 */
class BindingFactory(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, PlaySessionTimerTask::class.java, "destroy", "destroy()V", 0),
    Function0<Any?> {

    override fun invoke() {
        // The cast fails if the bound receiver is not a PlaySessionTimerTask.
        val decoration = boundReceiver as PlaySessionTimerTask
        decoration.release()
        val map = decoration.attachStateListeners
        // Every listener is detached before the map is cleared, so no RecyclerView keeps one after
        // release.
        for ((recyclerView, listener) in map) {
            recyclerView.removeOnAttachStateChangeListener(listener)
        }
        map.clear()
    }
}
