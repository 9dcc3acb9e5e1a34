/*
 * Times each OkHttp call by storing System.nanoTime at callStart in a map keyed by the call. When
 * the call ends or fails, that entry is removed and the elapsed milliseconds are logged with the
 * request URL through xloge.
 */
package app.network.events

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.EventListener

/**
 * @Description 请求耗时的 EventListener 实现
 */
class TimingEventListener : EventListener() {
    open val tag = TimingEventListener::class.java.simpleName

    // 保存每个 Call 的开始时间的线程安全映射
    open val startTimes = ConcurrentHashMap<Call, Long>()

    // ================================================================
    // 关键事件
    // ================================================================
    override fun callStart(call: Call) {
        super.callStart(call)
        // 请求开始时记录时间
        startTimes[call] = System.nanoTime()
    }

    /**
     * remove both clears the entry and guards the log: if no start was recorded it yields null and
     * nothing is logged.
     */
    override fun callEnd(call: Call) {
        super.callEnd(call)
        // 请求结束时计算总耗时
        startTimes.remove(call)?.let { startTime ->
            val endTime = System.nanoTime()
            // toMillis truncates, so a gap of 2,999,999 ns logs as 2 ms.
            val durationMs = TimeUnit.NANOSECONDS.toMillis(endTime - startTime)
            "当前请求{ ${call.request().url} }的执行时间 = ${durationMs} ms".xloge(tag)
        }
    }

    /**
     * Failed calls are timed the same way, so their entry is cleared too.
     */
    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        // 请求失败时也移除记录
        startTimes.remove(call)?.let { startTime ->
            val endTime = System.nanoTime()
            val durationMs = TimeUnit.NANOSECONDS.toMillis(endTime - startTime)
            "当前请求{ ${call.request().url} } 失败，时间 = ${durationMs} ms".xloge(tag)
        }
    }
}
