/*
 * Wraps a payment SDK in one object that other code calls for subscription checks, logins, SKU
 * loading and price text. Huawei and Honor calls mostly run only when PayUtils reports that the
 * device supports that channel. The two force-login methods skip that check. SKU lists are fetched
 * per page and kept in SkuDataHolder, and the price helpers turn SKU fields into strings passed to
 * callbacks. clearTestVip runs the SDK reset, the local session wipe and a user refresh in a fixed
 * order on the main dispatcher.
 */
package com.base.subscribe

import android.app.Activity
import androidx.annotation.Keep
import app.media2.MainDispatcher
import app.phonelogin.ui.PhoneLoginUtils
import app.prefs.PreferenceHolder
import app.prefs.UserSessionStore
import app.subscribe.ui.AppLog2
import app.subscribe.ui.CallbackExceptionHandler
import app.subscribe.ui.SkuPriceFormatter
import app.subscribe.ui.SkuPriceKeyBuilder
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import com.tools.pay.platform.checkHMSCore
import com.tools.pay.platform.loginHonor
import com.tools.pay.platform.loginHuawei
import com.tools.pay.platform.openHuaweiSubscriptionPage
import com.tools.pay.platform.queryHonorOwnedPurchases
import com.tools.pay.platform.queryHuaweiOwnedPurchases
import com.tools.pay.utils.PayUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Keep
object PaySdkManager {

    private const val TAG = "PaySdkManager"

    //多点触发窗 多次点击进入的弹窗
    val PAGE_MULTIPLE = "page1"

    //退出对话框
    val PAGE_EXIT_DIALOG = "page2"

    val PAGE_UN_PAY_DIALOG = "page3"

    //功能单点触发窗
    val PAGE_SINGLE = "page4"

    //折扣弹窗
    val PAGE_DISCOUNT = "page5"

    //当前用户已经是VIP
    const val CODE_ALREADY_IS_VIP = "H3017"


    /**
     * Calls the SDK only when Honor pay is supported; otherwise it returns a one-element list
     * without any query.
     */
    suspend fun queryHonorOwnedPurchases(skuType: Int): List<String> {
        if (isSupportHonorPay()) {
            val result = PaySdk.queryHonorOwnedPurchases(skuType)
            return result
        } else {
            return listOf("")
        }

    }

    suspend fun queryHuaweiOwnedPurchases(skuType: Int): List<String> {
        if (isSupportHuaweiPay()) {
            val result = PaySdk.queryHuaweiOwnedPurchases(skuType)
            return result
        } else {
            return listOf("")
        }
    }

    /**
     * Runs the three channel queries concurrently and reports whether any of them has
     * renewalStatus 1. The reported channel prefers 7, then 5, then 1. For example, if channels 5
     * and 1 both renew, the result is (true, 5). Any exception, including one thrown from an
     * await, reports (false, -1).
     */
    fun querySubscribeInfo(scope: CoroutineScope, onRes: (Boolean, Int) -> Unit) {
        scope.launch {
            try {
                //并发查询3次
                val huaweiJob = async { PaySdk.querySubscribeInfo(5) }
                val localeJob = async { PaySdk.querySubscribeInfo(1) }
                val honorJob = async { PaySdk.querySubscribeInfo(7) }

                val huaweiInfo = huaweiJob.await()
                val localeInfo = localeJob.await()
                val honorInfo = honorJob.await()
                //续订状态 1:续费，2:不续费；
                val hasHuawei = huaweiInfo != null && huaweiInfo.renewalStatus == 1
                val hasLocal = localeInfo != null && localeInfo.renewalStatus == 1
                val hasHonor = honorInfo != null && honorInfo.renewalStatus == 1
                val isSubscribe = hasLocal || hasHuawei || hasHonor
                // Stays -1 when no channel renews.
                var payChanel = -1
                if (isSubscribe) {
                    payChanel = if (hasHonor) 7
                    else if (hasHuawei) 5
                    else if (hasLocal) 1
                    else -1
                }
                onRes.invoke(isSubscribe, payChanel)
            } catch (e: Throwable) {
                onRes.invoke(false, -1)
            }
        }
    }


    fun isSupportHuaweiPay(): Boolean {
        return PayUtils.isSupportHuaweiPay()
    }

    fun isSupportHonorPay(): Boolean {
        return PayUtils.isSupportHonorPay()
    }

    fun onLoginSuccess() {
        PaySdk.onLoginSuccess()
    }

    fun checkHuaWeiAppUpdate(activity: Activity) {
        if (isSupportHuaweiPay()) {
            PaySdk.checkHMSCore(activity)
        }
    }

    /**
     * Unlike loginHuaWei, this does not check isSupportHuaweiPay, so it calls the SDK on any
     * device.
     */
    fun forceLoginHuaWeiWithoutCheckEnv(activity: Activity, listener: LoginListener?) {
        PaySdk.loginHuawei(activity, listener)
    }

    fun forceLoginHonorWithoutCheckEnv(activity: Activity, listener: LoginListener?) {
        PaySdk.loginHonor(activity, listener)
    }

    fun loginHuaWei(activity: Activity, listener: LoginListener?) {
        if (isSupportHuaweiPay()) {
            PaySdk.loginHuawei(activity, listener)
        }

    }

    fun loginHonor(activity: Activity, listener: LoginListener?) {
        if (isSupportHonorPay()) {
            PaySdk.loginHonor(activity, listener)
        }
    }

