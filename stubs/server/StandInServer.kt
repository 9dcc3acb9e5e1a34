/*
 * Stand-in for the app's back ends, which can't be reached here: the app's own translation back
 * end, its login back end and the pay, user and message back end (res/values/settings.xml points
 * each at this server). One okhttp MockWebServer on the loopback port the settings name answers
 * by path; each area of the back end computes its answers from the request in its own file.
 * The launcher (src/test) and the tests that need a back end start it.
 */
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object StandInServer {
    /** The port of the settings' addresses (res/values/settings.xml). */
    const val PORT = 18473

    val gson = Gson()
    private var server: MockWebServer? = null

    /** Starts the server once; later calls find it running. */
    @JvmStatic
    @Synchronized
    fun start() {
        if (server != null) return
        server = MockWebServer().apply {
            dispatcher = Router
            start(InetAddress.getByName("127.0.0.1"), PORT)
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
    }

    /** The address of a path on this server, for the URLs it hands back. */
    fun url(path: String): String = "http://127.0.0.1:$PORT/" + path.removePrefix("/")

    fun log(line: String) = println("[stand-in server] $line")

    private object Router : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.requestUrl?.encodedPath ?: "/"
            log("${request.method} ${request.path}")
            return try {
                when {
                    path.startsWith("/google/translate/") || path.startsWith("/contact_us/")
                        || path == "/user/visitor" -> AppBackEnd.handle(path, request)
                    path == "/stream_speech_trans" -> AsrBackEnd.handle(path, request)
                    path in UserBackEnd.paths -> UserBackEnd.handle(path, request)
                    path.startsWith("/api/notice/") -> NoticeBackEnd.handle(path, request)
                    path in PayBackEnd.paths -> PayBackEnd.handle(path, request)
                    path.startsWith("/file_trans/") -> DocBackEnd.handle(path, request)
                    else -> MockResponse().setResponseCode(404)
                }
            } catch (e: Exception) {
                log("failed: $e")
                MockResponse().setResponseCode(500)
            }
        }
    }

    // Answers in the back ends' two envelopes.

    /** {"result": ..., "message": {"code", "messageInfo", "serverTime"}} (TranslatorWrapper, the pay SDK's BaseResponse). */
    fun message(result: Any?, code: Int = 200, info: String = "ok"): MockResponse =
        json(mapOf("result" to result, "message" to mapOf("code" to code, "messageInfo" to info,
            "serverTime" to System.currentTimeMillis())))

    /** {"result": ..., "ret": ..., "serverTime": ...} (TranslatorVipWrapper). */
    fun ret(result: Any?, ret: Int = 200): MockResponse =
        json(mapOf("result" to result, "ret" to ret, "serverTime" to System.currentTimeMillis()))

    fun json(body: Any?): MockResponse = MockResponse()
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body))

    /** The request's JSON body, or an empty object. */
    fun jsonBody(request: RecordedRequest): JsonObject = runCatching {
        JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject
    }.getOrDefault(JsonObject())
}
