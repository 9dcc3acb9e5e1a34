/*
 * Adapts a no-argument callback to Animator.AnimatorListener, running it only when the animation
 * ends; start, repeat and cancel events do nothing.
 */
package app.phonelogin.ui

import android.animation.Animator

class AnimatorEndListener3(
    private val endCallback: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        endCallback.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
