/*
 * Holds the SDK's user and device state: the device id and app version come from config first,
 * then from cache or the system, while user info, account cancellation and SKU lists come from the
 * server. Each network call wraps an OkHttp enqueue in suspendCancellableCoroutine, and a callback
 * class resumes the coroutine with the parsed result. fetchUser publishes the user to userState
 * and copies id, VIP and account-login flags into PayPrefs. init runs fetchUser once on the shared
 * scope, after a logout on first open.
 */
package com.tools.pay

import app.util.AppUtils
import app.core.AppHelper
import app.device.DeviceIds
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.tools.pay.entity.Sku
import com.tools.pay.entity.User
import com.tools.pay.net.BaseResponse
import com.tools.pay.net.Request
import com.tools.pay.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal object UserManager2 {
    
    /**
     * Used by init for its launch; getScope builds separate scopes instead of returning this one.
     */
    val scope: CoroutineScope = AppUtils.createMainScope()
    
    /**
     * Holds the last fetched user, or null after a failed fetch; fetchUser is its only writer
     * here.
     */
    val userState: MutableStateFlow<User?> = MutableStateFlow(null)
    
    /**
     * Set from config in init, or later by the requestOaid callback when config gives none.
     */
    private var oaid: String? = null
    
    fun setOaid(oaid: String?) {
        this.oaid = oaid
    }
    
    /**
     * 获取设备 token
     * 优先使用外部传入的值，其次使用缓存的值，否则生成一个并缓存
     */
    fun getDeviceId(): String {
        // 优先使用外部传入的 deviceToken
        val deviceToken = PaySdk.payConfig.deviceToken
        // A blank config value is ignored, so an empty or whitespace token falls through to the
        // cached one.
        if (!deviceToken.isNullOrBlank()) {
            return deviceToken
        }
        // 获取已缓存的 deviceId
        var deviceId = PayPrefs.deviceToken
        // A newly obtained id is stored in PayPrefs, so later calls return it without calling
        // AppHelper again.
        if (deviceId.isNullOrBlank()) {
            deviceId = try {
                AppHelper.getDeviceId(PaySdk.context, false)
            } catch (e: Throwable) {
                e.toString()
                // Fallback when AppHelper throws: hashes the Android id joined with the package
                // name.
                HashUtil.hash(DeviceIds.getAndroidId(PaySdk.context) + PaySdk.context.packageName)
            }
            PayPrefs.deviceToken = deviceId
        }
        return deviceId ?: ""
    }
    
    /**
     * 获取APP版本号
     */
    fun getAppVersion(): String {
        // 优先使用外部传入的值
        val versionName = PaySdk.payConfig.appVersionName
        if (!versionName.isNullOrBlank()) {
            return versionName
        }
        val context = PaySdk.context
        // The version is read from the package manager once and kept in HashUtil.versionName; a
        // failed lookup stores an empty string, so it is not retried.
        if (HashUtil.versionName == null && context != null) {
            HashUtil.versionName =
                    try {
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        ""
                    }
        }
        return HashUtil.versionName!!
    }
    
    /** 有生命周期的 Activity 使用其生命周期作用域，否则新建一个作用域 */
    fun getScope(activity: Activity?): CoroutineScope {
        // A null activity or one without a lifecycle gets a new scope on every call.
        return if (activity is ComponentActivity) activity.lifecycleScope else AppUtils.createMainScope()
    }
    
    /**
     * 初始化用户相关信息
     * @param listener 初始化完成回调
     */
    fun init(listener: InitListener?) {
        val configOaid = PaySdk.payConfig.oaid
        this.oaid = configOaid
        // Only when config has no oaid is it requested; until the callback runs, oaid stays null
        // or empty.
        if (configOaid == null || configOaid.isEmpty()) {
            DeviceIds.requestOaid(PaySdk.context) { setOaid(it) }
        }
        this.scope.launch {
            // On first open the server session is logged out before the user is fetched, and the
            // flag is cleared only after logout returns.
            if (PayPrefs.firstOpen) {
                Logger.d("is first open, ensure logout")
                withContext(Dispatchers.IO) { Request.logout() }
                PayPrefs.firstOpen = false
            }
            Logger.d("init user")
            val user = fetchUser()
            withContext(Dispatchers.Main) {
                // Reports the login flag that fetchUser has just updated, on the main thread.
                listener?.onInitComplete(PayPrefs.isLoginAccount, user)
            }
        }
    }
    
    suspend fun checkLoginState(): Boolean {
        // A true logout result triggers a fresh user query through PaySdk, and that same result is
        // returned.
        val logout = withContext(Dispatchers.IO) { Request.logout() }
        if (logout) {
            PaySdk.queryUser()
        }
        return logout
    }
    
    /** 获取最新的用户信息 */
    suspend fun fetchUser(): User? {
        val request = "${Request.getBaseUrl2()}/api/v1/user/info"
        val user =
                suspendCancellableCoroutine<User?> { continuation ->
                    Request.getClient()
                            .newCall(
                                    okhttp3.Request.Builder().url(request).get().build()
                                    )
                            .enqueue(UserInfoCallback(continuation))
                }
        // A null user clears userState and the VIP flag but leaves userId and isLoginAccount as
        // they were.
        if (user != null) {
            // 更新用户状态
            userState.value = user
            PayPrefs.userId = user.id
            PayPrefs.isVip = user.isVip()
            // An account login means a non-blank third-party platform user id.
            PayPrefs.isLoginAccount = !user.paymentThirdPlatformUserId.isNullOrBlank()
        } else {
            userState.value = null
            PayPrefs.isVip = false
        }
        return user
    }
    
    suspend fun cancelAccount(): Boolean {
        val request = Request.getBaseUrl2() + "/api/v1/user/cancel"
        val response =
                suspendCancellableCoroutine<BaseResponse<Any>?> { continuation ->
                    Request.getClient().newCall(
                            okhttp3.Request.Builder()
                                    .url(request)
                                    .get()
                                    .build()
                            )
                            .enqueue(BaseResponseCallback(continuation))
                }
        // Only a successful response clears the account-login flag; userState and the other prefs
        // stay unchanged.
        return if (response != null && response.isSuccess) {
            PayPrefs.isLoginAccount = false
            true
        } else {
            false
        }
    }
    
    suspend fun getSkuList(page: String?, forceRefresh: Boolean): List<Sku>? {
        // A null page adds no query string; page "2" gives .../sku/skuAll?page=2.
        val request = "${Request.getBaseUrl2()}/api/v1/sku/skuAll" +
                "${if (page != null) "?page=$page" else ""}"
        val skuList =
                suspendCancellableCoroutine<List<Sku>?> { continuation ->
                    Request.getClient()
                            .newCall(
                                    okhttp3.Request.Builder().url(request).get().build()
                                    )
                            .enqueue(SkuListCallback(continuation))
                }
        // A null or empty list is returned as is, without configuring any platform.
        if (skuList.isNullOrEmpty()) return skuList
        
        // 调用各平台配置SKU
        val platforms = PlatformRegistry.platforms.values.toList()
        
        // Each registered platform receives the same list and force flag, in registry order.
        for (it in platforms) {
            it.configureSkus(forceRefresh, skuList)
        }
        return skuList
    }
}
