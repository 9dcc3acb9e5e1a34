/*
 * Gathers app-wide helpers in one object. It builds coroutine scopes and keeps a set of MD5 hashes
 * of record keys in SettingsStore. It also routes log calls to android.util.Log and maps
 * notification rows from a Cursor into NotifyType objects. It packs numbers into little-endian
 * bytes. app must be assigned before the record methods run, because both read SettingsStore
 * through it.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.util.Base64
import app.storage.EventStore
import app.logging.ClientSupervisor
import app.notify.NotifyType
import app.rentevik.BaseStatRecord
import app.tracking.Md5Util
import app.rentevik.SettingsStore
import app.priority.PriorityMapper
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.logging.Level
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope

object AppUtils : ClientSupervisor, EventStore.Function {

    /**
     * Both fields are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var app: Context
    lateinit var packageManager: PackageManager


    fun createMainScope(): CoroutineScope {
        // The SupervisorJob keeps one failing child from cancelling its siblings. Dispatchers.Main
        // runs the children on the main thread.
        return createScope(SupervisorJob() + Dispatchers.Main)

    }

    fun createScope(
        context: CoroutineContext
    ): CoroutineScope {
        // Adds a plain Job only when the context has none, so the returned scope can always be
        // cancelled.
        return CoroutineScope(if (context[Job] != null) context else context + Job())

    }

    suspend fun <T> runSuspending(
        block: suspend CoroutineScope.() -> T
    ): T {
        // coroutineScope returns only after block and every child it launches finish. It rethrows
        // the first failure.
        return coroutineScope {
            block()
        }
    }


    fun hasRecordedItem(record: BaseStatRecord): Boolean {
        // The stored value is a comma-separated list of hashes; a missing value means nothing is
        // recorded. For example, stored "a,b" and a record whose hash is b gives true.
        val key = SettingsStore.getInstance(app).getString("android.{F46B117B-CBC7-4ac2-8F3C-43C1649DC7PN}")?.split(",") ?: return false

        val hex = Md5Util.md5(record.key)
        key.forEach { k ->
            if (k == hex) return true
        }
        return false
    }

    /**
     * The first save writes the hash alone and later saves append ",hash". No duplicate check is
     * made, so saving the same record twice stores its hash twice. hasRecordedItem() still works
     * in that case.
     */
    fun saveRecordedItem(record: BaseStatRecord) {
        val hex = Md5Util.md5(record.key)
        SettingsStore.getInstance(app).getString("android.{F46B117B-CBC7-4ac2-8F3C-43C1649DC7PN}")?.let { key ->
            SettingsStore.getInstance(app).putString("android.{F46B117B-CBC7-4ac2-8F3C-43C1649DC7PN}", "$key,$hex")
        } ?: SettingsStore.getInstance(app).putString("android.{F46B117B-CBC7-4ac2-8F3C-43C1649DC7PN}", hex)
    }


    fun isCoroutineActive(scope: CoroutineScope): Boolean {
        // A scope without a Job counts as active.
        return scope.coroutineContext[Job]?.isActive ?: true
    }

    override fun log(level: Level?, msg: String?) {
        // Level.OFF drops the message. A null level or message throws through the !! operators.
        if (level == Level.OFF) return
        android.util.Log.println(toAndroidLogPriority(level!!), "EventBus", msg!!)
    }

    fun toAndroidLogPriority(level: Level): Int {
        // Uses the standard java.util.logging values. FINER (400) maps to VERBOSE, FINE (500) to
        // DEBUG, INFO (800) to INFO, WARNING (900) to WARN, and SEVERE (1000) to ERROR.
        val value = level.intValue()
        return when {
            value < Level.FINE.intValue() -> android.util.Log.VERBOSE
            value < Level.INFO.intValue() -> android.util.Log.DEBUG
            value < Level.WARNING.intValue() -> android.util.Log.INFO
            value < Level.SEVERE.intValue() -> android.util.Log.WARN
            else -> android.util.Log.ERROR
        }
    }

    override fun logWithThrowable(level: Level?, msg: String?, throwable: Throwable?) {
        if (level == Level.OFF) return
        // The message is followed by a newline and the stack trace. A null throwable adds an empty
        // trace.
        android.util.Log.println(toAndroidLogPriority(level!!), "EventBus", msg + "\n" + android.util.Log.getStackTraceString(throwable))
    }

    override fun apply(input: Any?): Any {
        // Reads every remaining row. Column 1 holds the package name, column 2 an int priority
        // mapped through PriorityMapper, and column 3 an optional Base64 icon. Column 0 is not
        // read, and a null icon string leaves icon null.
        val cursor = input as Cursor
        val list = ArrayList<Any>()
        while (cursor.moveToNext()) {
            val builder = NotifyType.builder()
            builder.setPackageName(cursor.getString(1))
            builder.setPriority(PriorityMapper.getValue(cursor.getInt(2)))
            builder.icon = cursor.getString(3)?.let { Base64.decode(it, Base64.DEFAULT) }
            list.add(builder.build())
        }
        return list
    }

    /**
     * 将int数值转换为占四个字节的byte数组，低位在前，高位在后
     * <p>
     * java.nio.ByteBuffer
     */
    fun intToBytes(value: Int): ByteArray {
        // For example, 1 becomes [1, 0, 0, 0] and 258 becomes [2, 1, 0, 0].
        return ByteBuffer.allocate(Int.SIZE_BYTES)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putInt(value).array()
    }

    /**
     * 将short数值转换为占两个字节的byte数组，低位在前，高位在后
     */
    fun shortToBytes(value: Short): ByteArray {
        // For example, 258 becomes [2, 1].
        return ByteBuffer.allocate(Short.SIZE_BYTES)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putShort(value).array()
    }

}
