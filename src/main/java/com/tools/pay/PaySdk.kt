/*
 * Provides a single entry point for payments, login and account queries. init stores the
 * application context and config, then scans the manifest meta-data for entries whose value is
 * PAY_PLATFORM, loads each named class's INSTANCE as an IPlatform and registers it under its pay
 * channel. pay and login look up that registry by channel and delegate to the platform.
 * PayCallbackHandler turns the platform's result into loading changes, a local VIP mark and caller
 * callbacks or a default alert. User state comes from UserManager2's flow, falling back to
 * PayPrefs, and init must run before anything that reads the lateinit context.
 */
package com.tools.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.Sku
import com.tools.pay.net.BaseResponse
import com.tools.pay.net.Request
import com.tools.pay.platform.IPlatform
import com.tools.pay.platform.LoginRequest
import com.tools.pay.platform.PayCallback
import com.tools.pay.platform.PayRequest
import com.tools.pay.ui.SubInfoActivity
import com.tools.pay.ui.SubRecordActivity
import com.tools.pay.utils.Logger
import com.tools.pay.utils.PayUtils
import app.core.CoroutineDelay
import app.device.DeviceIds
import kotlinx.coroutines.launch
import patch.PatchManager
import app.util.AppUtils

/**
 * 支付SDK
 *
 * 先调用init方法，再用loginAlipay或loginWeChat登录，再用queryUser查用户数据，最后使用pay调起支付
 */
@SuppressLint("StaticFieldLeak")
object PaySdk {

    /**
     * Marks no channel; isAppInstalled and getPayChannelAppName have no branch for it, so they
     * return false and an empty string.
     */
    const val PAY_CHANNEL_NONE = -1
    /** 微信支付 */
    const val PAY_CHANNEL_WX = 0
    /** 支付宝 */
    const val PAY_CHANNEL_ALI = 1
    /** 华为支付 */
    const val PAY_CHANNEL_HUAWEI = 5
    /** 荣耀支付 */
    const val PAY_CHANNEL_HONOR = 7
    /** 小米支付 */
    const val PAY_CHANNEL_XIAOMI = 8

    /** 一次性消耗品 */
    const val SKU_TYPE_DISPOSABLE = 1
    /** 订阅 */
    const val SKU_TYPE_SUBSCRIBE = 2
    /** 消耗品 */
    const val SKU_TYPE_CONSUME = 3

    const val SIGN_TYPE_SIGN_ONLY = 0
    const val SIGN_TYPE_PAY = 1

    /** 支付成功 */
    const val PAY_RESULT_SUCCESS = 0
    /** 其他错误 */
    const val PAY_RESULT_OTHER_ERROR = -1
    /** 参数错误 */
    const val PAY_RESULT_PARAM_ERROR = -99
    /** 用户取消支付 */
    const val PAY_RESULT_USER_CANCEL = -2
    /** 支付订单错误 */
    const val PAY_RESULT_ORDER_ERROR = -3
    /** 未签约 */
    const val PAY_RESULT_NOT_SIGN = -4
    /** 未安装支付应用 */
    const val PAY_RESULT_NOT_INSTALL = -10

    /** 授权登录 */
    const val REQUEST_CODE_LOGIN = 61002
    /** 购买 */
    const val REQUEST_CODE_PURCHASE = 61001

    /** 协议页嵌入URL Key，用户协议 */
    const val PAGE_USER_AGREEMENT = "user_agreement"
    /** 协议页嵌入URL Key，隐私说明 */
    const val PAGE_PRIVACY = "privacy"

    /** Application上下文，不能为Activity的 */
    lateinit var context: Context
        /**
         * Only init and initContext assign it, and both store applicationContext, so the object
         * never holds an Activity here.
         */
        private set

    /**
     * Built lazily by showLoading and cleared by hideLoading; it is only used when the config
     * supplies no uiBridge loading hooks.
     */
    private var loadingDialog: LoadingDialog? = null

    private var _payConfig: PayConfig? = null
    /**
     * Before init this returns a new default PayConfig on every read, so changes made to that
     * instance are not kept.
     */
    val payConfig get() = _payConfig ?: PayConfig()

    /** 用户数据流 */
    val userFlow = UserManager2.userState

