/*
 * Restarts the activity's animator one second after each run ends, so the animation repeats with a
 * pause; the other animator callbacks do nothing.
 */
package app.vip

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import app.core.CoroutineDelay
import kotlinx.coroutines.launch
import payment.flow.VipPayActivity

class AnimatorEndListener(private val activity: VipPayActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        activity.lifecycleScope.launch {
            CoroutineDelay.delay(1000L)
            // If animator is null when the delay ends, nothing restarts.
            activity.animator?.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
