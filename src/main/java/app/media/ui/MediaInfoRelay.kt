/*
 * Removes the given media from the SelectionManager selection and ignores the index argument.
 */
package app.media.ui

import app.media.selection.SelectionManager
import com.media.picker.bean.ImageMedia

object MediaInfoRelay : (ImageMedia, Int) -> Unit {
    override fun invoke(mediaLocalInfo: ImageMedia, index: Int) {
        SelectionManager.deselect(mediaLocalInfo)
    }
}
