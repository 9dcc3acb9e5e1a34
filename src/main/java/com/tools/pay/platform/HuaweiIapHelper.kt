/*
 * Wraps the HMS in-app purchase and account SDKs behind callbacks and suspend functions for the
 * pay SDK. A purchase starts in purchase, which saves the extras as custom data and asks IAP for a
 * purchase intent. onPurchaseIntentResult then parks the caller's callback in pendingCallback and
 * launches the payment screen. handleActivityResult later verifies the returned data through the
 * server, delivers the result and clears the slot. Login follows the same shape: silentSignIn
 * falls back to an interactive screen whose result also lands in handleActivityResult, with the
 * listener parked in pendingLoginListener, while awaitTask bridges HMS tasks into coroutines for
 * queries and consumption.
 */
package com.tools.pay.platform

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.task.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.IsEnvReadyResult
import com.huawei.hms.iap.entity.OrderStatusCode
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.huawei.hms.iap.entity.ProductInfo
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.iap.entity.PurchaseIntentResult
import com.huawei.hms.iap.entity.StartIapActivityReq
import com.huawei.hms.iap.entity.StartIapActivityResult
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.result.AuthAccount
import com.huawei.hms.support.account.service.AccountAuthService
import com.huawei.hms.support.api.client.Status
import com.tools.pay.LoginListener
import com.tools.pay.PayAuth
import com.tools.pay.PaySdk
import com.tools.pay.Reporter
import com.tools.pay.common.ResultLauncherCreator
import com.tools.pay.net.Request
import com.tools.pay.utils.Logger
import com.tools.pay.huawei.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * A single object keeps the pending callback and listener alive between launching a screen and
 * receiving its result. Only one purchase and one login can be pending at a time, because each new
 * one overwrites the stored slot.
 */
internal object HuaweiIapHelper {

    /**
     * Request codes passed to startResolutionForResult or startActivityForResult and matched in
     * handleActivityResult. The launcher path reuses them so that its results take the same
     * branches.
     */
    private const val IAP_REQUEST_CODE_PAY = 61001
    private const val IAP_REQUEST_CODE_LOGIN = 61002
    /**
     * Price types as sent in IAP requests: 0 consumable and 2 auto-renewable subscription,
     * matching the note in queryProductInfos.
     */
    private const val IAP_PRODUCT_TYPE_CONSUMABLE = 0
    private const val IAP_PRODUCT_TYPE_SUBSCRIPTION = 2
    /**
     * Request types for startSubscribeActivity: the first is used when no token is given, the
     * second otherwise.
     */
    private const val IAP_START_ACTIVITY_SUBS = 2
    private const val IAP_START_ACTIVITY_MODIFY_SUBS_AUTO = 3
    /**
     * The login type sent to PayAuth.login, and the error code the login listener receives when
     * the user cancels the sign-in screen.
     */
    private const val LOGIN_TYPE_HUAWEI = 5
    private const val LOGIN_ERROR_CANCEL = -2

    /**
     * Cached after a successful isEnvReady so later checks answer at once; only onEnvReadyFailure
     * sets it back to false.
     */
    private var envReady = false
    /**
     * Set by the init block. queryProductInfos, queryOwnedSubscriptions, purchase and isEnvReady
     * check it and return empty or a failure instead of touching Iap.
     */
    var iapSupported = false
        private set
    /**
     * Set just before the interactive sign-in screen is launched and cleared once its result is
     * handled.
     */
    private var pendingLoginListener: LoginListener? = null
    /**
     * Holds the caller's callback, price type and extras from the launch of the payment screen
     * until handleActivityResult. Each branch there delivers to it at most once and then sets it
     * to null.
     */
    private var pendingCallback: PendingPurchaseCallback? = null

