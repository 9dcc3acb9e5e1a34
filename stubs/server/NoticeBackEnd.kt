/*
 * Stand-in for the message part of the pay, user and message back end (settings: pay_api_url,
 * which com.tools.pay.PayPush follows), which can't be reached here: the unread count, the paged
 * message list, one message, marking it read and the push device's binding, over a small store of
 * messages that this stand-in holds with their read flags. The store starts empty; only a test's
 * own call to send puts a message in, as the back end's operators would.
 */
package server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Notices stay in sending order, with ids counted from 1. The list filters by ts, reverses to
 * newest first and pages from curPage 1: curPage 2 with pageSize 10 gives the 11th to 20th newest.
 * read sets the flag that count and the list show. bind needs both a deviceToken and a tk, else it
 * answers 400.
 */
object NoticeBackEnd {

    class Notice(val id: String, val title: String, val msg: String, val time: Long) {
        @Volatile var read = false
    }

    private val notices = CopyOnWriteArrayList<Notice>()
    private val ids = AtomicInteger()

    /** The push device token each app token bound. */
    val boundDevices = ConcurrentHashMap<String, String>()

    /** For tests: puts a message into the store, unread; gives its id. */
    fun send(title: String, msg: String): String =
        Notice(ids.incrementAndGet().toString(), title, msg, System.currentTimeMillis()).also { notices.add(it) }.id

    /** For tests: empties the store. */
    fun clear() = notices.clear()

    fun handle(path: String, request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        return when (path) {
            "/api/notice/count" -> StandInServer.ret(mapOf("unread" to notices.count { !it.read }))
            "/api/notice/list" -> {
                val page = url?.queryParameter("curPage")?.toIntOrNull() ?: 1
                val size = url?.queryParameter("pageSize")?.toIntOrNull() ?: 10
                // ts is the first page's server time: later pages leave out what came after it.
                val ts = url?.queryParameter("ts")?.toLongOrNull() ?: Long.MAX_VALUE
                val shown = notices.filter { it.time <= ts }.reversed() // newest first
                StandInServer.ret(mapOf("data" to shown.drop((page - 1) * size).take(size).map(::json)))
            }
            "/api/notice/get" -> notices.find { it.id == url?.queryParameter("noticeId") }
                ?.let { StandInServer.ret(json(it)) } ?: StandInServer.ret(null, 404)
            "/api/notice/read" -> {
                val id = StandInServer.jsonBody(request).get("noticeId")?.asString
                notices.find { it.id == id }?.let { it.read = true; StandInServer.ret(null) } ?: StandInServer.ret(null, 404)
            }
            "/api/notice/umeng/bind" -> {
                val token = StandInServer.jsonBody(request).get("deviceToken")?.asString
                val tk = Accounts.tk(request)
                if (token.isNullOrEmpty() || tk == null) StandInServer.ret(null, 400)
                else { boundDevices[tk] = token; StandInServer.ret(null) }
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    /** A message as the pay SDK's PushMessage reads it. */
    private fun json(notice: Notice) = mapOf(
        "id" to notice.id, "title" to notice.title, "msg" to notice.msg,
        "noticeTime" to SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(notice.time)),
        "read" to if (notice.read) 1 else 0,
    )
}
