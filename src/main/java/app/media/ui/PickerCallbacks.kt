/*
 * Reacts to picker events: a loaded folder sets the title, a selection change updates the bottom
 * bar and list padding, and a click opens the preview screen. That screen reads
 * PreviewImageMediaActivity's shared medias list, which must be filled before it starts.
 */
package app.media.ui

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.media.selection.SelectionManager
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import com.media.picker.ui.MediaPickerActivity
import com.media.picker.ui.PreviewImageMediaActivity
import picker.PickerListener

class PickerCallbacks(
    private val activity: MediaPickerActivity,
    private val presenter: PickerFragment
) : PickerListener {
    override fun onImagesLoaded(folder: MediaFolder, imageMedias: List<ImageMedia>) {
        activity.viewBinding.titleView.text = folder.getDisplayName(activity)
    }

    override fun onImageSelected(imageMedia: ImageMedia) {
        // Single mode hides the bottom bar, a missing config changes nothing, and multi mode
        // refreshes the grid and shows the bar based on the selection count.
        when (presenter.config?.singleMode) {
            true -> activity.viewBinding.bottomBar.visibility = View.GONE
            null -> Unit
            false -> {
                activity.adapter?.notifyDataSetChanged()
                val selectedMedia = SelectionManager.selectedMedia
                when {
                    selectedMedia.size > 0 -> {
                        activity.viewBinding.bottomBar.visibility = View.VISIBLE
                        // For example, two selected with maxCount 9 formats the done text with 2
                        // and 9; without a config the shown limit falls back to 3.
                        activity.viewBinding.confirmView.text = presenter.getString(
                            R.string.string_select_done,
                            selectedMedia.size,
                            presenter.config?.maxCount ?: 3
                        )
                        // The larger bottom padding lets the list scroll clear of the visible bar,
                        // and it drops back to the smaller value once the selection is empty.
                        val paddingBottom = presenter.resources.getDimension(R.dimen.mp_dp_140)
                        activity.pickerFragment?.apply {
                            viewBinding.listView.setPadding(0, 0, 0, paddingBottom.toInt())
                        }
                    }

                    else -> {
                        activity.viewBinding.bottomBar.visibility = View.GONE
                        val paddingBottom = presenter.resources.getDimension(R.dimen.mp_dp_12)
                        activity.pickerFragment?.apply {
                            viewBinding.listView.setPadding(0, 0, 0, paddingBottom.toInt())
                        }
                    }
                }
            }
        }
    }

    override fun onImageClicked(imageMedia: ImageMedia, limitCount: Int) {
        // The preview always opens on the one item just clicked, at index 0.
        val position = 0

        PreviewImageMediaActivity.medias.clear()
        PreviewImageMediaActivity.medias.addAll(listOf(imageMedia))

        val intent = Intent(activity, PreviewImageMediaActivity::class.java).apply {
            this.putExtra("position", position)
            this.putExtra("limit_count", limitCount)
        }
        ContextCompat.startActivity(activity, intent, null)
    }
}
