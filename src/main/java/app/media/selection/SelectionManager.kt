/*
 * Holds one shared list of selected media and a single listener that is told when an item is
 * deselected.
 */
package app.media.selection

import com.media.picker.bean.ImageMedia

object SelectionManager {
    val selectedMedia: MutableList<ImageMedia?> = mutableListOf<ImageMedia?>()
    var listener: MediaPickCallback? = null

    fun deselect(imageMedia: ImageMedia) {
        // Items not in the list return early, so the listener fires only on a real removal.
        selectedMedia.contains(imageMedia) || return
        selectedMedia.remove(imageMedia)
        listener?.onMediaPicked(imageMedia, false)
    }
}
