/*
 * Animates the toolbar thumbnail after its image has loaded, shrinking it toward a 40dp square
 * while moving it toward the frame container's window position over 300 ms. Scale and translation
 * run together in one set with a linear interpolator. A listener holding the path and fragment is
 * attached to react to the animation.
 */
package app.camera

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatImageView
import app.camera2.CameraTranslateFragment
import app.media2.DensityUtil
import java.math.BigDecimal
import java.math.RoundingMode

class ThumbnailAnimator(
    private val imageView: AppCompatImageView,
    private val path: String,
    private val fragment: CameraTranslateFragment
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        // A failed load leaves the thumbnail untouched.
        if (!show) return

        imageView.visibility = View.VISIBLE

        val binding = fragment.binding
        val content = binding?.toolbarBinding
        val targetView = content?.frameContainer
        val placeholder = content?.avatarImage ?: return

        // Shrinks the thumbnail to 40dp while moving it onto the target view
        val animSize = DensityUtil.dpToPx(40f)
        val animSet = AnimationSet(true)
        val placeWidth = placeholder.width
        val placeHeight = placeholder.height
        // A zero size, as before layout, keeps the scale at 1 instead of dividing by zero. For
        // example, if 40dp is 120 px and the width is 300 px, the scale is 0.4000.
        val scaleX = if (placeWidth == 0) 1f else BigDecimal(animSize)
            .divide(BigDecimal(placeWidth), 4, RoundingMode.HALF_UP).toFloat()
        val scaleY = if (placeHeight == 0) 1f else BigDecimal(animSize)
            .divide(BigDecimal(placeHeight), 4, RoundingMode.HALF_UP).toFloat()
        val scaleAnim = ScaleAnimation(
            1f, scaleX,
            1f, scaleY,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        val targetPos = IntArray(2)
        targetView?.getLocationInWindow(targetPos)
        // This is half the size lost by shrinking, for example (300 - 120) / 2 = 90. The end
        // offset subtracts it because the centered pivot leaves the shrunk image inset by that
        // much.
        val dx0 = (placeWidth - animSize) / 2
        val dy0 = (placeHeight - animSize) / 2
        val dy1 = placeholder.top + dy0
        val translateAnim = TranslateAnimation(
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, (targetPos[0] - dx0).toFloat(),
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, (targetPos[1] - dy1).toFloat()
        )
        animSet.apply {
            addAnimation(scaleAnim)
            addAnimation(translateAnim)
            interpolator = LinearInterpolator()
            duration = 300L
        }
        placeholder.startAnimation(animSet)
        animSet.setAnimationListener(ThumbnailAnimationListener(placeholder, path, fragment))
    }
}
