/*
 * Passes a changed media item to the fragment's selection callback, if one is set, and ignores the
 * flag and index.
 */
package app.media.ui

import com.media.picker.bean.ImageMedia

class MediaChangeRelay(private val presenter: PickerFragment) : (ImageMedia, Boolean, Int) -> Unit {
    override fun invoke(media: ImageMedia, selected: Boolean, index: Int) {
        presenter.selectionCallback?.onImageSelected(media)
    }
}
