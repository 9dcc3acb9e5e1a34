/*
 * Sends the SDK's HTTP calls to the payment backend, each URL starting from getBaseUrl2. Suspend
 * methods wrap an enqueued OkHttp call in suspendCancellableCoroutine and hand the continuation to
 * a callback that resumes with parsed data or null. Verify and audit calls reduce the reply to
 * whether its message code is 200. login and logout instead block on execute and must run off the
 * main thread.
 */
package com.tools.pay.net

import android.net.Uri
import androidx.annotation.WorkerThread
import com.google.gson.JsonObject
import com.tools.pay.BaseResponseCallback
import com.tools.pay.FunctionalPlanCallback
import com.tools.pay.FunctionalPlanGroupCallback
import com.tools.pay.PayOrderStatusCallback
import com.tools.pay.PkgConfigCallback
import com.tools.pay.SubscribeRecordCallback
import com.tools.pay.SubscribeStatusCallback
import com.tools.pay.entity.FunctionalPlan
import com.tools.pay.entity.FunctionalPlanGroup
import com.tools.pay.entity.PayOrderStatus
import com.tools.pay.entity.PkgConfig
import com.tools.pay.entity.SubscribeRecord
import com.tools.pay.entity.SubscribeStatus
import com.tools.pay.GsonProvider
import com.tools.pay.PaySdk
import com.tools.pay.SandBox
import com.tools.pay.entity.CommonPayReq
import com.tools.pay.entity.SubscribeInfo
import com.tools.pay.toJsonBody
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

internal object Request {
    /**
     * Main client, used by every call here except logout.
     */
    private val client = lazy(ClientFactory)     // 线程安全，仅首次访问时创建
    /**
     * Ten-second client without RegisterInterceptor; logout uses it.
     */
    val shortClient = lazy(ShortTimeoutClientFactory)     // 线程安全，仅首次访问时创建

    fun getClient() :OkHttpClient {
        return client.value
    }

    fun getBaseUrl2():String {
        // Sandbox wins over any configured baseUrl; otherwise a null or empty baseUrl falls back
        // to the production host. One trailing slash is removed, so a configured value ending in
        // "/" does not give "//api/v1/..." once a path is appended.
        return when {
            PaySdk.payConfig.environment == SandBox -> "https://sandbox-api.example" // 测试环境
            PaySdk.payConfig.baseUrl.isNullOrEmpty() -> "https://api.example" // 正式环境
            else -> PaySdk.payConfig.baseUrl?.removeSuffix("/") ?: ""
        }
    }

    suspend fun createSkuPayOrder(skuId:String, customData:Map<String, Any?>?): CommonPayReq? = suspendCancellableCoroutine { continuation->
        var url = "${getBaseUrl2()}/api/v1/sku/payment/pay"
        val map = mutableMapOf<String, Any>("skuId" to skuId, "payType" to 1)
        // customData is serialized to one JSON string and sent as a string field, not as a nested
        // object; payType is always 1.
        customData?.let {
            map["customData"] = toJson(customData)
        }
        val reqBody = map.toJsonBody()
        val request = okhttp3.Request.Builder()
            .url(url)
            .post(reqBody)
            .build()
        // Nothing cancels this call if the coroutine is cancelled; the callback's isActive check
        // then drops the result.
        getClient().newCall(request).enqueue(PayOrderCallback(continuation))
    }

    /**
     * 向服务端校验华为支付凭据，校验通过时返回 true
     */
    suspend fun verifyHuawei(purchaseData:String, signature:String, customData:Map<String, Any?>?): Boolean {
        var url = "${getBaseUrl2()}/api/v1/payment/huawei/verify"
        val map = mutableMapOf<String, Any>("originalJson" to purchaseData, "dataSignature" to signature)
        customData?.let {
            map["customData"] = toJson(customData)
        }
        val response: BaseResponse<*>? = suspendCancellableCoroutine { continuation->
            val reqBody = map.toJsonBody()
            val request = okhttp3.Request.Builder()
                .url(url)
                .post(reqBody)
                .build()
            getClient().newCall(request).enqueue(BaseResponseCallback(continuation))
        }
        // False when the call failed, the reply did not parse, or its message code is not 200.
        return response?.message?.isSuccess() == true
    }


    /**
     * Same flow as verifyHuawei, but sends only the purchase token and accepts customData with
     * non-null values only.
     */
    suspend fun verifyHonor(purchaseToken:String, customData:Map<String, Any>?): Boolean {
        var url = "${getBaseUrl2()}/api/v1/payment/honor/verify"
        val map = mutableMapOf<String, Any>("purchaseToken" to purchaseToken)
        customData?.let {
            map["customData"] = toJson(customData)
        }
        val response: BaseResponse<*>? = suspendCancellableCoroutine { continuation->
            val reqBody = map.toJsonBody()
            val request = okhttp3.Request.Builder()
                .url(url)
                .post(reqBody)
                .build()
            getClient().newCall(request).enqueue(BaseResponseCallback(continuation))
        }
        return response?.message?.isSuccess() == true
    }


    /**
     * Posts name and pwd as a JSON body and returns whether the reply's message code is 200.
     */
    suspend fun auditVip(name:String, pwd:String): Boolean {
        var url = "${getBaseUrl2()}/api/v1/vip/audit"
        val map = mapOf<String, Any>("name" to name, "pwd" to pwd)
        val response: BaseResponse<*>? = suspendCancellableCoroutine { continuation->
            val reqBody = map.toJsonBody()
            val request = okhttp3.Request.Builder()
                .url(url)
                .post(reqBody)
                .build()
            getClient().newCall(request).enqueue(BaseResponseCallback(continuation))
        }
        return response?.message?.isSuccess() == true
    }

