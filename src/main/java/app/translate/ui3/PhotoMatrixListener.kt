/*
 * Mirrors the PhotoView's supplementary matrix into the caller-owned matrix on every drag step and
 * every scale step.
 */
package app.translate.ui3

import android.graphics.Matrix
import com.github.chrisbanes.photoview.OnScaleChangedListener
import com.github.chrisbanes.photoview.OnViewDragListener
import com.github.chrisbanes.photoview.PhotoView

/**
 * Keeps [matrix] equal to the photo's pan and zoom after each drag or pinch, so switching between
 * the result and the original photo keeps the same view of it.
 */
class PhotoMatrixListener(
    private val photoView: PhotoView,
    private val matrix: Matrix
) : OnViewDragListener, OnScaleChangedListener {

    override fun onDrag(dx: Float, dy: Float) {
        // getSuppMatrix writes the whole matrix into the given object, so neither the deltas nor
        // the focus point are needed.
        photoView.getSuppMatrix(matrix)
    }

    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
        photoView.getSuppMatrix(matrix)
    }
}
