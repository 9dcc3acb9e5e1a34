/*
 * Starts CollectEventsCoroutine each time the activity reaches CREATED and cancels it when the
 * lifecycle drops below that state, such as on destroy.
 */
package album.ocr

import album.translate.ui.CameraResultActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 在Activity中观察事件的协程
 */
class ObserveStateCoroutine(private val activity: CameraResultActivity) {

    suspend fun observe() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            CollectEventsCoroutine(activity).collectEvents()
        }
    }
}