    init {
        //尝试加载华为支付类，确保华为支付可用
        try {
            // Class.forName throws when the HMS IAP class is missing. Catching Throwable instead
            // of only ClassNotFoundException also absorbs linkage errors.
            Class.forName("com.huawei.hms.iap.Iap")
            iapSupported = true
        } catch (throwable:Throwable) {
            iapSupported = false
            Logger.d("HuaweiIap init check iap support fail, ClassNotFoundException: Didn't find class \"com.huawei.hms.iap.Iap\" ")
        }
    }

    //region query product info
    suspend fun queryProductInfos(priceType: Int, productIds: List<String>): List<ProductInfo> {
        // Without IAP the result is an empty list, the same as a failed query or one that matched
        // nothing.
        if (!iapSupported) {
            return emptyList()
        }
        val productInfoReq = ProductInfoReq()
        productInfoReq.priceType =
            priceType // 0: consumable; 1: non-consumable; 2: auto-renewable subscription
        productInfoReq.productIds = productIds

        val resultCall = Iap.getIapClient(PaySdk.context)
            .obtainProductInfo(productInfoReq)
        // Suspends until the HMS task finishes. A failure is only logged, so the caller still gets
        // a list.
        val result = awaitTask(resultCall)
        result.onFailure {
            Logger.d("HuaweiIap productIds=$productIds querySubProducts fail, $it")
        }

        return result.getOrNull()?.productInfoList ?: emptyList()
    }
    //endregion


    //region query product purchased
    suspend fun queryOwnedSubscriptions(priceType: Int): List<String> {
        if (!iapSupported) {
            return emptyList()
        }
        // Queries owned purchases of whatever price type is given and returns the product codes
        // that pass server verification. handleActivityResult also calls it with the consumable
        // type after a failed or already-owned purchase.
        val req = OwnedPurchasesReq()
        req.priceType = priceType
        val ownedPurchasesResult = Iap.getIapClient(PaySdk.context).obtainOwnedPurchases(req)
        val taskResult = awaitTask(ownedPurchasesResult)
        val result = arrayListOf<String>()
        // A failed query returns the empty list, so callers treat it like owning nothing.
        if(taskResult.isFailure){
            taskResult.onFailure {
                Logger.d("HuaweiIap queryOwnedSubscriptions fail, $it")
            }
            return result
        }
        val task = taskResult.getOrNull()
        var inAppPurchaseDataList :List<String> = task?.inAppPurchaseDataList ?: emptyList()
        Logger.d("HuaweiIap obtainOwnedPurchases result:\ninAppPurchaseDataList:\n$inAppPurchaseDataList")
        var signatureList :List<String> = task?.inAppSignature ?: emptyList()
        Logger.d("signatureList:\n$signatureList")
        val placedPurchaseDataList: List<String> = task?.placedInappPurchaseDataList ?: emptyList()
        Logger.d("placedPurchaseDataList:\n$placedPurchaseDataList")
        val placedSignatureList: List<String> = task?.placedInappSignatureList ?: emptyList()
        Logger.d("placedSignatureList:\n$placedSignatureList")
        val itemList: List<String> = task?.itemList ?: emptyList()
        // If the response carries placed-order lists, they replace the regular data and signature
        // lists as a whole. Product codes are still taken from itemList by index.
        if(placedPurchaseDataList.isNotEmpty()) {
            inAppPurchaseDataList = placedPurchaseDataList
            signatureList = placedSignatureList
        }

        try {
            // The lists are paired by index: purchase data i goes with signature i and product
            // code i. A missing signature becomes empty, which verifyPurchaseSignature rejects
            // without a server call. A missing product code adds nothing to the result even when
            // verification passes.
            inAppPurchaseDataList.forEachIndexed { index, purchaseData ->
                val signature = signatureList.getOrNull(index) ?: ""
                Logger.d("HuaweiIap obtainOwnedPurchases start verify, purchaseData=$purchaseData, signature=$signature")
                val productCode = itemList.getOrNull(index)
                // Looks up the extras that purchase saved under the same product id, so the server
                // check receives the userId and params of the original order.
                val customData = productCode?.let {
                    PaySdk.getCustomData(productCode)
                }
                Logger.d("HuaweiIap obtainOwnedPurchases customData=$customData")
                val verify = verifyPurchaseSignature(purchaseData, signature, customData)
                Logger.d("HuaweiIap obtainOwnedPurchases verify result=$verify")
                if (verify) {
                    productCode?.apply {
                        result.add(this)
                    }
                    // Verified consumables are consumed here so they can be bought again;
                    // subscriptions are only reported.
                    if(priceType == IAP_PRODUCT_TYPE_CONSUMABLE){
                        verifyPurchaseState(purchaseData)
                    }
                } else {
                    // An unverified entry is reported with its raw data and signature and left out
                    // of the result.
                    Reporter.onEvent("pay_hw_owned_not_verify", mapOf("purchaseToken" to purchaseData, "signature" to signature))
                }
            }
        }catch (throwable: Throwable){
            Logger.d("HuaweiIap queryOwnedSubscriptions verify fail, $throwable")
        }

        return result
    }
    //endregion


