/*
 * Applies the window's top inset to a ConstraintLayout, either as top padding or as top margin
 * depending on kind. It returns the insets without consuming them.
 */
package app.screen.view

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * 统一处理系统窗口边衬垫的监听器
 * @param targetView 目标视图
 * @param kind 种类(1=设置顶部内边距, 其他=设置顶部外边距)
 */
class InsetsPaddingListener(
    private val targetView: ConstraintLayout,
    private val kind: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // Kind 0 and every value other than 1 take the same margin path, using the full system
            // window top inset rather than the status bar inset alone.
            0 -> {
                val layoutParams = targetView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = insets.systemWindowInsetTop
                // Reassigning layoutParams requests a new layout, so the changed margin takes
                // effect.
                targetView.layoutParams = layoutParams
            }
            1 -> {
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                // setPadding sets all four sides, so any left, right or bottom padding set earlier
                // becomes 0.
                targetView.setPadding(0, statusBars.top, 0, 0)
            }
            else -> {
                val layoutParams = targetView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = insets.systemWindowInsetTop
                targetView.layoutParams = layoutParams
            }
        }
        return insets
    }
}
