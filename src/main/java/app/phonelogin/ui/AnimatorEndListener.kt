/*
 * Adapts a plain callback to Animator.AnimatorListener: the callback runs only when an animation
 * ends, and start, cancel and repeat events are ignored.
 */
package app.phonelogin.ui

import android.animation.Animator

class AnimatorEndListener(private val target: () -> Unit) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        target.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
