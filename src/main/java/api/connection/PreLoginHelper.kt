/*
 * Lets one object act as a Firebase component factory that returns a Cleaner, provide Cursor
 * readers that return a default instead of throwing, and listen for pre-login token results. Each
 * token callback logs through AppLogger and overwrites the shared OneKeyLoginHelper.preGotState,
 * so that field holds the latest outcome.
 */
package api.connection

import android.database.Cursor
import app.login2.OneKeyLoginHelper
import app.phonelogin.ui.AppLogger
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.mlkit.common.sdkinternal.Cleaner

/**
 * 预取号监听
 */
object PreLoginHelper: ComponentFactory<Any>, PreLoginResultListener {
    //创建引用清理器：引用队列和清理它的守护线程由 ML Kit 的 Cleaner 建立
    override fun create(container: ComponentContainer): Any {
        return Cleaner.create()
    }
    @JvmStatic
    fun Cursor.getLongByColumn(columnName: String): Long {
        // Any exception, such as a missing column from getColumnIndexOrThrow or a bad cursor
        // position, is swallowed and yields 0L.
        return runCatching { getLong(getColumnIndexOrThrow(columnName)) }.getOrDefault(0L)
    }
    @JvmStatic
    fun Cursor.getStringByColumn(columnName: String): String {
        // A missing column or failed read returns an empty string rather than throwing.
        return runCatching { getString(getColumnIndexOrThrow(columnName)) }.getOrDefault("")
    }
    @JvmStatic
    fun Cursor.getIntByColumn(columnName: String): Int {
        return runCatching { getInt(getColumnIndexOrThrow(columnName)) }.getOrDefault(0)
    }

    override fun onTokenSuccess(s: String) {
        AppLogger.logThread("PhoneLoginHelper", "预取号成功: $s")
        OneKeyLoginHelper.preGotState = OneKeyLoginHelper.STATE_PRE_GETTING
    }

    override fun onTokenFailed(s: String, s1: String) {
        AppLogger.logThread("PhoneLoginHelper", "预取号失败(不影响之后正确取号)：, $s1")
        // Failure resets the shared state to 0, and only the second argument is logged.
        OneKeyLoginHelper.preGotState = 0
    }
}
