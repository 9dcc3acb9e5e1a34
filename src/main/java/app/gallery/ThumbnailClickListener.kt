/*
 * position is fixed when the listener is built, so it stays the bound position even after items
 * move. Nothing happens while onItemClick is null.
 */
package app.gallery

import android.view.View
import com.media.picker.bean.ImageMedia

/**
 * A tap on a selected thumbnail's mark: hands the media and the position it was bound at to the
 * adapter's onItemClick.
 */
class ThumbnailClickListener(
    private val adapter: GalleryAdapter,
    private val media: ImageMedia,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemClick?.invoke(media, position)
    }
}
