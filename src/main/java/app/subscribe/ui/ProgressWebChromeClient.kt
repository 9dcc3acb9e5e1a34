/*
 * Drives a web page's loading bar and title through the host activity. Each progress report
 * animates the bar from its current value to the new one. At 100 percent the bar instead snaps to
 * full and fades out over 1.5 seconds. The activity's tracker holds the bar and an animating flag,
 * and progress events are ignored while the tracker is null.
 */
package app.subscribe.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.base.subscribe.module.web.WebClientActivity

internal class ProgressWebChromeClient(
    private val activity: WebClientActivity
) : WebChromeClient() {

    override fun onProgressChanged(
        view: WebView,
        newProgress: Int
    ) {
        super.onProgressChanged(view, newProgress)
        val handler = activity.progressTracker ?: return
        val progressBar = handler.progressBar
        val oldProgress = progressBar.progress
        // The animating flag lets the fade start only once. A later report of 100 during the fade
        // takes the progress branch instead.
        if (newProgress >= 100 && !handler.animating) {
            handler.animating = true
            progressBar.progress = newProgress
            // 开启属性动画让进度条平滑消失
            val newProgress = progressBar.progress
            val ta = ObjectAnimator.ofFloat(
                progressBar,
                "alpha",
                1.0f,
                0.0f
            )
            ta.duration = 1500
            ta.interpolator = DecelerateInterpolator()
            // Each frame of the fade gives the update listener the tracker and the final progress
            // value.
            ta.addUpdateListener(ProgressAnimUpdateListener(handler, newProgress))
            ta.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // When the fade ends, the tracker is notified so it can reset its state.
                        handler.onProgressAnimationEnd()
                    }
                },
            )
            ta.start()
        } else {
            // 开启属性动画更新进度条进度
            val animation = ObjectAnimator.ofInt(
                progressBar,
                "progress",
                oldProgress,
                newProgress,
            )
            animation.duration = 300
            animation.interpolator = DecelerateInterpolator()
            animation.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    handler.clearAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    handler.clearAnimation()
                }
            })
            animation.start()
        }
    }

    override fun onReceivedTitle(
        view: WebView,
        title: String
    ) {
        super.onReceivedTitle(view, title)
        // The page title appears in the activity's message view as soon as it arrives.
        activity.viewBinder.messageView.text = title
    }
}
