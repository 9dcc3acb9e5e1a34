/*
 * Animates the hosting activity's page-load progress bar from WebView progress callbacks. An
 * update below 100, or any update after completion was marked, animates the bar from its current
 * value to the new one over 300 ms. The first update at 100 or more sets the bar directly, marks
 * progressDone on the activity's viewRecycler and fades the bar out over 1.5 s. The listeners
 * attached to each animator receive that same viewRecycler holder.
 */
package app.phonelogin.ui

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity

class WebProgressClient(val activity: PhoneLoginWebClientActivity): WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.viewRecycler.let {
            // Progress is ignored until the activity has a viewRecycler.
            it ?: return
            val pb = it.progressBar
            val startProgress = pb.progress // 当前进度作为动画起点
            // 当进度达到100%且尚未标记完成时，执行淡出动画
            if (newProgress >= 100 && !it.progressDone) {
                // Marked before animating so a later update of 100 takes the growth branch instead
                // of starting a second fade.
                it.progressDone = true
                pb.progress = newProgress // 直接设置最终进度
                // Read back after setting, so the listener gets the value the bar holds, which
                // ProgressBar clamps to its max.
                val nowProgres = pb.progress
                // 创建透明度渐变动画
                val fadeOut = ObjectAnimator.ofFloat(pb, "alpha", 1f, 0f).apply {
                    duration = 1500  // 动画时长
                    interpolator = DecelerateInterpolator() // 减速插值器
                    addUpdateListener(ProgressUpdateListener(it, nowProgres))
                    addListener(ProgressAnimatorEndListener(it))
                }
                fadeOut.start()
            } else {
                // 如果尚未到达100%，进行平滑增长动画
                ObjectAnimator.ofInt(pb, "progress", startProgress, newProgress).apply {
                    duration =
                        300 // 动画时长（毫秒）
                    interpolator =
                        DecelerateInterpolator() // 减速插值器
                    addListener(AnimatorEndListener2(it))
                }.start()
            }
        }
    }
    override fun onReceivedTitle(view: WebView?, title: String) {
        super.onReceivedTitle(view, title)
    }
}
