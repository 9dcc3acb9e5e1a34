package api.connection

import android.database.Cursor
import app.login2.OneKeyLoginHelper
import app.phonelogin.ui.AppLogger
import com.mobile.auth.gatewayauth.PreLoginResultListener
import components.CleanerConfig
import components.CleanerFactory
import references.ReferenceTracker
import references.TrackedReference

/**
 * 预取号监听
 */
object PreLoginHelper: CleanerFactory, PreLoginResultListener {
    //将类的引用和引用队列绑定到一起，并启动守护线程清理引用
    override fun createCleaner(obj: CleanerConfig): Any {
        val rt = ReferenceTracker()
        //获取引用队列
        val referenceQueue = rt.referenceQueue
        // The tracker holds its own reference in fLoatRefs, so the reference stays reachable until
        // the cleaner removes it.
        val tr = TrackedReference(rt, referenceQueue, rt.fLoatRefs)
        //添加引用到集合
        rt.fLoatRefs.add(tr)
        val cleaningThread = ReferenceCleaner(referenceQueue, rt.fLoatRefs)
        // Daemon thread, so this endless cleaner loop never keeps the process alive on its own.
        Thread(cleaningThread, "MlKitCleaner").apply{
            isDaemon = true
            start()
        }
        return rt
    }
    @JvmStatic
    fun Cursor.getLongByColumn(columnName: String): Long {
        // Any failure, such as a missing column or a value that cannot be read, gives 0L instead
        // of throwing.
        return runCatching { getLong(getColumnIndexOrThrow(columnName)) }.getOrDefault(0L)
    }
    @JvmStatic
    fun Cursor.getStringByColumn(columnName: String): String {
        // A missing or unreadable column gives an empty string.
        return runCatching { getString(getColumnIndexOrThrow(columnName)) }.getOrDefault("")
    }
    @JvmStatic
    fun Cursor.getIntByColumn(columnName: String): Int {
        // A missing or unreadable column gives 0.
        return runCatching { getInt(getColumnIndexOrThrow(columnName)) }.getOrDefault(0)
    }

    override fun onTokenSuccess(s: String) {
        AppLogger.logThread("PhoneLoginHelper", "预取号成功: $s")
        // A token success sets the pre-fetch state in OneKeyLoginHelper.
        OneKeyLoginHelper.preGotState = OneKeyLoginHelper.STATE_PRE_GETTING
    }

    override fun onTokenFailed(s: String, s1: String) {
        AppLogger.logThread("PhoneLoginHelper", "预取号失败(不影响之后正确取号)：, $s1")
        // A failure resets the state to 0, and only the second argument is logged.
        OneKeyLoginHelper.preGotState = 0
    }
}
