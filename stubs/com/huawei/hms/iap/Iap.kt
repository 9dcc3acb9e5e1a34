// Stand-in for the Huawei HMS IAP SDK (com.huawei.hms:iap, not served by any registry). There is
// no HMS Core on this device: every request fails with "HMS Core not available", so nothing is
// ever bought or owned (the app sees an unpaid user).
package com.huawei.hms.iap

import android.content.Context
import android.content.Intent
import app.task.Task
import app.task.TaskCompletionSource
import com.huawei.hms.common.ApiException
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult
import com.huawei.hms.iap.entity.IsEnvReadyResult
import com.huawei.hms.iap.entity.OrderStatusCode
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import com.huawei.hms.iap.entity.OwnedPurchasesResult
import com.huawei.hms.iap.entity.ProductInfoReq
import com.huawei.hms.iap.entity.ProductInfoResult
import com.huawei.hms.iap.entity.PurchaseIntentReq
import com.huawei.hms.iap.entity.PurchaseIntentResult
import com.huawei.hms.iap.entity.PurchaseResultInfo
import com.huawei.hms.iap.entity.StartIapActivityReq
import com.huawei.hms.iap.entity.StartIapActivityResult
import com.huawei.hms.support.api.client.Status

class IapApiException(status: Status) : ApiException(status)

object Iap {
    @JvmStatic
    fun getIapClient(context: Context): IapClient = IapClient()
}

class IapClient internal constructor() {
    fun isEnvReady(): Task<IsEnvReadyResult> = unavailable()
    fun obtainProductInfo(req: ProductInfoReq): Task<ProductInfoResult> = unavailable()
    fun obtainOwnedPurchases(req: OwnedPurchasesReq): Task<OwnedPurchasesResult> = unavailable()
    fun createPurchaseIntent(req: PurchaseIntentReq): Task<PurchaseIntentResult> = unavailable()
    fun consumeOwnedPurchase(req: ConsumeOwnedPurchaseReq): Task<ConsumeOwnedPurchaseResult> = unavailable()
    fun startIapActivity(req: StartIapActivityReq): Task<StartIapActivityResult> = unavailable()

    /**
     * The intent is ignored, so every purchase result reads as failed.
     */
    fun parsePurchaseResultInfoFromIntent(data: Intent?): PurchaseResultInfo =
        PurchaseResultInfo(OrderStatusCode.ORDER_STATE_FAILED, NOT_AVAILABLE)

    private fun <T> unavailable(): Task<T> {
        val source = TaskCompletionSource<T>()
        // Fails with a plain ApiException, not the IapApiException the HMS SDK gives, so checks
        // for IapApiException never match.
        source.setException(ApiException(Status(OrderStatusCode.ORDER_STATE_FAILED, NOT_AVAILABLE)))
        return source.task
    }

    private companion object {
        const val NOT_AVAILABLE = "HMS Core not available"
    }
}
