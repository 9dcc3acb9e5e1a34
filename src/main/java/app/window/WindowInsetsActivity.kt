/*
 * Shows a screen whose root layout handles window insets through an InsetsPaddingListener and
 * whose back icon is wired to CloseClickListener.
 */
package app.window

import androidx.core.view.ViewCompat
import app.base.BindingActivity
import app.databinding.WindowInsetsBinding
import app.media2.ClickUtils
import app.screen.view.CloseClickListener
import app.screen.view.InsetsPaddingListener
import com.rentetix.translator.R

// 处理窗口边衬区的界面，带返回按钮
class WindowInsetsActivity : BindingActivity<WindowInsetsBinding>(R.layout.window_insets) {

    override fun initView() {
        // 为根布局设置窗口边衬区监听
        val root = binding?.rootLayout
        if (root != null) {
            // Registering on root replaces the view's default insets handling; the listener runs
            // whenever insets are dispatched to that view, such as when it is first attached.
            ViewCompat.setOnApplyWindowInsetsListener(
                root,
                InsetsPaddingListener(root, 0)
            )
        }

        // 绑定返回按钮
        val ivBack = binding?.ivBack
        if (ivBack != null) {
            ClickUtils.bindClick(ivBack, CloseClickListener(this))
        }
    }

    companion object {
        const val NO_ANIMATION = 0
    }
}