    fun clearLocalUserInfo() {
        // ensures the session store is initialized before its preferences are cleared
        UserSessionStore.instance
        // Every key in this store's preferences is removed, and apply() writes the change
        // asynchronously.
        val sp: PreferenceHolder = PhoneLoginUtils.getUserSessionStore()
        sp.sharedPreferences.edit().clear().apply()
    }

    fun openHuaWeiSubscriptionPage(activity: Activity, productId: String?) {

        if (isSupportHuaweiPay()) {
            PaySdk.openHuaweiSubscriptionPage(activity, productId)
        }
    }

    /**
     * Only channel code 5 matches; the same code is used by the Huawei query in
     * querySubscribeInfo.
     */
    fun isHuaWeiSku(payChancel: Int): Boolean {
        if (5 == payChancel) {
            return true
        }
        return false
    }

    /**
     * Only channel code 7 matches, which is the Honor query code in querySubscribeInfo.
     */
    fun isHonorSku(payChancel: Int): Boolean {
        if (7 == payChancel) {
            return true
        }
        return false
    }

    //判断是否需要查询 第三方SKU
    fun isNeedQueryThirdSku(supportPayChanelList: List<Int>): Boolean {
        //产品若支持华为，并且SDK能力也支持
        return (supportPayChanelList.contains(5) && isSupportHuaweiPay() || supportPayChanelList.contains(
            7
        )
                && isSupportHonorPay())
    }


    /**
     * 预加载商品
     */
    suspend fun perLoadProduct(page: String, payChanelList: List<Int> = listOf(1)): List<Sku> {
        // This is true only if the list contains 5 while Huawei pay is supported, or contains 7
        // while Honor pay is supported. With the default listOf(1) it is false.
        val needQueryThirdSku = isNeedQueryThirdSku(payChanelList)
        AppLog2.log(TAG, "预加载的 Page = $page , isAutoQueryThirdSku = $needQueryThirdSku")
        // A null SDK result is stored in SkuDataHolder as it is, but the caller receives an empty
        // list.
        val list = PaySdk.querySkus(page, needQueryThirdSku)
        SkuDataHolder.saveLocalDataList(page, list)
        return list ?: emptyList()
    }

    /**
     * SkuPriceFormatter receives the "¥"-prefixed original price. A null sku or a null callback
     * leads to no call.
     */
    fun getSkuTag(sku: Sku?, callback: ((String) -> Unit)? = null) {
        getOriginalPrice(sku, SkuPriceFormatter(sku, callback))
    }

    fun getOriginalPrice(sku: Sku?, callback: ((String) -> Unit)? = null) {
        if (sku == null) {
            return
        }
        if (callback != null) {
            // The price is converted by centsToYuan from its string form, then prefixed with ¥.
            val price = PhoneLoginUtils.centsToYuan(sku.price.toString())
            callback.invoke("¥${price}")
        }
    }

    fun getAutoSubPrice(sku: Sku?, callback: ((String) -> Unit)? = null) {
        if (sku == null) {
            return
        }
        if (callback != null) {
            // Unlike getOriginalPrice, no currency sign is added here.
            var price = PhoneLoginUtils.centsToYuan(sku.subscribePrice.toString())
            callback.invoke(price)
        }
    }

    /** As above, for a caller that is told the price was found along with the price. */
    fun getAutoSubPrice(sku: Sku?, onGotSubPrice: (Boolean, String) -> Unit) {
        // This always passes true. When sku is null the inner method returns early, so
        // onGotSubPrice is never called and false is never reported.
        getAutoSubPrice(sku, callback = { price -> onGotSubPrice(true, price) })
    }

    fun getTimerTag(sku: Sku?, pageType: String, callback: ((String) -> Unit)? = null) {
        // This follows the same path as getSkuTag, but SkuPriceKeyBuilder also receives the page
        // type.
        getOriginalPrice(sku, SkuPriceKeyBuilder(sku, pageType, callback))
    }

    /**
     * 永久有效
     */
    fun isForeverZenleFen(sku: Sku?): Boolean {
        if (sku == null) {
            return false
        }
        // Only business type 4 counts; a null sku gives false.
        return sku.customBusinessType == 4
    }

    fun clearAllLocalData() {
        SkuDataHolder.clearAll()
    }

    fun clearLocalDataByPage(page: String) {
        SkuDataHolder.clear(page)
    }


    fun getShowPrice(sku: Sku?, callback: ((String) -> Unit)? = null) {
        if (sku == null) {
            return
        }
        if (callback != null) {
            // As in getAutoSubPrice, the converted text is passed on without a currency sign.
            var price = PhoneLoginUtils.centsToYuan(sku.showPrice.toString())
            callback.invoke(price)
        }
    }

    fun isNeedOriginalPricePlaceholder(sku: Sku?): Boolean {
        if (sku == null) {
            return false
        }
        // A price of zero or below gives false, as does a null sku.
        return sku.price > 0L
    }

    fun clearTestVip(onClear: () -> Unit) {
        // Runs on the main dispatcher under CallbackExceptionHandler. If any step throws, the
        // later steps and onClear are skipped.
        MainDispatcher.main.launch(CallbackExceptionHandler(null) + Dispatchers.Main) {
            PaySdk.clearVip()
            clearLocalUserInfo()
            //需要刷新本地数据，否则本场回话的期间依然是VIP
            UserManager.queryUser()
            // onClear runs only after the SDK clear, the preference wipe and the user query have
            // returned.
            onClear.invoke()
        }

    }


}
