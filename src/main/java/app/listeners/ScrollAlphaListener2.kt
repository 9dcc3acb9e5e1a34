/*
 * Fires on every scroll step of the settings content. It resets the contentBinding speed
 * controller, then sets the spacer's alpha from scrollY.
 */
package app.listeners

import android.view.View
import app.media2.DensityUtil
import app.profile.ProfileSettingsActivity

/**
 * 设置页面滚动时改变标题栏背景透明度，与个人页面的 ScrollAlphaListener 相同
 */
class ScrollAlphaListener2(val owner: ProfileSettingsActivity) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Any scroll resets the speed controller and marks it inactive.
        owner.binding?.contentBinding?.let { controller ->
            controller.resetSpeed()
            controller.isActive = false
        }
        // Alpha grows linearly over the first 173dp of scroll and is capped at 1.
        val alphaNum = scrollY / DensityUtil.dp(173f).toFloat()
        // If dp(173f) is 519 pixels, scrollY 259 gives alpha about 0.5, and scrollY 600 gives 1.
        owner.binding?.spacer?.alpha = if (alphaNum >= 1) 1f else alphaNum
    }
}
