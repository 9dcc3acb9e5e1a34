package app.launch

import androidx.camera.core.impl.O0OO_2
import app.media2.MainThreadHandler
import app.media2.SystemUtils

internal class StartCheckAction(
    private val service: ScreenTranslationActivity
) : () -> Unit {
    override fun invoke() {
        val activity = service
        // 设置待处理标志
        activity.pendingAccessibilityCheck = true

        // 检查悬浮窗权限，请求码为 101
        val hasOverlay = SystemUtils.requestOverlayPermission(activity, 101)

        // 返回 false 时延迟 500ms 后继续处理
        if (!hasOverlay) {
            // Retries the check after 500 ms when the overlay permission is not yet granted.
            MainThreadHandler.postDelayed(500L, O0OO_2(activity, 5))
        }
    }
}
