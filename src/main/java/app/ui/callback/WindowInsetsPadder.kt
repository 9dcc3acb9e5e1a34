/*
 * Sizes a spacer view to the top system-window inset and pads the fragment's container below it,
 * recomputing both on every insets dispatch.
 */
package app.ui.callback

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.media2.DisplayUtils
import app.simultaneous.SimulVoiceFragment

// 用于处理窗口插图
class WindowInsetsPadder(
    private val view: View,
    private val host: SimulVoiceFragment
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = insets.systemWindowInsetTop

        // Without a context the padding is skipped, but the spacer height still updates. On a 1080
        // px wide screen the bottom padding is 604.8 px plus 28 dp, truncated by toInt.
        if (host.context != null) {
            // 计算容器的PaddingBottom
            val paddingBottom = DisplayUtils.getScreenWidth() * 0.56f + DisplayUtils.dp2px(28.0f)

            // 计算容器的新PaddingTop
            val paddingTop = DisplayUtils.dp2px(44.0f) + layoutParams.height
            // 更新容器内边距
            host.binding?.container?.setPadding(0, paddingTop, 0, paddingBottom.toInt())
        }
        view.layoutParams = layoutParams
        // The insets are returned unconsumed.
        return insets
    }
}
