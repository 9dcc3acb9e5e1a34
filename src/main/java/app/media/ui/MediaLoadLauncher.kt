/*
 * Copies loaded media and folders into the view model's lists on its own scope, then publishes a
 * selection action for observers.
 */
package app.media.ui

import androidx.lifecycle.viewModelScope
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import kotlinx.coroutines.launch

class MediaLoadLauncher(private val viewModel: MediaPickerViewModel) :
    (List<ImageMedia>, List<MediaFolder>) -> Unit {
    override fun invoke(medias: List<ImageMedia>, folders: List<MediaFolder>) {
        viewModel.viewModelScope.launch {
            viewModel.selectedMedias.clear()
            viewModel.selectedMedias.addAll(medias)
            viewModel.folders.clear()
            viewModel.folders.addAll(folders)
            // Needs at least one folder, because the first becomes the selected folder. The action
            // holds the view model's own list, not a copy.
            viewModel.actions.value =
                MediaPickerViewModel.Action.SelectMediaAction(
                    viewModel.selectedMedias,
                    viewModel.folders[0]
                )
        }
    }
}
