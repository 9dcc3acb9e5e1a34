/*
 * Wraps the push SDK and a small notice HTTP API behind one singleton. init builds a shared query
 * string from device id, app version, package and language, configures the push SDK off the main
 * thread, and on registration posts the device token to the bind endpoint. The four suspend calls
 * build GET or POST requests from host plus commonQuery, enqueue them on one lazily built OkHttp
 * client, and give a CancellableContinuation to a matching callback class that parses the JSON and
 * resumes it. Every callback turns network errors, bad status, empty bodies and parse errors into
 * a fallback value (empty list, 0, null or false) instead of throwing. init must run before the
 * request methods, since commonQuery starts empty.
 */
package com.tools.pay

import android.content.Context
import android.net.Uri
import app.media2.ChannelUtils
import app.util.AppUtils
import com.google.gson.JsonObject
import com.tools.pay.entity.PushMessage
import com.tools.pay.entity.PushPage
import com.tools.pay.entity.PushResponse
import com.tools.pay.utils.Logger
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.api.UPushSettingCallback
import com.umeng.message.entity.UMessage
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.TlsVersion

object PayPush {
    /**
     * Filled by init with URL-encoded tk, appvn, pkg and lang parameters and placed right after
     * the question mark of every request URL; before init it is empty, so URLs start with ?&
     * followed by the method's own parameters.
     */
    private var commonQuery = ""
    /**
     * Backed by PayPrefs so the value persists; EnableCallback and DisableCallback set it only
     * after the SDK reports success.
     */
    var notificationSwitch: Boolean
        get() = PayPrefs.notificationSwitch
        set(value) {
            PayPrefs.notificationSwitch = value
        }

    /**
     * Server timestamp from the last message list response, sent back as ts on later pages; page 1
     * resets it to 0, and a response without one also leaves it at 0, so no ts is sent.
     */
    private var serverTime = 0L
    /**
     * Built on first use by HttpClientFactory and shared by every request, including the bind call
     * from RegisterCallback.
     */
    private val httpClient: Lazy<OkHttpClient> = lazy(HttpClientFactory.factory)
    private val payConfig: PayConfig get() = PaySdk.payConfig
    /**
     * The sandbox environment points at a fixed test server over plain HTTP; otherwise the base
     * URL comes from Request.getBaseUrl2. The getter runs on every access, so a changed
     * environment applies to the next request.
     */
    private val host get() = if (payConfig.environment == SandBox) "http://203.0.113.16:8080" else com.tools.pay.net.Request.getBaseUrl2()

    /**
     * 初始化友盟sdk
     */
    internal fun init(context: Context, appKey: String, messageSecret: String, pushMessageHandler: PushMessageHandler? = null) {
        val deviceId = UserManager2.getDeviceId()
        val versionName = UserManager2.getAppVersion()
        val language = Locale.getDefault().language
        val packageName = context.packageName

        // Uri.encode escapes each value so spaces or ampersands cannot break the query; a language
        // of en gives lang=en.
        commonQuery = "tk=${Uri.encode(deviceId)}&appvn=${Uri.encode(versionName)}&pkg=${Uri.encode(packageName)}&lang=${Uri.encode(language)}"

        // runCatching swallows exceptions from the channel lookup, preInit and the launch itself,
        // so init does not throw to its caller; exceptions inside the launched coroutine go to the
        // coroutine scope instead.
        runCatching {
            val appInfo = ChannelUtils.getChannel(context)
            UMConfigure.preInit(context, appKey, appInfo)
            UMConfigure.setLogEnabled(Logger.enable)
            // Full init and registration run on the IO dispatcher, after preInit has already run
            // on the calling thread.
            AppUtils.createMainScope().launch(Dispatchers.IO) {
                UMConfigure.init(context, appKey, appInfo, UMConfigure.DEVICE_TYPE_PHONE, messageSecret)
                val mPushAgent = PushAgent.getInstance(context)
                mPushAgent.setPackageListenerEnable(false)
                // The registration result arrives later in RegisterCallback, which stores the
                // token and binds it on the server.
                mPushAgent.register(RegisterCallback())
                mPushAgent.setNotificationClickHandler(NotificationClickHandler(pushMessageHandler))
                mPushAgent.setMessageHandler(MessageHandler(pushMessageHandler))
            }
        }
    }

    /**
     * 友盟推送sdk开关
     */
    fun enablePush(enable: Boolean, result: ((Boolean) -> Unit)? = null) {
        // The switch preference changes only after the SDK confirms, so a failed call leaves
        // notificationSwitch as it was and reports false to result.
        if (enable) {
            PushAgent.getInstance(PaySdk.context).enable(EnableCallback(result))
        } else {
            PushAgent.getInstance(PaySdk.context).disable(DisableCallback(result))
        }
    }

