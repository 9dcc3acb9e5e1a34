/*
 * Pauses the loading animation once the animator's value rises above 0.75 while the owner's
 * translation is not yet done. For example, 0.8 pauses it, while 0.75 or 0.5 does nothing, and a
 * null value counts as 0.
 */
package app.dialog3

import android.animation.ValueAnimator
import app.ui.documenthistory.DocumentTranslateFragment

class ProgressAnimatorListener(private val owner: DocumentTranslateFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val ref: DocumentTranslateFragment = owner
        val fraction: Float = (animation.animatedValue as Float?) ?: 0.0f
        if ((java.lang.Double.compare(fraction.toDouble(), 0.75) > 0) && !ref.translationDone) {
            val binding = ref.binding
            if (binding != null) {
                binding.loadingAnimation.pauseAnimation()
            }
        }
    }
}
