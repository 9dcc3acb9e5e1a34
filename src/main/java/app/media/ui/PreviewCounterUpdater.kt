/*
 * Sets the preview screen's counter text to the page position over the pager adapter's item count,
 * using 0 when the fragment has no adapter.
 */
package app.media.ui

import com.media.picker.bean.ImageMedia
import com.media.picker.ui.PreviewImageMediaActivity

class PreviewCounterUpdater(
    private val activity: PreviewImageMediaActivity,
    private val fragment: PreviewImageFragment
) : (ImageMedia, Int) -> Unit {
    override fun invoke(media: ImageMedia, position: Int) {
        activity.viewBinding.textView.text =
            "$position/${fragment.adapter?.itemCount ?: 0}"
    }
}
