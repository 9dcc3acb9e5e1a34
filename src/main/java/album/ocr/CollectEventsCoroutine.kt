/*
 * Feeds the activity view model's state into EventCollector. The state flow is made
 * lifecycle-aware, passed through JsonUtils.toFlow, and collected until the coroutine is
 * cancelled.
 */
package album.ocr

import album.translate.ui.CameraResultActivity
import androidx.lifecycle.flowWithLifecycle
import app.util2.JsonUtils
import kotlinx.coroutines.flow.asStateFlow

/**
 * 收集和处理事件的协程
 */
class CollectEventsCoroutine(private val activity: CameraResultActivity) {

    suspend fun collectEvents() {
        activity.viewModel.let { viewModel ->
            val stateFlow = viewModel.state.asStateFlow()
            // flowWithLifecycle uses its default STARTED state. It stops collecting upstream when
            // the activity drops below STARTED and starts again when it returns.
            val lifecycleAwareFlow = stateFlow.flowWithLifecycle(activity.lifecycle)
            JsonUtils.toFlow(lifecycleAwareFlow).collect(EventCollector(activity))
        }
    }
}
