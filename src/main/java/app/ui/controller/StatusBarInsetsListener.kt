/*
 * Pads the root view's top by the status-bar inset on the first insets dispatch only, using the
 * page's loaded flag as a once-only guard.
 */
package app.ui.controller

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.push2.PushDetailPage

// 处理状态栏insets变化的监听器
class StatusBarInsetsListener(
    private val owner: PushDetailPage,
    private val root: View
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (!owner.loaded) {
            // 根布局根据状态栏高度自适应
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            root.setPadding(0, systemBars.top, 0, 0)
            // Once the flag is set, later dispatches leave the padding untouched, even if the
            // inset changes.
            owner.loaded = true
        }
        return insets
    }
}