    //region purchase
    fun purchase(
        activity: Activity,
        productId: String,
        priceType: Int,
        params: Map<String, Any?>?,
        callback: (Result<Boolean>) -> Unit
    ) {
        // Fails through the callback at once, before any request or custom data is stored.
        if (!iapSupported) {
            callback(Result.failure(ClassNotFoundException("ClassNotFoundException: Didn't find class \"com.huawei.hms.iap.Iap\" ")))
            return
        }
        val req = PurchaseIntentReq()
        req.productId = productId
        req.priceType = priceType
        // userId goes in first, so a caller's params entry with the same key overrides it. The
        // merged map is sent as developerPayload JSON and also kept for later verification.
        val extrasMap = mutableMapOf<String, Any?>("userId" to PaySdk.paymentUserId)
        params?.also { extrasMap.putAll(params) }
        val extras = Request.toJson(extrasMap)
        req.developerPayload = extras
        // Keyed by product id, so queryOwnedSubscriptions can find these extras for a purchase's
        // item code.
        PaySdk.setCustomData(productId, extrasMap)

        val task = Iap.getIapClient(PaySdk.context).createPurchaseIntent(req)
        // The callback is stored only once the intent succeeds; if createPurchaseIntent fails, the
        // callback is answered through onPurchaseFailure and nothing is stored.
        task.addOnSuccessListener { result ->
            onPurchaseIntentResult(activity, callback, productId, priceType, extrasMap, result)
        }
        task.addOnFailureListener { e ->
            onPurchaseFailure(callback, e)
        }
    }

    /**
     * Logs the exception and passes it to the callback as a failure.
     */
    internal fun onPurchaseFailure(callback: (Result<Boolean>) -> Unit, e: Exception) {
        Logger.d("HuaweiIap purchase fail, $e")
        callback(Result.failure(e))
    }

    private fun onPurchaseIntentResult(
        activity: Activity,
        callback: (Result<Boolean>) -> Unit,
        productId: String,
        priceType: Int,
        params: Map<String, Any?>,
        result: PurchaseIntentResult
    ) {
        // handleActivityResult answers the caller through this object. It also reads the price
        // type and extras from it to choose between branches and to verify the purchase.
        pendingCallback = object : PendingPurchaseCallback(productId, priceType, params) {
            override fun deliver(result: Result<Boolean>) {
                callback(result)
            }
        }

        val status = result.status

        val intent = status?.resolutionIntent
        val resolution = status?.resolution
        // Tries an activity-result launcher first. If the launcher reports that it could not
        // start, startResolutionForResult is used instead; its result then reaches this object
        // only when the host activity forwards onActivityResult to handleActivityResult.
        val launched = ResultLauncherCreator.createActivityResultLauncher(activity,intent,resolution){activityResult ->
            handleActivityResult(activity, IAP_REQUEST_CODE_PAY, activityResult.resultCode, activityResult.data)
        }
        if(!launched){
            try {
                status?.startResolutionForResult(activity, IAP_REQUEST_CODE_PAY)
            } catch (exception: Exception) {
                // The slot is cleared before failing, so a later activity result cannot deliver a
                // second time to this callback.
                pendingCallback = null
                callback(Result.failure(exception))
            }
        }

    }
    //endregion

