/*
 * Holds picker state: the selected media and folder lists, the chosen folder and the latest
 * action. Screens read that action through the read-only actionFlow, while other code writes to
 * actions.
 */
package app.media.ui

import androidx.lifecycle.ViewModel
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MediaPickerViewModel : ViewModel() {
    val selectedMedias = ArrayList<ImageMedia>()
    val folders = ArrayList<MediaFolder>()
    var selectedFolder: MediaFolder? = null
    /**
     * As a StateFlow it starts at null and skips a value equal to the current one, so an identical
     * data-class action is not delivered twice.
     */
    val actions = MutableStateFlow<Action?>(null)
    val actionFlow: StateFlow<Action?> = actions.asStateFlow()

    sealed class Action {
        init {
            System.currentTimeMillis()
        }

        data class LoadMediaAction(
            val imageMedias: List<ImageMedia>? = null,
            val folders: List<MediaFolder>? = null
        ) : Action()

        data class SelectMediaAction(
            val imageMedias: List<ImageMedia>,
            val selectFolder: MediaFolder
        ) : Action()
    }
}
