/*
 * Once layout has given the open-language icon a screen position, shows the tip popup above it and
 * closes the popup after three seconds if it is still open. The listener removes itself first, so
 * it runs only once. It also attaches PopupDismissListener, which clears the pending handler posts
 * when the popup closes.
 */
package app.web.translate

import android.view.Gravity
import android.view.ViewTreeObserver
import app.media2.DensityUtil
import app.ui3.WebTranslateActivity
import popup.ImageTipPopup

// Global Layout Listener
class GlobalLayoutListener(private val activity: WebTranslateActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // 当布局完成后，移除监听器避免重复回调
        activity.binding?.openLanguageView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        val location = IntArray(2)
        activity.binding?.openLanguageView?.getLocationOnScreen(location)

        val popup: ImageTipPopup by activity.jsBridgeLazy

        popup.setOnDismissListener(PopupDismissListener(activity))

        // Passed to showAtLocation as the x offset, which Gravity.END measures from the right
        // edge.
        val xOffset = DensityUtil.dpToPx(40f)  // popup水平偏移40dp（转换为像素）

        if (popup.contentWidth == 0) {   // 尚未记录宽度时取contentView的宽度
            popup.contentWidth = popup.contentView.width
        }
        // Places the popup's bottom at the icon's top, then moves it 3.5dp lower. At density 2, an
        // icon at y 500 and a popup 120 high give 500 − 120 + 7 = 387.
        val newY = location[1] - popup.contentHeight + DensityUtil.dpToPx(3.5f)    //再向下偏移3.5dp
        popup.calculateArrowOffset(activity.binding?.openLanguageView!!)   //计算箭头位置

        // 在点击图标上方显示 popup
        popup.showAtLocation(activity.binding?.openLanguageView!!, Gravity.TOP or Gravity.END, xOffset, newY)

        // 设置定时器3秒后关闭 popup
        activity.mainHandler.postDelayed({
            if (popup.isShowing) {  // 检查是否正在展示
                popup.dismiss()
            }
        }, 3000)
    }
}