    fun openNotificationSettings() {
        PushAgent.getInstance(PaySdk.context).openNotificationSettings()
    }

    /** 拉取推送消息列表 */
    suspend fun getMessageList(curPage: Int, pageSize: Int): List<PushMessage> {
        // Suspends until MessageListCallback resumes the continuation, which always yields a list,
        // empty on any failure.
        return suspendCancellableCoroutine { select ->
            if (curPage == 1) serverTime = 0L
            val url = "${host}/api/notice/list?${commonQuery}&curPage=${curPage}&pageSize=${pageSize}"
            // For example, page 2 after a response with serverTime 1700 appends &ts=1700; on page
            // 1 serverTime was just reset, so no ts is sent.
            val url1 = if (serverTime > 0) "${url}&ts=${serverTime}" else url
            val request = Request.Builder()
                .url(url1)
                .get()
                .build()
            val call = httpClient.value.newCall(request)
            // enqueue returns at once, and the callback later runs on an OkHttp worker thread, not
            // on the caller's dispatcher.
            call.enqueue(MessageListCallback(select))
        }
    }

    /** 获取未读消息数 */
    suspend fun getUnReadCount(): Int {
        return suspendCancellableCoroutine { select ->
            val url = "${host}/api/notice/count?${commonQuery}"
            val request = Request.Builder()
                .url(url)
                .get()
                .build()
            val call = httpClient.value.newCall(request)
            call.enqueue(UnreadCountCallback(select))
        }
    }

    /** 根据noticeId获取单条消息 */
    suspend fun getMessageById(noticeId: String): PushMessage? {
        return suspendCancellableCoroutine { select ->
            val url = "${host}/api/notice/get?${commonQuery}&noticeId=${Uri.encode(noticeId)}"
            val request = Request.Builder()
                .url(url)
                .get()
                .build()
            httpClient.value.newCall(request).enqueue(
                MessageByIdCallback(select)
            )
        }
    }

    /** 设置消息状态为已读 */
    suspend fun markRead(noticeId: String): Boolean {
        return suspendCancellableCoroutine { select ->
            val url = "${host}/api/notice/read?${commonQuery}"
            // noticeId travels in a JSON body built by toJsonBody, while the common parameters
            // stay in the query.
            val body = mapOf("noticeId" to noticeId).toJsonBody()
            val request = Request.Builder()
                .url(url)
                .post(body)
                .build()
            httpClient.value.newCall(request).enqueue(
                MarkReadCallback(select)
            )
        }
    }

    /**
     * Maps a received push to a PushMessage marked unread (read = 0); a missing extra map or
     * noticeId key gives an empty id.
     */
    internal fun UMessage.toPushMessage(): PushMessage {
        val message = PushMessage()
        message.id = extra?.get("noticeId") ?: ""
        message.title = title
        message.msg = content
        message.read = 0
        return message
    }

    /**
     * 注册回调
     */
    private class RegisterCallback : UPushRegisterCallback {
        override fun onSuccess(deviceToken: String?) {
            Logger.d("Push register onSuccess, deviceToken=${deviceToken}")
            // Stored even when null, as an empty string, so a null token clears any earlier one;
            // binding happens only for a non-null token.
            PayPrefs.deviceToken = deviceToken ?: ""
            deviceToken?.also {
                val url = "${host}/api/notice/umeng/bind?${commonQuery}"
                // debug is 1 in sandbox and 0 otherwise; openId is always sent empty.
                val body = mapOf("deviceToken" to it, "os" to "android", "debug" to if (PaySdk.payConfig.environment == SandBox) "1" else "0", "openId" to "").toJsonBody()
                val request = Request.Builder()
                    .url(url)
                    .post(body)
                    .build()
                val call = PayPush.httpClient.value.newCall(request)
                call.enqueue(BindCallback())
            }
        }

        override fun onFailure(errCode: String?, errDesc: String?) {
            Logger.d("Push register fail, errCode=${errCode} errDesc=${errDesc}")
        }
    }

    private class EnableCallback(val result: ((Boolean) -> Unit)?) : UPushSettingCallback {
        override fun onSuccess() {
            notificationSwitch = true
            result?.invoke(true)
        }

        override fun onFailure(errCode: String?, errDesc: String?) {
            result?.invoke(false)
        }
    }

    private class DisableCallback(val result: ((Boolean) -> Unit)?) : UPushSettingCallback {
        override fun onSuccess() {
            notificationSwitch = false
            result?.invoke(true)
        }