    /** 是否会员 */
    val isVip: Boolean
        get() = userFlow.value?.isVip() ?: PayPrefs.isVip

    /** 是否已登录 */
    val isLogin: Boolean
        get() {
            // A loaded user counts as logged in only when its third-platform user id is not blank;
            // with no loaded user, the persisted flag decides.
            val user = UserManager2.userState.value
            if (user != null) {
                val thirdId = user.paymentThirdPlatformUserId
                return !thirdId.isNullOrBlank()
            }
            return PayPrefs.isLoginAccount
        }

    /**
     * Prefers the loaded user's id, then the persisted one, and is null when neither exists.
     */
    val userId: String?
        get() = UserManager2.userState.value?.id ?: PayPrefs.userId

    /**
     * Orders go under the user id when one is known, otherwise under the device id, so this is
     * never null.
     */
    val paymentUserId: String
        get() = userId ?: deviceToken

    /**
     * 设备token，未登录时用于下单
     */
    val deviceToken: String
        get() = UserManager2.getDeviceId()

    /**
     * 初始化SDK，并注册 AndroidManifest meta-data 中声明的支付平台
     */
    fun init(context: Context, payConfig: PayConfig, initListener: InitListener? = null) {
        // Stored first, so that platform init and later getString calls have a context.
        this.context = context.applicationContext
        Logger.enable = payConfig.logEnable
        _payConfig = payConfig
        try {
            // 获取 ApplicationInfo 和 Bundle 对象
            val applicationInfo: ApplicationInfo =
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = applicationInfo.metaData

            // 从 Bundle 中查找值为 PAY_PLATFORM 的类名
            if (bundle != null) {
                // Each key is treated as a fully qualified class name, and only keys whose value
                // is exactly PAY_PLATFORM are loaded.
                for (key in bundle.keySet()) {
                    if ("PAY_PLATFORM" == bundle[key]) {
                        try {
                            // get(null) reads the static INSTANCE field that Kotlin generates for
                            // an object. A class that is not an IPlatform gives null and is
                            // skipped, and a missing class or field is caught, so the other
                            // platforms still register.
                            val platform = Class.forName(key).getField("INSTANCE").get(null) as? IPlatform
                            if (platform != null) {
                                platform.init(context)
                                // A later platform that reports the same payChannel replaces the
                                // earlier one.
                                PlatformRegistry.platforms[platform.payChannel] = platform
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Reached when getApplicationInfo fails, and then no platforms are registered.
            e.printStackTrace()
        }
        Logger.d("register platforms ${PlatformRegistry.platforms}")

        // 仅主进程初始化用户管理
        if (ProcessChecker.isMainProcess(context)) {
            // initListener is only handed on in the main process.
            UserManager2.init(initListener)

            //初始化 风控sdk
            if (payConfig.initAntiFraud){
                try {
                    // Reads deviceToken after UserManager2.init above. Any failure is swallowed so
                    // that push setup still runs.
                    PatchManager.init(context, DeviceIds.getAndroidId(context), deviceToken)
                } catch (e: Throwable) {
                }
            }
        }

        // 初始化推送
        payConfig.pushConfig?.run {
            // Runs in every process, unlike the user and risk setup above.
            PayPush.init(context, appKey, messageSecret, pushMessageHandler)
        }
    }

    fun initContext(context: Context) {
        // Sets only the context, without config or platforms, so payConfig stays the default.
        this.context = context.applicationContext
    }

    suspend fun createSkuPayOrder(skuId: String, customData: Map<String, Any>? = null) =
        Request.createSkuPayOrder(skuId, customData)

    /**
     * @param page 售卖页的名称，用于统计。可传null
     * @param autoQueryThirdSku 是否自动调用第三方接口查询SKU的详情
     */
    suspend fun querySkus(page: String? = null, autoQueryThirdSku: Boolean = false): List<Sku>? {
        return UserManager2.getSkuList(page, autoQueryThirdSku)
    }

    /**
     * 是否安装了对应渠道的支付应用
     */
    fun isAppInstalled(payChannel: Int): Boolean {
        // Channels without a package here, such as PAY_CHANNEL_XIAOMI, report false without asking
        // the package manager.
        val pkgName = when (payChannel) {
            PAY_CHANNEL_WX -> "com.tencent.mm"
            PAY_CHANNEL_ALI -> "com.eg.android.AlipayGphone"
            PAY_CHANNEL_HUAWEI -> "com.huawei.hwid"
            PAY_CHANNEL_HONOR -> "com.hihonor.id"
            else -> ""
        }
        return if (pkgName.isEmpty()) {
            false
        } else {
            HashUtil.isAppInstalled(context, pkgName)
        }
    }

    /**
     * 支付
     * @param paySuccess 支付成功回调
     * @param payFail 支付失败回调，为null时弹出默认提示框
     */
    fun pay(
        activity: Activity?,
        sku: Sku,
        customData: Map<String, Any>? = null,
        paySuccess: ((Sku) -> Unit)? = null,
        payFail: ((Sku, Int, String) -> Unit)? = null,
    ) {
        Logger.d("pay $sku")
        // The lookup uses the SKU's own channel. An unregistered channel fails at once with
        // PAY_RESULT_OTHER_ERROR, before any loading is shown.
        val platform = PlatformRegistry.platforms[sku.payChannel]
        if (platform == null) {
            Logger.d("not support pay channel ${sku.payChannel}")

            val payError = context.getString(R.string.pay_sdk_not_support)
            onPayFailed(activity, sku, PAY_RESULT_OTHER_ERROR, payError, payFail)
            return
        }
        // Loading is shown before the platform is called, and both PayCallbackHandler paths hide
        // it again.
        showLoading(activity)
        platform.pay(PayRequest(activity, sku, customData), PayCallbackHandler(activity, paySuccess, sku, payFail))
    }

    /**
     * Carries the activity used for loading and alerts, and the SKU handed back to both callbacks.
     */
    class PayCallbackHandler(
        private val activity: Activity?,
        private val paySuccess: ((Sku) -> Unit)?,
        private val sku: Sku,
        private val payFail: ((Sku, Int, String) -> Unit)?
    ) : PayCallback {
        override fun onSuccess() {
            Reporter.onEvent("pay_suc")

            //支付成功后先在本地标记为会员，1秒后重新查询用户信息
            userFlow.tryEmit(userFlow.value?.copy(vip = 1))
            hideLoading(activity)
            // The refresh runs in a new main scope that is independent of the activity, while
            // paySuccess below is invoked right away, before the refresh.
            AppUtils.createMainScope().launch {
                CoroutineDelay.delay(1000)
                queryUser()
            }

            paySuccess?.invoke(sku)
        }

        override fun onFail(code: Int, message: String?) {
            // A message from the platform wins. Otherwise a resource is chosen by code; for
            // example, code -10 on channel 0 formats the not-installed text with that channel's
            // app name.
            val message = message ?: when (code) {
                PAY_RESULT_NOT_SIGN -> context.getString(R.string.pay_sdk_failed_to_sign)
                PAY_RESULT_ORDER_ERROR -> context.getString(R.string.pay_sdk_failed_to_pay_no_order)
                PAY_RESULT_USER_CANCEL -> context.getString(R.string.pay_sdk_failed_to_pay_user_cancel)
                PAY_RESULT_NOT_INSTALL -> context.getString(R.string.pay_sdk_failed_not_install, getPayChannelAppName(sku.payChannel))
                else -> context.getString(R.string.pay_sdk_failed_to_pay)
            }
            onPayFailed(activity, sku, code, message, payFail)
        }
    }

    /**
     * Generic, so it serves SKUs as well as other item types. With no callback and no activity,
     * the failure is only logged.
     */
    fun <T> onPayFailed(
        activity: Activity?,
        item: T,
        code: Int,
        message: String,
        callback: ((T, Int, String) -> Unit)? = null,
    ) {
        Logger.d("pay onPayFailed $code $message")
        hideLoading(activity)
        if (callback != null) {
            callback.invoke(item, code, message)
        } else {
            activity?.run {
                AlertBuilder(this)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.ok), null)
                    .show()
            }
        }
    }

      /**
       * Unknown channels give an empty string, which then appears blank inside the not-installed
       * message.
       */
      fun getPayChannelAppName(payChannel: Int): String {
        return when (payChannel) {
            PAY_CHANNEL_WX -> context.getString(R.string.pay_sdk_wx_app)
            PAY_CHANNEL_ALI -> context.getString(R.string.pay_sdk_alipay_app)
            PAY_CHANNEL_HUAWEI -> context.getString(R.string.pay_sdk_huawei_pay)
            PAY_CHANNEL_HONOR -> context.getString(R.string.pay_sdk_honor_pay)
            PAY_CHANNEL_XIAOMI -> context.getString(R.string.pay_sdk_xiaomi_pay)
            else -> ""
        }
    }

    /**
     * Does nothing without an activity, and a uiBridge showLoading hook replaces the built-in
     * dialog entirely.
     */
    internal fun showLoading(activity: Activity?) {
        if (activity == null) return
        val showLoading = payConfig.uiBridge?.showLoading
        if (showLoading != null) {
            showLoading.invoke(activity)
            return
        }
        // The dialog is reused across calls and stays tied to the activity that created it until
        // hideLoading clears it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity)
        }
        val loadingDialog = loadingDialog
        // The isShowing check keeps repeated pay calls from showing the same dialog twice.
        if (loadingDialog != null && !loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    internal fun hideLoading(activity: Activity?) {
        // With a null activity the early return skips dismiss, so an open built-in dialog stays
        // open.
        if (activity == null) return
        val hideLoading = payConfig.uiBridge?.hideLoading
        if (hideLoading != null) {
            hideLoading.invoke(activity)
            return
        }
        loadingDialog?.dismiss()
        // Cleared so that the next showLoading builds a dialog for its own activity.
        loadingDialog = null
    }

    /**
     * 查询用户信息、VIP信息、用户订单信息
     */
    suspend fun queryUser() = UserManager2.fetchUser()

    /**
     * 登出，退出登录状态
     */
    suspend fun logout(): Boolean {
        return UserManager2.checkLoginState()
    }

    /**
     * 销户，退出登录状态
     */
    suspend fun unregister(): Boolean = UserManager2.cancelAccount()

    fun loginWeChat(
        wxAppId: String,
        listener: LoginListener?,
    ) {
        // The app id travels in LoginRequest.data, and no activity is passed.
        login(LoginRequest(data = wxAppId), PAY_CHANNEL_WX, listener)
    }

    fun loginAlipay(
        activity: Activity,
        listener: LoginListener?,
    ) {
        // This channel takes an activity in the request instead of data.
        login(LoginRequest(activity = activity), PAY_CHANNEL_ALI, listener)
    }

    fun login(request: LoginRequest, payChannel: Int,
            listener: LoginListener?,
    ) {
        val platform = PlatformRegistry.platforms[payChannel]
        if (platform == null) {
            Logger.d("not support login, payChannel=$payChannel")
            // The listener gets PAY_RESULT_PARAM_ERROR, an empty second argument and the
            // not-supported text.
            listener?.onError(PAY_RESULT_PARAM_ERROR, "", context.getString(R.string.pay_sdk_not_support_login))
            return
        }
        platform.login(request, listener)
    }

    fun onLoginSuccess() {
        // Clears the persisted need-login flag.
        PayPrefs.needLogin = false
    }

    /**
     * 退款
     */
    suspend fun refund(
        payOrderId: String,
        channel: Int,
    ) = Request.getBaseUrl2().let { baseUrl ->
        val url = "$baseUrl/api/v1/refund/refundAndFeedback"
        // Every refund sends the same fixed values, refundOptions 3 and unsign true, with the
        // remaining text fields empty.
        val params = mapOf(
            "payOrderId" to payOrderId,
            "channel" to channel,
            "reason" to "用户主动退款",
            "refundOptions" to 3,
            "unsign" to true,
            "thirdAppId" to "",
            "complainEventId" to "",
            "feedbackCode" to "",
            "feedbackContent" to "",
            "source" to ""
        )
        // The reply is typed as BaseResponse<String>, and createPostRequest builds the POST.
        requestCall<BaseResponse<String>, Any>(url, params) { createPostRequest(it) }
    }


    suspend fun addVipDay(name:String,pwd:String) = Request.auditVip(name, pwd)


    //取消订阅
    suspend fun cancelSubscribe(payChannel: Int = PAY_CHANNEL_ALI) = Request.getBaseUrl2().let { baseUrl ->
        val url = "$baseUrl/api/v1/sku/payment/unsubscribe?payChannel=${payChannel}"
        val params =emptyMap<String, Any>()
        // payChannel goes in the query string, and the body map is empty.
        requestCall<BaseResponse<Boolean >,Any >(url, params){createPostRequest(it)}
    }

    //清除会员时长
    suspend fun clearVip():Boolean {
        // message is null when the call itself returns null.
        val message = Request.getBaseUrl2().let { baseUrl ->
            val url = "$baseUrl/api/v1/vip/stop/time"
            val params =emptyMap<String, Any>()
            requestCall<BaseResponse<Boolean >,Any >(url, params){createPostRequest(it)}
        }?.message
            // True only when a message exists and reports success.
            return message!=null&&message.isSuccess()
    }

    /**
     * 查询支付订单
     */
    suspend fun queryPayOrderStatus(
        payOrderId: String,
    ) = Request.queryPayOrderStatus(payOrderId)

    suspend fun querySubscribeInfo(payChannel: Int? = null) = Request.getSubscribeInfo(payChannel)

    /**
     * 保存商品的自定义数据
     */
    fun setCustomData(productId: String, customData: Map<String, Any?>) {
        PayPrefs.saveCustomData(productId, customData)
    }

    /**
     * 读取商品的自定义数据
     */
    fun getCustomData(productId: String): Map<String, Any>? {
        // Reads the product's k_custom_ key straight from the prefs and parses it as a JSON map
        // with Gson.
        val json = PayPrefs.getPrefs().getString("k_custom_$productId", "")
        return GsonProvider.gson().fromJson<Map<String, Any>>(json, object : TypeToken<Map<String, Any>>() {}.type)
    }

    /** 我的购买记录 */
    suspend fun querySubscribeRecord() = Request.querySubscribeRecord()

    /** 我的订阅状态 */
    suspend fun querySubscribeStatus() = Request.querySubscribeStatus()

    /**查询功能订阅列表 */
    suspend fun queryFunctionalPlanGroup() = Request.queryFunctionalPlanGroup()

    /**查询功能订阅列表 */
    suspend fun queryFunctionalPlan() = Request.queryFunctionalPlan()

    /**
     * False for a null or empty list, otherwise true when any record has isSign set.
     */
    suspend fun isOnSubscribe() = querySubscribeStatus().let { list ->
        if (list.isNullOrEmpty()) false else list.any { it.isSign }
    }

    suspend fun queryPkgConfig() = Request.queryPkgConfig()

    fun getWeChatAuthCode(wxAppId: String,listener: AuthCodeListener?){
        // The listener is stored on WechatPlatform before the request, so the auth result can
        // reach it.
        WechatPlatform.loginListener = listener
        WechatPlatform.requestWechatAuth(wxAppId)
    }

    fun openAlipaySettingPage() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("alipays://platformapi/startapp?appId=20000024")
            // Needed because context is the application context. Any failure, such as no app
            // handling the scheme, is swallowed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Throwable) {
        }
    }

    fun openSubscribeRecordPage(context: Context) {
        SubRecordActivity.start(context)
    }

    fun openSubscribeInfoPage(activity: Activity) {
        // The channel list is in display order: each supported device-store channel is added
        // first, and PAY_CHANNEL_ALI is always last.
        val price = mutableListOf<Int>()
        if (PayUtils.isSupportHuaweiPay()) {
            price.add(PAY_CHANNEL_HUAWEI)
        }
        if (PayUtils.isSupportHonorPay()) {
            price.add(PAY_CHANNEL_HONOR)
        }
        if (PayUtils.isSupportXiaomiPay()) {
            price.add(PAY_CHANNEL_XIAOMI)
        }
        price.add(PAY_CHANNEL_ALI)
        openSubscribeInfoPage(activity, price.toIntArray())
    }

    fun openSubscribeInfoPage(context: Context, payChannels: IntArray = intArrayOf(PAY_CHANNEL_ALI)) {
        val intent = Intent(context, SubInfoActivity::class.java)
        // The channels are passed as an IntArray under the channels extra.
        intent.putExtra("channels", payChannels)
        if (context !is Activity) {
            // A non-Activity context has no task to start into, so the new-task flag is required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }


    fun clearAll()  {
        // Removes every PayPrefs entry, including the custom data that getCustomData reads, and
        // commit writes synchronously.
        PayPrefs.getPrefs().edit().clear().commit()
    }
}
