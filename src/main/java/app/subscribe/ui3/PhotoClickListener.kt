/*
 * Click handler that always asks PhotoPickerScreen to remove the photo at index 2, without reading
 * the clicked view.
 */
package app.subscribe.ui3

import android.view.View
import app.profile.PhotoPickerScreen

/**
 * Remove icon of PhotoPickerScreen's third photo card: drops the photo at index 2, as the first
 * two cards' icons drop index 0 and 1. [position] is the branch number the screen passes.
 */
class PhotoClickListener(private val screen: PhotoPickerScreen, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        screen.removePhoto(2)
    }
}