        override fun onFailure(errCode: String?, errDesc: String?) {
            result?.invoke(false)
        }
    }

    private class MessageListCallback(val select: CancellableContinuation<List<PushMessage>>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // The isActive check stops a resume on a cancelled or already resumed continuation,
            // which would throw.
            if (select.isActive) select.resume(emptyList())
        }

        override fun onResponse(call: Call, response: Response) {
            runCatching {
                // A non-2xx status or a missing body becomes an empty string, which the next line
                // turns into an exception so that onFailure supplies the fallback.
                val body = if (response.isSuccessful) response.body?.string() ?: "" else ""
                if (body.isEmpty()) throw IOException("no data")
                val type = object : com.google.gson.reflect.TypeToken<PushResponse<PushPage<List<PushMessage>>>>() {}.type
                val baseResponse = GsonProvider.gson().fromJson<PushResponse<PushPage<List<PushMessage>>>>(body, type)
                // Updated before resuming, so the next page request already sees the new
                // timestamp.
                serverTime = baseResponse?.serverTime ?: 0L
                val data = baseResponse?.result?.data ?: emptyList()
                if (select.isActive) select.resume(data)
            }.onFailure {
                if (select.isActive) select.resume(emptyList())
            }
        }
    }

    private class UnreadCountCallback(val select: CancellableContinuation<Int>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (select.isActive) select.resume(0)
        }

        override fun onResponse(call: Call, response: Response) {
            runCatching {
                val body = if (response.isSuccessful) response.body?.string() ?: "" else ""
                if (body.isEmpty()) throw IOException("no data")
                val type = object : com.google.gson.reflect.TypeToken<JsonObject>() {}.type
                val baseResponse = GsonProvider.gson().fromJson<JsonObject>(body, type)
                val result = baseResponse?.getAsJsonObject("result")
                // Reads result.unread from the raw JSON tree; a missing result object or field
                // gives 0, and a value that is not a number throws and also ends as 0.
                val unRead = result?.get("unread")?.asInt ?: 0
                if (select.isActive) select.resume(unRead)
            }.onFailure {
                if (select.isActive) select.resume(0)
            }
        }
    }

    private class MessageByIdCallback(val select: CancellableContinuation<PushMessage?>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (select.isActive) select.resume(null)
        }

        override fun onResponse(call: Call, response: Response) {
            runCatching {
                val body = if (response.isSuccessful) response.body?.string() ?: "" else ""
                if (body.isEmpty()) throw IOException("no data")
                val type = object : com.google.gson.reflect.TypeToken<PushResponse<PushMessage>>() {}.type
                val baseResponse = GsonProvider.gson().fromJson<PushResponse<PushMessage>>(body, type)
                // result may be absent, so the caller gets null both for a failure and for a
                // message the server did not return.
                val message = baseResponse?.result
                if (select.isActive) select.resume(message)
            }.onFailure {
                if (select.isActive) select.resume(null)
            }
        }
    }

    private class MarkReadCallback(val select: CancellableContinuation<Boolean>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (select.isActive) select.resume(false)
        }

        override fun onResponse(call: Call, response: Response) {
            runCatching {
                val body = if (response.isSuccessful) response.body?.string() ?: "" else ""
                if (body.isEmpty()) throw IOException("no data")
                val type = object : com.google.gson.reflect.TypeToken<PushResponse<Any>>() {}.type
                val baseResponse = GsonProvider.gson().fromJson<PushResponse<Any>>(body, type)
                // Success is judged by ret == 200 in the body, beyond the HTTP status; a null
                // parse result or any other ret gives false.
                val result = baseResponse?.ret == 200
                if (select.isActive) select.resume(result)
            }.onFailure {
                if (select.isActive) select.resume(false)
            }
        }
    }

    /**
     * A function object so that lazy can take it directly; invoke runs once, on the first access
     * of httpClient.
     */
    private class HttpClientFactory : () -> OkHttpClient {

        companion object {
            val factory = HttpClientFactory()
        }

        override fun invoke(): OkHttpClient {
            // Allows TLS 1.2 down to 1.0 with all enabled cipher suites, and the cleartext spec
            // below permits plain HTTP such as the sandbox host.
            val tls20 = ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                .allEnabledCipherSuites()
                .build()
            val clearText = ConnectionSpec.Builder(ConnectionSpec.CLEARTEXT).build()
            return OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .connectionSpecs(listOf(tls20, clearText))
                .also { builder ->
                    if (payConfig.logEnable) {
                        // Added only when logEnable is true at the moment the client is built;
                        // later changes to it do not affect the shared client.
                        builder.addInterceptor(LogInterceptor())
                    }
                }
                .build()
        }
    }
}
