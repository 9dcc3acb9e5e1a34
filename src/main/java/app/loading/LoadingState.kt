/*
 * Animates a progress bar toward each value it gets, and fades the bar out once a load is done.
 * Both paths share one animator field, so every call cancels the running animation first. The done
 * flag lets only the first value of 100 or more start the fade, so repeated 100s do not restart
 * it.
 */
package app.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

/**
 * Shows a web page's load progress on a bar: each new value is animated to, and once the load
 * reaches 100 the bar fades out and hides.
 */
class LoadingState(progressBar: ProgressBar?) {

    /**
     * A null bar fails here, at construction, with IllegalArgumentException.
     */
    val progressBar: ProgressBar = requireNotNull(progressBar)

    val progressView: ProgressBar get() = progressBar

    private var done = false
    private var animator: Animator? = null

    fun setProgress(newProgress: Int) {
        animator?.cancel()
        if (newProgress >= 100) {
            if (done) return
            done = true
            progressBar.progress = newProgress
            animator = ObjectAnimator.ofFloat(progressBar, "alpha", 1f, 0f).apply {
                duration = 1500
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        progressBar.visibility = View.GONE
                        // Zeroed after hiding so that the next load starts from an empty bar.
                        progressBar.progress = 0
                    }
                })
                start()
            }
        } else {
            // A value under 100 after a finish means a new load, so clear the flag and undo the
            // fade.
            done = false
            progressBar.visibility = View.VISIBLE
            progressBar.alpha = 1f
            animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, newProgress).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
                start()
            }
        }
    }

    fun release() {
        animator?.cancel()
        animator = null
    }
}
