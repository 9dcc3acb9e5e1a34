/*
 * Handles a tap on a media item by reporting it, with the configured maximum count, to the
 * selection callback. In single mode it also confirms the selection at once.
 */
package app.media.ui

import app.gallery.MediaPickerAdapter
import com.media.picker.bean.ImageMedia

class MediaSelectRelay(
    private val presenter: PickerFragment,
    private val adapter: MediaPickerAdapter
) : (ImageMedia, Int) -> Unit {
    override fun invoke(media: ImageMedia, position: Int) {
        presenter.selectionCallback?.onImageClicked(media, adapter.config.maxCount)
        if (adapter.config.singleMode) presenter.confirmSelection()
    }
}
