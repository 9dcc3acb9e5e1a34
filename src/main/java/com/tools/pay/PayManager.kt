/*
 * Handles Alipay login and payment for the SDK. Login fetches an auth string from the backend,
 * then runs either OpenAuthTask or AuthTask.authV2 and reports to the LoginListener. Pay creates a
 * server order, then starts either a one-off payment through AliPayLauncher or a recurring-sign
 * page through an alipays URI. pendingPayCallback carries the caller's callback from launch to
 * result, and awaitSignResult consumes and clears it after polling the subscription status.
 * signPageWatcher exists only for hosts that are not ComponentActivity, and is removed before a
 * new sign page opens or on its first resume.
 */
package com.tools.pay

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.OpenAuthTask
import com.tools.pay.entity.AliAuthResult
import com.tools.pay.entity.AlipayAuthInfo
import com.tools.pay.net.Request
import com.tools.pay.platform.IPlatform
import com.tools.pay.platform.LoginRequest
import com.tools.pay.platform.PayCallback
import com.tools.pay.platform.PayRequest
import com.tools.pay.platform.openAliCyclePaySignPage
import com.tools.pay.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 支付宝支付平台
 */
object PayManager : IPlatform {

    /**
     * Set only in the non-ComponentActivity branch of openSignPage; kept so unregisterSignWatcher
     * can remove it from the Application later.
     */
    private var signPageWatcher: ForegroundActivityWatcher? = null
    /**
     * Set just before Alipay is launched in pay; cleared by awaitSignResult or by a failed
     * sign-page launch.
     */
    internal var pendingPayCallback: PayCallback? = null

    override val payChannel: Int
        get() = 1

