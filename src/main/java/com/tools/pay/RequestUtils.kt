/*
 * Helpers for building and running OkHttp requests. Maps become form or JSON bodies,
 * createPostRequest pairs a URL with a JSON body, and requestCall runs a request built by the
 * caller on the IO dispatcher. requestCall parses the body with Gson into the reified type T.
 */
package com.tools.pay

import android.content.res.Resources
import android.util.TypedValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.math.RoundingMode
import java.text.DecimalFormat

const val DEFAULT_VALUE = 0
/**
 * Keeps at most two decimals and truncates, for example 1.239 becomes "1.23".
 */
private val decimalFormat = DecimalFormat("#.##").apply { setRoundingMode(RoundingMode.DOWN) }

/**
 * Uses the system display metrics, so 2 dp at density 3.0 gives 6.0 px.
 */
internal fun dpToPx(i: Int): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    i.toFloat(),
    Resources.getSystem().displayMetrics
)


internal fun <K, V> Map<K, V>.toFormBody(): RequestBody {
    return FormBody.Builder().apply {
        forEach {
            // addEncoded sends keys and values as given, with no further encoding. Null keys or
            // values become "null" through toString.
            addEncoded(it.key.toString(), it.value.toString())
        }
    }.build()
}

internal fun <K, V> Map<K, V>.toJsonBody(): RequestBody {
    return Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())
}

/** POST 请求：[urlAndParams] 为地址与 JSON 参数 */
internal fun <V> createPostRequest(urlAndParams: Pair<String, Map<String, V>>): okhttp3.Request {
    return okhttp3.Request.Builder()
        .url(urlAndParams.first)
        .post(urlAndParams.second.toJsonBody())
        .build()
}

/**
 * 发起请求并把返回体解析为 [T]；网络失败、非 2xx 或解析失败时为 null
 */
internal suspend inline fun <reified T, V> requestCall(
    url: String,
    params: Map<String, V>,
    crossinline buildRequest: (Pair<String, Map<String, V>>) -> okhttp3.Request
): T? = withContext(Dispatchers.IO) {
    runCatching {
        // use closes the response on every path, and runCatching turns any thrown error into null.
        com.tools.pay.net.Request.getClient().newCall(buildRequest(url to params)).execute().use { response ->
            val body = if (response.isSuccessful) response.body?.string().orEmpty() else ""
            // A non-2xx response or an empty body gives null. The anonymous TypeToken keeps T's
            // generic arguments for Gson.
            if (body.isEmpty()) null
            else GsonProvider.gson().fromJson<T>(body, object : TypeToken<T>() {}.type)
        }
    }.getOrNull()
}
