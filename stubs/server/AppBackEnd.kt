/*
 * Stand-in for the app's own back end (settings: app_api_url): translation (api.TranslateApi),
 * visitor registration and the contact details (api.CommonApi). No served package translates
 * here, so a translation marks each line of the text with the target code: "[de] Good morning".
 */
package server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * handle answers by exact path, and any other path gets 404. Both translate paths read target and
 * q from the JSON body, and keys translates each element of a q array. A missing field throws,
 * which the router answers with 500. Languages come with Chinese names when the target query
 * starts with zh. Visitor registration keeps one open id per tk header.
 */
object AppBackEnd {

    /** The stand-in translation, line by line; blank lines stay blank. */
    fun translate(text: String, target: String): String =
        text.lines().joinToString("\n") { if (it.isBlank()) it else "[$target] $it" }

    /** Code, English name, Chinese name, pinyin of the Chinese name. */
    private val languages = listOf(
        listOf("en", "English", "英语", "yingyu"),
        listOf("zh-CN", "Chinese (Simplified)", "中文(简体)", "zhongwenjianti"),
        listOf("zh-TW", "Chinese (Traditional)", "中文(繁体)", "zhongwenfanti"),
        listOf("de", "German", "德语", "deyu"),
        listOf("fr", "French", "法语", "fayu"),
        listOf("ja", "Japanese", "日语", "riyu"),
        listOf("ko", "Korean", "韩语", "hanyu"),
        listOf("es", "Spanish", "西班牙语", "xibanyayu"),
        listOf("ru", "Russian", "俄语", "eyu"),
        listOf("it", "Italian", "意大利语", "yidaliyu"),
        listOf("pt", "Portuguese", "葡萄牙语", "putaoyayu"),
    )

    /** One open id per device token. */
    private val openIds = ConcurrentHashMap<String, String>()

    /** What the contact page shows; the stand-in's own data. */
    var contact = mapOf("phone" to "400-800-1234", "remark" to "Mon-Fri 9:00-18:00")

    fun handle(path: String, request: RecordedRequest): MockResponse = when (path) {
        "/google/translate/v2" -> {
            val body = StandInServer.jsonBody(request)
            val target = body.get("target").asString
            StandInServer.message(mapOf("translations" to listOf(
                mapOf("translatedText" to translate(body.get("q").asString, target)))))
        }
        "/google/translate/keys" -> {
            val body = StandInServer.jsonBody(request)
            val target = body.get("target").asString
            StandInServer.message(mapOf("translations" to body.getAsJsonArray("q").map {
                mapOf("translatedText" to translate(it.asString, target))
            }))
        }
        "/google/translate/languages" -> {
            val chinese = request.requestUrl?.queryParameter("target").orEmpty().startsWith("zh")
            StandInServer.message(mapOf("languages" to languages.map { (code, english, chineseName, pinyin) ->
                mapOf("language" to code, "name" to if (chinese) chineseName else english,
                    "firstPinYin" to pinyin.take(1).uppercase(), "fullPinYin" to pinyin,
                    "firstEn" to english.take(1).uppercase(), "icon" to "")
            }))
        }
        "/user/visitor" -> {
            val tk = request.getHeader("tk").orEmpty()
            StandInServer.ret(openIds.getOrPut(tk) { UUID.randomUUID().toString().replace("-", "") })
        }
        "/contact_us/info" -> StandInServer.ret(contact)
        else -> MockResponse().setResponseCode(404)
    }
}
