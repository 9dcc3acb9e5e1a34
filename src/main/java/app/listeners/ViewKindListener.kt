/*
 * Serves two callback types. The insets path works on any view, but the activity-result path
 * requires target to be a PhotoPickerScreen, or the cast throws.
 */
package app.listeners

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.profile.PhotoPickerScreen

/**
 * Shared by the profile area's screens; [kind] selects the job. As an insets listener (kinds 0 and
 * 3) it pads the view it is set on by the status bar height. Kind 1: a picked image joins the
 * feedback form's photos (three at most) and the thumbnails are redrawn.
 */
class ViewKindListener(private val target: Any, private val kind: Int) :
    OnApplyWindowInsetsListener, ActivityResultCallback<Uri> {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        // Sets the top padding rather than adding to it, so repeated insets passes do not stack;
        // left, right and bottom keep their values.
        v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun onActivityResult(result: Uri) {
        val screen = target as PhotoPickerScreen
        // Cancelling the picker gives an empty uri, and nothing changes.
        if (result.toString().isNotEmpty() && screen.selectedPhotos.size < 3) {
            screen.selectedPhotos.add(result)
            screen.updateThumbnails()
        }
    }
}