    fun onEnvReadyResult(callback: (Result<Boolean>) -> Unit, result: IsEnvReadyResult) {
        // Only ORDER_STATE_SUCCESS sets envReady. Any other return code becomes an IapApiException
        // with that code and message, and envReady keeps its earlier value.
        val r = when (result.returnCode) {
            OrderStatusCode.ORDER_STATE_SUCCESS -> {
                envReady = true
                Result.success(true)
            }
            else -> {
                Result.failure(
                    IapApiException(
                        Status(
                            result.returnCode,
                            result.errMsg
                        )
                    )
                )
            }
        }
        Logger.d("HuaweiIap isEnvReady finish, isSupport=$envReady")
        callback(r)
    }

    fun onEnvReadyFailure(callback: (Result<Boolean>) -> Unit, e: Exception) {
        Logger.d("HuaweiIap isEnvReady fail, $e")
        // A failed task, unlike a non-success return code, resets the cache, so the next
        // isEnvReady asks IAP again.
        envReady = false
        callback(Result.failure(e))
    }

    /**
     * Handles both payment and sign-in results, from the launcher or from the host activity. A
     * null Intent returns early and leaves any pending callback or listener stored and not called.
     */
    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) {
            return
        }
        when (requestCode) {
            IAP_REQUEST_CODE_PAY -> {
                val purchaseResultInfo = Iap.getIapClient(PaySdk.context).parsePurchaseResultInfoFromIntent(data)
                Logger.d("HuaweiIap purchaseResult returnCode=${purchaseResultInfo.returnCode}")
                when (purchaseResultInfo.returnCode) {
                    OrderStatusCode.ORDER_STATE_SUCCESS -> {
                        Logger.d("returnCode=0，支付成功")
                        val inAppPurchaseData = purchaseResultInfo.inAppPurchaseData
                        Logger.d("HuaweiIap purchaseResult inAppPurchaseData:\n${inAppPurchaseData}")
                        val inAppPurchaseDataSignature = purchaseResultInfo.inAppDataSignature
                        Logger.d("HuaweiIap purchaseResult inAppPurchaseDataSignature:\n$inAppPurchaseDataSignature")

                        // Server verification needs a coroutine, so this branch returns at once.
                        // The slot is cleared inside the coroutine, not by the shared clear at the
                        // end of the method.
                        scopeOf(activity).launch {
                            val verify = verifyPurchaseSignature(
                                inAppPurchaseData,
                                inAppPurchaseDataSignature,
                                pendingCallback?.params
                            )
                            if (verify) {
                                pendingCallback?.deliver(Result.success(true))
                                pendingCallback = null
                                // Consumption starts only after the success has been delivered, so
                                // the caller does not wait for it.
                                verifyPurchaseState(inAppPurchaseData)
                            }else{
                                Reporter.onEvent("pay_hw_fail_not_verify", mapOf("purchaseToken" to inAppPurchaseData, "signature" to inAppPurchaseDataSignature))
                                pendingCallback?.deliver(Result.failure(IapApiException(Status(-1, "purchase data not verify"))))
                                pendingCallback = null
                            }
                        }
                        return
                    }
                    // For a consumable, a failed result can still leave an owned purchase. Owned
                    // consumables are therefore queried again, and any verified one, which that
                    // query also consumes, is reported as success.
                    OrderStatusCode.ORDER_STATE_FAILED, 1 -> {
                        Logger.d("支付失败，查询消耗型商品是否需要补发货")
                        if(pendingCallback != null && pendingCallback?.priceType == IAP_PRODUCT_TYPE_CONSUMABLE) {
                            scopeOf(activity).launch {
                                val ownedSubscriptions =
                                    queryOwnedSubscriptions(IAP_PRODUCT_TYPE_CONSUMABLE)
                                if (ownedSubscriptions.isNotEmpty()) {
                                    pendingCallback?.deliver(Result.success(true))
                                } else {
                                    pendingCallback?.deliver(
                                        Result.failure(
                                            IapApiException(
                                                Status(
                                                    -1,
                                                    "already owned product, but query purchase failed"
                                                )
                                            )
                                        )
                                    )
                                }
                                pendingCallback = null
                            }
                            // Returns so that the shared clear below does not remove the callback
                            // before the coroutine uses it.
                            return
                        }
                        // Other price types fail with IAP's own code and message.
                        pendingCallback?.deliver(
                            Result.failure(
                                IapApiException(
                                    Status(
                                        purchaseResultInfo.returnCode,
                                        purchaseResultInfo.errMsg
                                    )
                                )
                            )
                        )
                    }
                    // For subscription and consumable price types, a background query checks what
                    // is owned again and refreshes the user if anything verifies. The caller still
                    // gets an ORDER_PRODUCT_OWNED failure at once.
                    OrderStatusCode.ORDER_PRODUCT_OWNED -> {
                        Logger.d("已经购买了该商品，不能再次购买")
                        if(pendingCallback?.priceType == IAP_PRODUCT_TYPE_SUBSCRIPTION || pendingCallback?.priceType == IAP_PRODUCT_TYPE_CONSUMABLE) {
                            scopeOf(activity).launch {
                                val ownedSubscriptions =
                                    queryOwnedSubscriptions(pendingCallback?.priceType ?: IAP_PRODUCT_TYPE_SUBSCRIPTION)
                                Logger.d("已经拥有的商品 ${ownedSubscriptions}")
                                if (ownedSubscriptions.isNotEmpty()) {
                                    PaySdk.queryUser()
                                }
                            }
                        }
                        pendingCallback?.deliver(
                            Result.failure(
                                IapApiException(
                                    Status(
                                        OrderStatusCode.ORDER_PRODUCT_OWNED,
                                        purchaseResultInfo.errMsg
                                    )
                                )
                            )
                        )
                    }
                    else -> {
                        pendingCallback?.deliver(
                            Result.failure(
                                IapApiException(
                                    Status(
                                        purchaseResultInfo.returnCode,
                                        purchaseResultInfo.errMsg
                                    )
                                )
                            )
                        )
                    }

                }
                // Shared clear for the branches that deliver without a coroutine.
                pendingCallback = null
            }

            IAP_REQUEST_CODE_LOGIN -> {
                // Cancel is checked before the intent is parsed, so it maps to LOGIN_ERROR_CANCEL
                // with a localized message.
                if (resultCode == Activity.RESULT_CANCELED) {
                    Logger.d("huawei onActivityResult resultCode = Activity.RESULT_CANCELED")
                    pendingLoginListener?.onError(
                        LOGIN_ERROR_CANCEL,
                        "",
                        PaySdk.context.getString(R.string.pay_sdk_login_cancel)
                    )
                    pendingLoginListener = null
                    return
                }
                val authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data)
                if (authAccountTask.isSuccessful) {
                    val authAccount = authAccountTask.result
                    Logger.d("huawei onActivityResult authAccount=$authAccount")
                    // Exchanges the authorization code through PayAuth.login with the parked
                    // listener. The listener is cleared only after login returns.
                    scopeOf(activity).launch {
                        PayAuth.login(
                            LOGIN_TYPE_HUAWEI,
                            authAccount.authorizationCode, null, pendingLoginListener
                        )
                        pendingLoginListener = null
                    }
                } else {
                    val e = authAccountTask.exception
                    Logger.d("huawei onActivityResult parseAuthResult fail ($e)")
                    // Uses the status code of an ApiException, otherwise -1, so the listener
                    // always gets a number.
                    val errCode = if (e is ApiException) {
                        e.statusCode
                    } else {
                        -1
                    }
                    pendingLoginListener?.onError(errCode, "", e?.message ?: "")
                    pendingLoginListener = null
                }
            }

            else -> {}
        }
    }

    /**
     * Uses the activity's lifecycle scope so the work is cancelled along with it. Other activities
     * get a new MainScope on each call.
     */
    private fun scopeOf(activity: Activity): CoroutineScope {
        return if(activity is ComponentActivity) {
            activity.lifecycleScope
        }else{
            MainScope()
        }
    }

    /**
     * Empty data or an empty signature returns false without a server call. Otherwise
     * Request.verifyHuawei decides, given the saved extras, which may be null.
     */
    suspend fun verifyPurchaseSignature(purchaseData: String, signature: String, params:Map<String, Any?>?): Boolean {
        if(purchaseData.isNotEmpty() && signature.isNotEmpty()) {
            return Request.verifyHuawei(purchaseData, signature, params)
        }else{
            return false
        }
    }


    /**
     * Parses the purchase JSON and consumes it only when kind and purchaseState both equal 0. The
     * consume call runs on the IO dispatcher, and the method returns normally whether or not
     * consumption happened.
     */
    suspend fun verifyPurchaseState(inAppPurchaseData: String) {
        try {
            val inAppPurchaseDataBean = InAppPurchaseData(inAppPurchaseData)
            if (inAppPurchaseDataBean.kind == 0 && inAppPurchaseDataBean.purchaseState == 0) {
                // Consume the purchased product
                withContext(Dispatchers.IO) {
                    val consumeOwnedPurchaseReq = ConsumeOwnedPurchaseReq()
                    // The purchase token from the parsed data identifies the purchase to consume.
                    consumeOwnedPurchaseReq.purchaseToken = inAppPurchaseDataBean.purchaseToken
                    val task = Iap.getIapClient(PaySdk.context)
                        .consumeOwnedPurchase(consumeOwnedPurchaseReq)
                    awaitTask(task)
                }

            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Opens IAP's own subscription screen and, on success, starts it through startResultActivity.
     */
    fun startSubscribeActivity(activity: Activity, token: String?) {
        val mClient = Iap.getIapClient(PaySdk.context)
        val startIapActivityReq = StartIapActivityReq()
        // A null or blank token selects the general subscription screen. Otherwise the token goes
        // in as subscribeProductId with the modify type.
        startIapActivityReq.type = if(token.isNullOrBlank()) IAP_START_ACTIVITY_SUBS else IAP_START_ACTIVITY_MODIFY_SUBS_AUTO
        startIapActivityReq.subscribeProductId = token
        val task = mClient.startIapActivity(startIapActivityReq)
        task.addOnSuccessListener { result ->
            startResultActivity(activity, result)
        }

    }

    /**
     * A null result starts nothing.
     */
    fun startResultActivity(activity: Activity, result: StartIapActivityResult?) {
        result?.startActivity(activity)
    }

    /**
     * A cached success is answered at once. Otherwise the answer comes later through
     * onEnvReadyResult or onEnvReadyFailure.
     */
    fun isEnvReady(callback: (Result<Boolean>) -> Unit) {
        if (envReady) {
            callback(Result.success(true))
            return
        }
        // Checked after the cache, and before Iap is touched.
        if (!iapSupported) {
            callback(Result.failure(ClassNotFoundException("ClassNotFoundException: Didn't find class \"com.huawei.hms.iap.Iap\" ")))
            return
        }
        val requestEnvReady = Iap.getIapClient(PaySdk.context).isEnvReady()
        requestEnvReady.addOnSuccessListener { result ->
            onEnvReadyResult(callback, result)
        }
        requestEnvReady.addOnFailureListener { e ->
            onEnvReadyFailure(callback, e)
        }
    }

    /**
     * Acts only on an IapApiException whose status is ORDER_HWID_NOT_LOGIN, launching the sign-in
     * resolution that the status carries. It prefers the PendingIntent over the plain Intent.
     */
    fun resolveError(e: Throwable) {
        if (e !is IapApiException) {
            return
        }
        val status = e.status
        if (status.statusCode == OrderStatusCode.ORDER_HWID_NOT_LOGIN) {
            try {
                val resolution = status.resolution
                val resolutionIntent = status.resolutionIntent
                if (resolution != null) {
                    // Started from the SDK context with no fill-in intent and zero flags.
                    PaySdk.context.startIntentSender(
                        resolution.intentSender,
                        null,
                        0,
                        0,
                        0
                    )
                } else if (resolutionIntent != null) {
                    // NEW_TASK lets startActivity run from a context that may not be an activity.
                    resolutionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    PaySdk.context.startActivity(resolutionIntent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * onStart fires before the silent attempt. Success goes straight to PayAuth.login, and an
     * ApiException falls back to the interactive screen.
     */
    fun silentSignIn(activity: Activity, listener: LoginListener?) {
        listener?.onStart()
        // Asks for the authorization code, which PayAuth.login needs, and the mobile number.
        val service = AccountAuthManager.getService(
            activity,
            AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setAuthorizationCode().setMobileNumber().createParams()
        )
        val task = service.silentSignIn()
        task.addOnSuccessListener { authAccount ->
            onSilentSignInSuccess(activity, listener, authAccount)
        }
        task.addOnFailureListener { e ->
            onSilentSignInFailure(listener, service, activity, e)
        }
    }

    /**
     * Sends the authorization code to PayAuth.login in the activity's scope, with the caller's
     * listener.
     */
    internal fun onSilentSignInSuccess(activity: Activity, listener: LoginListener?, authAccount: AuthAccount) {
        Logger.d("huawei silentSignIn success")
        scopeOf(activity).launch {
            PayAuth.login(
                LOGIN_TYPE_HUAWEI,
                authAccount.authorizationCode, null, listener
            )
        }
    }

    private fun onSilentSignInFailure(
        listener: LoginListener?,
        service: AccountAuthService,
        activity: Activity,
        e: Exception
    ) {
        Logger.d("huawei silentSignIn fail ($e)")
        // Only an ApiException leads to the interactive screen. Any other exception is logged, and
        // the listener gets no further call.
        if (e is ApiException) {
            Logger.d("start huawei login activity")
            // Parked before the launch so that handleActivityResult can reach it under
            // IAP_REQUEST_CODE_LOGIN.
            pendingLoginListener = listener
            val signInIntent = service.signInIntent
            val succeed = ResultLauncherCreator.createActivityResultLauncher(activity,signInIntent,null){result ->
                handleActivityResult(activity, IAP_REQUEST_CODE_LOGIN, result.resultCode, result.data)
            }
            // If no launcher could be created, this falls back to startActivityForResult, which
            // needs the host activity to forward its result.
            if(!succeed){
                activity.startActivityForResult(signInIntent, IAP_REQUEST_CODE_LOGIN)
            }
        } else {
            Logger.d("fail exception can not login")
        }
    }


    /**
     * Turns an HMS task into a Result and never throws its failure. The isActive checks skip
     * resuming a coroutine that is already cancelled or resumed. Cancelling the coroutine does not
     * cancel the task.
     */
    private suspend fun <TResult> awaitTask(task: Task<TResult>): Result<TResult> =
        suspendCancellableCoroutine { cont ->
            task
                .addOnSuccessListener { result ->
                    if (cont.isActive) {
                        cont.resume(Result.success(result))
                    }
                }
                .addOnFailureListener { e ->
                    if (cont.isActive) {
                        cont.resume(Result.failure(e))
                    }
                }
        }

}
