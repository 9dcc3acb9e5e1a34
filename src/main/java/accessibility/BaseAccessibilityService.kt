/*
 * The system starts this service once the user turns it on. onServiceConnected publishes it in two
 * static slots, instance2 and AccessibilityApiHolder.api, which other code reads to get the root
 * node and the windows, and onDestroy empties them again. Accessibility events and interrupts are
 * ignored, so the service only answers queries.
 */
package accessibility

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import app.accessibility.AccessibilityApi
import com.rentetix.translator.domain.model.event.MsgAnyEvent
import org.greenrobot.eventbus.EventBus

/**
 * 屏幕翻译的无障碍服务：连接后把自己交给AccessibilityApi，供悬浮球读取屏幕上的文字。
 */
open class BaseAccessibilityService : AccessibilityService(), AccessibilityApi {

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance2 = this
        AccessibilityApi.AccessibilityApiHolder.api = this
        // The screen-translation page closes its permission dialog and starts the ball.
        EventBus.getDefault().post(MsgAnyEvent(10))
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        // Cleared first, so a caller never reaches a service that is going away.
        clear()
        super.onDestroy()
    }

    override fun getRootNode(): AccessibilityNodeInfo? = rootInActiveWindow

    /**
     * True only while this object is the published instance; after onDestroy, or once another
     * instance has connected, it returns false.
     */
    override fun isEnabled(): Boolean = instance2 === this

    override fun getWindows2(): List<AccessibilityWindowInfo>? = windows

    private fun clear() {
        // Each slot is cleared only if it still holds this object, so a service destroyed late
        // never wipes a newer one.
        if (instance2 === this) {
            instance2 = null
        }
        if (AccessibilityApi.AccessibilityApiHolder.api === this) {
            AccessibilityApi.AccessibilityApiHolder.api = null
        }
    }

    companion object {
        /**
         * The connected service, or null while it is not enabled.
         */
        @JvmStatic
        var instance2: BaseAccessibilityService? = null
            private set

        @JvmField
        val BASE_SERVICE_CLS: Class<out AccessibilityService> = BaseAccessibilityService::class.java

        @JvmStatic
        fun getInstance(): BaseAccessibilityService? = instance2
    }
}
