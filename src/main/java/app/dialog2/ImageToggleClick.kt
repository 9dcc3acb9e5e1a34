/*
 * Tap handler that flips the OCR activity's shared position between 0 and 1 and shows the matching
 * image: 1 shows the activity's drawable, and any other value shows the alternate one.
 */
package app.dialog2

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View

import com.github.chrisbanes.photoview.PhotoView

import app.translate.ui3.OcrActivity

internal class ImageToggleClick(
    private val owner: OcrActivity,
    private val altDrawable: Drawable?,
    private val photoView: PhotoView,
    private val matrix: Matrix
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // 1 - position turns 0 into 1 and 1 into 0.
        owner.position = 1 - owner.position
        val displayDrawable = when (owner.position) {
            1 -> owner.drawable
            else -> altDrawable
        }
        // A null drawable leaves the view and its matrix unchanged, but the position has already
        // flipped.
        if (displayDrawable != null) {
            photoView.setImageDrawable(displayDrawable)
            photoView.setSuppMatrix(matrix)
        }
    }
}
