/*
 * Resizes a content view when the window's visible area changes, so the content stays above the
 * soft keyboard. On each global layout it measures the visible frame and compares it with the
 * height seen last time. Only when they differ does it derive a keyboard height from the screen
 * and status bar heights and set the content height to match. The watcher supplies the view, its
 * layout params and the stored height, and the view and params must be non-null when layout fires.
 */
package app.subscribe.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Insets
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import com.base.subscribe.SubInitManager

class KeyboardHeightListener(
    private val container: ContentLayoutWatcher
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() = with(container) {
        val rect = Rect()
        contentView!!.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.bottom - rect.top
        // Returning early on an unchanged height keeps repeated layout passes from requesting
        // layout again.
        if (visibleHeight == previousHeight) return@with
        // Screen height comes from window metrics on Android 11 and later, and from the display's
        // real size before that. It falls back to 0 when no app context is set.
        val screenHeight =
            SubInitManager.appContext?.run {
                val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics: WindowMetrics = wm.currentWindowMetrics
                    val bounds: Rect = windowMetrics.bounds
                    return@run bounds.height()
                } else {
                    val display = wm.defaultDisplay
                    val size = Point()
                    @Suppress("DEPRECATION")
                    display.getRealSize(size)
                    return@run size.y
                }
            } ?: 0

        // 窗口高度 - 可视区域的高度 - 状态栏高度（输入框距离底部的高度） >
        // 窗口高度 的四分之一就判定为软件盘已经弹开
        val wm = SubInitManager.appContext!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val statusBarHeight =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics: WindowMetrics = wm.currentWindowMetrics
                val insets: Insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.statusBars())
                insets.top
            } else {
                val system = Resources.getSystem()
                val statusId = system.getIdentifier("status_bar_height", "dimen", "android")
                if (statusId > 0) system.getDimensionPixelSize(statusId) else 0
            }
        // keyboard height
        val keyboardHeight = (screenHeight - visibleHeight) - statusBarHeight
        // The keyboard counts as open only above a quarter of the screen. With a 2400 px screen, a
        // 1500 px frame and a 100 px status bar, it is 800 px, above 600, so the content gets 1600
        // px.
        val keyboardOpened = keyboardHeight > screenHeight / 4
        val params = contentParams!!
        if (keyboardOpened) {
            params.height = screenHeight - keyboardHeight
        } else {
            params.height = screenHeight
        }
        contentView!!.requestLayout()
        // Stored only after the resize, so the next pass compares against this frame.
        previousHeight = visibleHeight
    }
}
