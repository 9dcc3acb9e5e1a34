/*
 * Feeds the fragment's view model uiState, passed through JsonUtils.toFlow, into a new
 * LanguageEventEmitter.
 */
package app.camera2

import app.util2.JsonUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.asStateFlow

class LanguageEventObserver internal constructor(private val fragment: CameraTranslateFragment){

    suspend fun observe(){
        // Collection restarts each time the lifecycle reaches CREATED; nothing is collected while
        // viewModel is null.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel?.let { viewModel ->
                JsonUtils.toFlow(viewModel.uiState.asStateFlow().flowWithLifecycle(fragment.lifecycle))
                    .collect(LanguageEventEmitter(fragment))
            }
        }
    }
}
