package album.ocr

import album.translate.ui.CameraResultActivity
import androidx.lifecycle.flowWithLifecycle
import app.util2.JsonUtils
import kotlinx.coroutines.flow.O0OOO_2

/**
 * 收集和处理事件的协程
 */
class CollectEventsCoroutine(private val fragment: CameraResultActivity) {

    /**
     * Does nothing when there is no view model. flowWithLifecycle further limits emission to the
     * default STARTED state, so events arrive only while the activity is visible.
     */
    suspend fun collectEvents() {
        CameraResultActivity.getViewModel(fragment)?.let { viewModel ->
            val stateFlow = O0OOO_2(viewModel.state)
            val lifecycleAwareFlow = stateFlow.flowWithLifecycle(fragment.lifecycle)
            JsonUtils.toFlow(lifecycleAwareFlow).collect(EventCollector(fragment))
        }
    }
}
