/*
 * Marks the screen-translation activity as waiting on the accessibility check and its success. It
 * then binds the base accessibility service class through ContextProvider and schedules
 * StartActivityRunnable for that activity 500 ms later on the main thread.
 */
package app.launch

import accessibility.BaseAccessibilityService
import app.accessibility.util.ContextProvider
import app.media2.MainThreadHandler
import app.screen.translate.StartActivityRunnable

// 绑定服务后延迟 500ms 执行后续处理
internal class ServiceBindAction(
    private val service: ScreenTranslationActivity
) : () -> Unit {
    override fun invoke() {
        val activity = service
        // 设置两个待处理标志
        activity.pendingAccessibilityCheck = true
        activity.accessibilitySuccessPending = true

        val targetClass = BaseAccessibilityService.BASE_SERVICE_CLS
        ContextProvider.bindService(activity, targetClass)

        MainThreadHandler.postDelayed(500L, StartActivityRunnable(activity))
    }
}
