package app.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import app.media2.AppContextHolder
import java.lang.reflect.Proxy

interface AccessibilityApi {
    companion object {
        // Read on each call: the holder's proxy initialises this interface while DEFAULT is
        // still being built, so a value kept at class load would stay null.
        val instance: AccessibilityApiHolder get() = AccessibilityApiHolder.DEFAULT
    }

    fun getRootNode(): AccessibilityNodeInfo?

    fun isEnabled(): Boolean

    /**
     * May be null; callers must handle a missing window list.
     */
    fun getWindows2(): List<AccessibilityWindowInfo>?

    class AccessibilityApiHolder : AccessibilityApi {
        // Calls are dispatched through a dynamic proxy handled by AutoApiHandler.
        private val proxy: AccessibilityApi = Proxy.newProxyInstance(
            AppContextHolder.getContext().classLoader,
            arrayOf(AccessibilityApi::class.java),
            AutoServiceInvocationHandler()
        ) as AccessibilityApi

        override fun getRootNode(): AccessibilityNodeInfo? {
            return proxy.getRootNode()
        }
        override fun isEnabled(): Boolean {
            return proxy.isEnabled()
        }
        override fun getWindows2(): List<AccessibilityWindowInfo>? {
            return proxy.getWindows2()
        }

        companion object {
            /**
             * Building DEFAULT at class load creates the proxy, so the app context must already be
             * available.
             */
            val DEFAULT = AccessibilityApiHolder()
            @JvmField
            var api: AccessibilityApi?=null
            /**
             * The context is looked up once on first use and then kept.
             */
            val context by lazy(ContextSupplier)
            object ContextSupplier : ()-> Context{
                override fun invoke(): Context {
                    return AppContextHolder.getContext()
                }
            }
        }
    }
}