    override fun login(request: LoginRequest, listener: LoginListener?) {
        val activity = request.activity
        // A missing, finishing or destroyed activity gets onError without onStart ever being
        // called.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            listener?.onError(-99, "", PaySdk.context.getString(R.string.pay_sdk_alipay_param_fail))
            return
        }
        listener?.onStart()
        UserManager2.getScope(activity).launch {
            // Suspends until AlipayAuthCallback resumes cont; a null result falls into the same
            // empty-string error as a blank auth string.
            val authInfo = suspendCancellableCoroutine<AlipayAuthInfo?> { cont ->
                val request = okhttp3.Request.Builder()
                    .url("${Request.getBaseUrl2()}/api/v1/user/ali/auth/param")
                    .get()
                    .build()
                Request.getClient().newCall(request).enqueue(AlipayAuthCallback(cont))
            }

            val authString = authInfo?.authInfo.orEmpty()
            if (authString.isEmpty()) {
                listener?.onError(-99, "", PaySdk.context.getString(R.string.pay_sdk_alipay_param_fail))
                return@launch
            }

            // Strings carrying this marker go through OpenAuthTask; others use AuthTask.authV2,
            // which blocks, hence the IO dispatcher.
            if (authString.contains("auth_type=PURE_OAUTH_SDK")) {
                startAuth(activity, authString, listener)
            } else {
                withContext(Dispatchers.IO) {
                    val authResult = AuthTask(activity).authV2(authString, true)
                    val aliResult = AliAuthResult(authResult, true)
                    Logger.d("alipay AuthTask authV2 result $aliResult")
                    // Switches back to Main so the listener is always called on the main thread
                    // from this branch.
                    withContext(Dispatchers.Main) {
                        handleAliAuthResult(aliResult, listener)
                    }
                }
            }
        }
    }

    /** 启动支付宝免登录授权 */
    fun startAuth(
        activity: Activity,
        authInfo: String,
        listener: LoginListener?
    ) {
        // The auth string becomes the query of the authweb URL; the result arrives asynchronously
        // in onAuthResult.
        OpenAuthTask(activity).execute(
            "pay_auth",
            OpenAuthTask.BizType.AccountAuth,
            mapOf("url" to "https://authweb.alipay.com/auth?$authInfo"),
            { code, msg, bundle -> onAuthResult(activity, listener, code, msg, bundle) },
            true
        )
    }

    /** 免登授权回调处理 */
    private fun onAuthResult(
        activity: Activity,
        listener: LoginListener?,
        code: Int,
        msg: String?,
        bundle: Bundle?
    ) {
        Logger.d("alipay OpenAuthTask result code=$code msg=$msg bundle=$bundle")
        // Only 9000 with a bundle counts as success; every other code is forwarded unchanged to
        // onError. A bundle without auth_code still proceeds, passing an empty code to
        // PayAuth.login.
        if (code == 9000 && bundle != null) {
            val authCode = bundle.getString("auth_code").orEmpty()
            UserManager2.getScope(activity).launch(Dispatchers.Main) {
                // Channel 1 matches payChannel.
                PayAuth.login(1, authCode, null, listener)
            }
        } else {
            listener?.onError(code, "", PaySdk.context.getString(R.string.pay_sdk_alipay_auth_fail))
        }
    }

    override fun pay(
        request: PayRequest,
        callback: PayCallback
    ) {
        UserManager2.getScope(request.activity).launch {
            val order = Request.createSkuPayOrder(request.sku.id, request.customData)
            val payParams = order?.aliPayParams

            // A null order or empty Alipay params gives -3. The activity is checked only
            // afterwards, so a null activity still creates the order before failing with -99.
            if (order == null || payParams.isNullOrEmpty()) {
                callback.onFail(-3)
                return@launch
            }
            val activity = request.activity

            if (activity == null) {
                callback.onFail(-99)
                return@launch
            }

            // Sign-only orders require Alipay installed (-10 otherwise) and use the sign page;
            // other orders launch payment directly. Both branches store the callback first.
            if (order.isOnlySign) {
                if (!PaySdk.isAppInstalled(1)) {
                    callback.onFail(-10)
                    return@launch
                }
                pendingPayCallback = callback
                openSignPage(activity, payParams)
            } else {
                pendingPayCallback = callback
                UserManager2.getScope(activity).launch {
                    AliPayLauncher(activity, payParams).launch()
                }
            }
        }
    }

    /**
     * 打开支付宝签约页面，并监听签约结果。
     *
     * @param activity 发起签约的 Activity
     * @param signUrl  签约页面 url 或签约参数
     */
    private fun openSignPage(
        activity: Activity,
        signUrl: String
    ) {
        // Drops any watcher left from an earlier sign attempt so two never run at once.
        unregisterSignWatcher(activity)

        // ComponentActivity hosts hand result tracking to openAliCyclePaySignPage in
        // lifecycleScope; others register a watcher on the Application.
        if (activity is ComponentActivity) {
            activity.lifecycleScope.launch {
                openAliCyclePaySignPage(activity)
            }
        } else {
            val watcher = ForegroundActivityWatcher(activity)
            signPageWatcher = watcher
            (activity.applicationContext as Application).registerActivityLifecycleCallbacks(watcher)
        }

        // A complete alipays startapp URI is used as is; anything else is URL-encoded into
        // sign_params of a built URI.
        val openUrl = if (signUrl.startsWith("alipays://platformapi/startapp")) {
            signUrl
        } else {
            "alipays://platformapi/startapp?appId=60000157" +
                    "&appClearTop=false" +
                    "&startMultApp=YES" +
                    "&sign_params=" + Uri.encode(signUrl)
        }

        Logger.d("open alipay sign page\n$openUrl")

        try {
            val intent = Intent(Intent.ACTION_VIEW, openUrl.toUri())
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            PaySdk.context.startActivity(intent)
        } catch (_: Exception) {
            // A launch failure reports -1 and clears the callback.
            pendingPayCallback?.onFail(-1)
            pendingPayCallback = null
        }
    }

    /** 移除已注册的签约页 Activity 监听器 */
    internal fun unregisterSignWatcher(activity: Activity) {
        // The activity is used only to reach its Application.
        signPageWatcher?.let { watcher ->
            (activity.applicationContext as Application).unregisterActivityLifecycleCallbacks(watcher)
        }
        signPageWatcher = null
    }

    /**
     * 回到前台后，轮询 subscribeInfo，检查自动续费签约状态。
     *
     * 每秒查询一次，最多重试 4 次，总超时约 4 秒。
     */
    internal suspend fun awaitSignResult() {
        Logger.d("next resume happen, start check subscribe info")
        var signSuccess = false

        // Four passes, each sleeping one second before querying, so failure is reported after
        // about four seconds plus request time. If renewalStatus turns 1 on the third query,
        // onSuccess fires after about three seconds.
        for (i in 0..3) {
            delay(1000)
            Logger.d("loop check subscribe info, retry count $i")
            val subscribeInfo = Request.getSubscribeInfo(1)
            if (subscribeInfo?.renewalStatus == 1) {
                Logger.d("loop check subscribe info, sign success")
                signSuccess = true
                break
            }
        }

        Logger.d("loop finish, signResult is $signSuccess")
        if (signSuccess) {
            Reporter.onEvent("pay_sign_suc")
            pendingPayCallback?.onSuccess()
        } else {
            pendingPayCallback?.onFail(-4)
        }
        // Cleared after either outcome so the callback is never invoked twice.
        pendingPayCallback = null
    }

    // ─── 内部类 ───────────────────────────────────────────────────────────────

    /**
     * 监听 Activity 重新回到前台，触发时取消注册并执行「签约结果检查」。
     *
     * 流程：签约页打开 → 用户操作 → 回到本 Activity → awaitSignResult()
     */
    private class ForegroundActivityWatcher(private val target: Activity) :
        Application.ActivityLifecycleCallbacks {

        /**
         * Guards against handling more than one resume.
         */
        private var isForeground = false

        override fun onActivityResumed(activity: Activity) {
            // Registered on the Application, so the resume of any activity triggers this, not only
            // target.
            if (isForeground) return
            isForeground = true

            // Unregistering before the check means each sign attempt runs awaitSignResult once
            // from this watcher.
            unregisterSignWatcher(target)
            UserManager2.getScope(target).launch {
                awaitSignResult()
            }
        }

        override fun onActivityPaused(activity: Activity) {
            isForeground = false
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

}