    suspend fun getSubscribeInfo(payChannel:Int?): SubscribeInfo? = suspendCancellableCoroutine { continuation->
        /**
         * @param payChannel 支付渠道
         */
        var url = "${getBaseUrl2()}/api/v1/user/subscribe/info"
        // A null payChannel omits the parameter entirely; being an Int, it needs no encoding.
        if (payChannel != null) {
            url = "$url?payChannel=$payChannel"
        }
        val request = okhttp3.Request.Builder()
            .url(url)
            .get()
            .build()
        getClient().newCall(request).enqueue(SubscribeInfoCallback(continuation))
    }


    /** 查询支付订单状态 */
    suspend fun queryPayOrderStatus(payOrderId: String): PayOrderStatus? = suspendCancellableCoroutine { continuation->
        val url = "${getBaseUrl2()}/api/v1/sku/payment/status?payOrderId=${Uri.encode(payOrderId)}"
        // payOrderId above goes through Uri.encode, so characters like & or = in an ID cannot
        // split the query string.
        getClient().newCall(okhttp3.Request.Builder().url(url).get().build()).enqueue(PayOrderStatusCallback(continuation))
    }

    /** 我的购买记录 */
    suspend fun querySubscribeRecord(): List<SubscribeRecord>? = suspendCancellableCoroutine { continuation->
        val url = "${getBaseUrl2()}/api/v1/user/subscribe/record"
        getClient().newCall(okhttp3.Request.Builder().url(url).get().build()).enqueue(SubscribeRecordCallback(continuation))
    }

    /** 我的订阅状态 */
    suspend fun querySubscribeStatus(): List<SubscribeStatus>? = suspendCancellableCoroutine { continuation->
        val url = "${getBaseUrl2()}/api/v1/user/subscribe/status"
        getClient().newCall(okhttp3.Request.Builder().url(url).get().build()).enqueue(SubscribeStatusCallback(continuation))
    }

    /** 功能订阅分组 */
    suspend fun queryFunctionalPlanGroup(): FunctionalPlanGroup? = suspendCancellableCoroutine { continuation->
        val url = "${getBaseUrl2()}/api/v1/functional/plan/group"
        getClient().newCall(okhttp3.Request.Builder().url(url).get().build()).enqueue(FunctionalPlanGroupCallback(continuation))
    }

    /** 功能订阅 */
    suspend fun queryFunctionalPlan(): FunctionalPlan? = suspendCancellableCoroutine { continuation->
        val url = "${getBaseUrl2()}/api/v1/functional/plan"
        getClient().newCall(okhttp3.Request.Builder().url(url).get().build()).enqueue(FunctionalPlanCallback(continuation))
    }

    /** 包配置 */
    suspend fun queryPkgConfig(): PkgConfig? = suspendCancellableCoroutine { continuation->
        val url = "${getBaseUrl2()}/api/v1/pkg/config"
        getClient().newCall(okhttp3.Request.Builder().url(url).get().build()).enqueue(PkgConfigCallback(continuation))
    }

    /**
     * 注册，成功时返回 true
     */
    @WorkerThread
    fun login(): Boolean {
        // Posts an empty JSON object with the HEAD_REGISTER header set to "true".
        var url = "${getBaseUrl2()}/api/v1/user/login"
        val request = okhttp3.Request.Builder()
            .url(url)
            .header(HEAD_REGISTER, "true")
            .post("{}".toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        try {
            // Blocking execute, so the calling thread may wait up to the main client's 20-second
            // timeouts.
            val response = getClient().newCall(request).execute()
            // A non-2xx status or missing body gives an empty string; Gson returns null for it,
            // the next call throws, and the catch ends in false.
            val msg = if (response.isSuccessful) response.body?.string() ?: "" else ""
            val jsonObject = GsonProvider.gson().fromJson(msg, JsonObject::class.java)
            val messageInfo = jsonObject.getAsJsonObject("message")
            // Reads message.code from raw JSON rather than a typed response; a missing message or
            // code also throws and returns false.
            val code = messageInfo.get("code").asInt
            if (code == 200) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * 注销，成功时返回 true
     */
    @WorkerThread
    fun logout(): Boolean {
        val url = "${getBaseUrl2()}/api/v1/user/logout"
        val request = okhttp3.Request.Builder()
            .url(url)
            .get()
            .build()
        try {
            // Same parsing and failure handling as login, but on the ten-second client.
            val response = shortClient.value.newCall(request).execute()
            val msg = if (response.isSuccessful) response.body?.string() ?: "" else ""
            val jsonObject = GsonProvider.gson().fromJson(msg, JsonObject::class.java)
            val messageInfo = jsonObject.getAsJsonObject("message")
            val code = messageInfo.get("code").asInt
            if (code == 200) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Beans的 Body序列化
     * [data]对象数据,如Bean
     * @return 序列化字符串
     */
    fun toJson(data: Any): String {
        // Used for customData, so the server receives the map as a single JSON string.
        return GsonProvider.gson().toJson(data)
    }

    /**
     * Header that login sets to "true" on its request.
     */
    const val HEAD_REGISTER = "Register"
}
