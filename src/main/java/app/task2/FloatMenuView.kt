/*
 * Full-screen panel that only forwards closing: handleClose ignores its view and calls onClose,
 * which does nothing while none is set.
 */
package app.task2

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * 悬浮窗中的全屏翻译面板；关闭时回调onClose，由创建者把它从窗口移除。
 */
class FloatMenuView(context: Context) : FrameLayout(context) {

    var onClose: (() -> Unit)? = null

    /**
     * Called with the clicked view when the panel is closed from outside.
     */
    fun handleClose(view: View) {
        onClose?.invoke()
    }
}
