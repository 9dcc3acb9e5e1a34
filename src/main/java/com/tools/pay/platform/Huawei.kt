/*
 * Huawei platform adapter: login, purchase, price lookup, owned-purchase queries and environment
 * checks are all delegated to HuaweiIapHelper, and the SDK's numeric SKU types are translated into
 * IAP product types. Sku.skuType 1 becomes product type 1, 3 becomes 0, and in pay and
 * queryOwnedPurchases any other value becomes 2. The same mapping is written out in pay,
 * configureSkus and queryOwnedPurchases, so a change must be made in all three. Purchase outcomes
 * arrive asynchronously from the helper and are turned into PayCallback calls plus Reporter
 * events.
 */
package com.tools.pay.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.Reporter
import com.tools.pay.entity.Sku
import com.tools.pay.huawei.R

object Huawei : IPlatform {
    override fun init(context: Context) {
        super.init(context)
    }

    override fun login(request: LoginRequest, listener: LoginListener?) {
        val activity = request.activity
        // A missing, finishing or destroyed activity cannot host the sign-in UI, so the listener
        // gets -99, an empty second argument and the auth-failure text, and no sign-in is
        // attempted.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            listener?.onError(-99, "", PaySdk.context.getString(R.string.pay_sdk_huawei_auth_fail))
            return
        }
        HuaweiIapHelper.silentSignIn(activity, listener)
    }

    override fun pay(request: PayRequest, callback: PayCallback) {
        val activity = request.activity
        val ofPurchase = request.sku.thirdSkuId.orEmpty()
        // Fails fast with -99 when there is no activity, the SKU has no third-party id (null
        // becomes empty through orEmpty), or the helper reports IAP as unsupported; no purchase is
        // started in these cases.
        if (activity == null || ofPurchase.isEmpty() || !HuaweiIapHelper.iapSupported) {
            callback.onFail(-99, PaySdk.context.getString(R.string.pay_sdk_huawei_param_fail))
            return
        }
        // Example: a lifetime SKU (skuType 3) is bought as product type 0 and a normal SKU (1) as
        // type 1. Any other value, including unknown ones, is bought as a subscription (2).
        val promotionType = when (request.sku.skuType) {
            1 /*SKU_TYPE_NORMAL*/ -> 1 /*TYPE_ONETIME*/
            3 /*SKU_TYPE_LIFETIME*/ -> 0 /*TYPE_LIFELONG*/
            else /*SKU_TYPE_SUB*/ -> 2 /*TYPE_SUBSCRIBE*/
        }
        HuaweiIapHelper.purchase(
            activity, ofPurchase, promotionType,
            request.customData
        ) { result ->
            if (result.isSuccess) {
                Reporter.onEvent("pay_hw_suc")
                callback.onSuccess()
            } else {
                // An IapApiException yields its status code, plus a localized message for three
                // known codes; any other error reports -1 with no message.
                val e = result.exceptionOrNull()
                if (e is IapApiException) {
                    var msg: String? = null
                    // Unlisted codes leave msg null and are reported as an event with the code in
                    // its name, e.g. status 60003 gives pay_hw_fail_60003.
                    when (e.statusCode) {
                        60000 -> {
                            msg = PaySdk.context.getString(R.string.pay_sdk_failed_to_pay_user_cancel)
                            Reporter.onEvent("pay_hw_cancel")
                        }
                        60050 -> {
                            msg = PaySdk.context.getString(R.string.pay_sdk_huawei_not_login)
                            Reporter.onEvent("pay_hw_fail_not_login")
                        }
                        // The message depends on the product type, so a subscription and a
                        // one-time or lifetime item show different already-owned texts.
                        60051 -> {
                            msg = PaySdk.context.getString(
                                if (promotionType == 2 /*TYPE_SUBSCRIBE*/) R.string.pay_sdk_huawei_owned_sub
                                else R.string.pay_sdk_huawei_owned
                            )
                            Reporter.onEvent("pay_hw_fail_owned")
                        }
                        else -> Reporter.onEvent("pay_hw_fail_${e.statusCode}")
                    }
                    // onFail always receives the raw status code here, so callers can branch on it
                    // even when msg is null.
                    callback.onFail(e.statusCode, msg)
                } else {
                    callback.onFail(-1)
                }
            }
        }
    }

    /**
     * Channel id 5 marks Huawei SKUs; configureSkus keeps only SKUs whose payChannel equals it.
     */
    override val payChannel: Int
        get() = 5

    /**
     * 查询区域原价和活动价
     */
    internal suspend fun queryThirdSkuInfo(
        skus: List<Sku>,
        productType: Int,
        ids: List<String>,
    ) {
        // With no ids of this product type, the helper is not called at all.
        if (ids.isEmpty()) return
        val result = HuaweiIapHelper.queryProductInfos(productType, ids)
        for (iapSku in result) {
            // Each returned product goes to the first SKU with the same thirdSkuId. Products with
            // no matching SKU are ignored, and SKUs that were not returned keep their previous
            // thirdSku.
            val sku = skus.find { it.thirdSkuId == iapSku.productId }
            sku?.thirdSku = iapSku
        }
    }

    override suspend fun configureSkus(autoQueryThirdSku: Boolean, skus: List<Sku>) {
        // The base implementation always runs first; only the price lookup depends on
        // autoQueryThirdSku.
        super.configureSkus(autoQueryThirdSku, skus)
        if (!autoQueryThirdSku) return
        val channel = payChannel
        val channelSkus = skus.filter {
            it.payChannel == channel
        }
        if (channelSkus.isEmpty()) return

        // There are three sequential queries, one per IAP product type, with ids taken from SKUs
        // of the matching skuType. Unlike pay, SKUs whose skuType is not 1, 2 or 3 are never
        // queried.
        queryThirdSkuInfo(channelSkus,
            2, /*TYPE_SUBSCRIBE*/
            channelSkus.filter { it.skuType == 2 /*SKU_TYPE_SUB*/ }
                .map { it.thirdSkuId.orEmpty() }
        )
        queryThirdSkuInfo(channelSkus,
            0, /*TYPE_LIFELONG*/
            channelSkus.filter { it.skuType == 3 /*SKU_TYPE_LIFETIME*/ }
                .map { it.thirdSkuId.orEmpty() }
        )
        queryThirdSkuInfo(channelSkus,
            1, /*TYPE_ONETIME*/
            channelSkus.filter { it.skuType == 1 /*SKU_TYPE_NORMAL*/ }
                .map { it.thirdSkuId.orEmpty() }
        )
    }

    /**
     * 检测华为支付环境是否支持
     * @param openHuaweiLoginPage true: 若用户未登录则拉起华为登录
     */
    fun checkEnv(openHuaweiLoginPage: Boolean = false, callback: (Result<Boolean>) -> Unit) {
        // The caller's callback runs before any error handling. When openHuaweiLoginPage is true,
        // a failure is then passed to resolveError, which the KDoc says can bring up the Huawei
        // login.
        HuaweiIapHelper.isEnvReady { result ->
            callback(result)
            if (openHuaweiLoginPage) result.exceptionOrNull()?.let { HuaweiIapHelper.resolveError(it) }
        }
    }

    /**
     * 检测HMS Core是否需要更新, 若需要则弹出更新提示框
     */
    fun checkHMSCore(activity: Activity) {
        // Only onUpdateInfo acts; the market-install and store-error callbacks do nothing.
        JosApps.getAppUpdateClient(activity).checkAppUpdate(activity, object : CheckUpdateCallBack {
            override fun onUpdateInfo(intent: Intent?) {
                if (intent == null) return
                // The result can arrive after the screen has closed, so no dialog is shown on a
                // finishing or destroyed activity.
                if (activity.isFinishing || activity.isDestroyed) return
                // The upgrade info is read from the "updatesdk_update_info" extra, and a missing
                // or differently typed value is skipped. Any exception while reading it or showing
                // the dialog is swallowed.
                try {
                    (intent.getSerializableExtra("updatesdk_update_info") as? ApkUpgradeInfo)?.let { info ->
                        JosApps.getAppUpdateClient(activity).showUpdateDialog(activity, info, false)
                    }
                } catch (e: Throwable) {
                }
            }

            override fun onMarketInstallInfo(intent: Intent?) {
            }

            override fun onMarketStoreError(reason: Int) {
            }

            override fun onUpdateStoreError(reason: Int) {
            }
        })
    }

    /**
     * 必须在onActivityResult调用此函数,以便SDK处理返回结果
     */
    fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        HuaweiIapHelper.handleActivityResult(activity, requestCode, resultCode, data)
    }

    /**
     * 打开我的订阅详情页
     */
    fun openSubscriptionPage(activity: Activity, productId: String? = null) {
        HuaweiIapHelper.startSubscribeActivity(activity, productId)
    }

    suspend fun queryOwnedPurchases(skuType: Int): List<String> {
        // This is the same mapping as pay, and the mapped type goes to the helper's
        // queryOwnedSubscriptions, so every product type is covered despite that name.
        val type = when (skuType) {
            1 -> 1 //TYPE_ONETIME
            3 -> 0 //TYPE_LIFELONG
            else -> 2 //TYPE_SUBSCRIBE
        }
        return HuaweiIapHelper.queryOwnedSubscriptions(type)
    }

    suspend fun queryOwnedSubscriptions(): List<String> {
        // Fixed type 2, equivalent to queryOwnedPurchases with any skuType other than 1 or 3.
        return HuaweiIapHelper.queryOwnedSubscriptions(2) //TYPE_SUBSCRIBE
    }

}
