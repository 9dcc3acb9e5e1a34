/*
 * An image view whose only added behaviour is a fade-in.
 */
package app.camera2

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Marker of the photo tab on the camera screen; [start] fades it in. */
class TabIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun start() {
        // Resetting first makes each call replay the full 300 ms fade from invisible.
        alpha = 0f
        animate().alpha(1f).setDuration(300L).start()
    }
}
