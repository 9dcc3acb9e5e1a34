package app.launch

import app.media2.MainThreadHandler
import app.media2.SystemUtils
import app.screen.translate.StartActivityRunnable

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
            // The settings page has opened; 500 ms later the guide on how to grant it starts.
            MainThreadHandler.postDelayed(500L, StartActivityRunnable(activity))
        }
    }
}
