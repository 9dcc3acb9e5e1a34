/*
 * On every scroll of the profile page, it resets and deactivates the binding's adView and fades in
 * the bottom divider as the page scrolls down.
 */
package app.listeners

import android.view.View
import app.media2.DensityUtil

/**
 * 个人页面滚动时改变透明度
 */
class ScrollAlphaListener(val owner: ProfileFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (owner.binding!=null){
            val controller = owner.binding!!.adView
            if (controller != null) {
                controller.resetSpeed()
                controller.isActive = false
            }
        }
        // Alpha grows linearly over the first 173dp of scrollY. A scroll of 86.5dp gives 0.5, and
        // 173dp or more is clamped to 1 below.
        val alphaNum = scrollY / DensityUtil.dp(173f).toFloat()

        if (alphaNum >=1){
            owner.binding?.bottomDivider?.alpha=1f
        }else {
            owner.binding?.bottomDivider?.alpha= alphaNum
        }
    }
}
