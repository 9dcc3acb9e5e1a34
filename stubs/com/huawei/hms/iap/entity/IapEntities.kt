// Stand-in for the Huawei HMS IAP SDK's request and result entities (not served by any registry):
// plain holders of the fields the pay module reads and writes.
package com.huawei.hms.iap.entity

import android.app.Activity
import com.huawei.hms.support.api.client.Status
import org.json.JSONObject

object OrderStatusCode {
    const val ORDER_STATE_SUCCESS = 0
    const val ORDER_STATE_FAILED = -1
    const val ORDER_HWID_NOT_LOGIN = 60050
    const val ORDER_PRODUCT_OWNED = 60051
}

class ProductInfoReq {
    var priceType: Int = 0
    var productIds: List<String>? = null
}

class ProductInfo {
    var productId: String? = null
    var microsPrice: Long = 0
    var subSpecialPriceMicros: Long = 0
    var offerUsedStatus: Int = 0
}

class ProductInfoResult {
    var productInfoList: List<ProductInfo>? = null
}

class OwnedPurchasesReq {
    var priceType: Int = 0
}

class OwnedPurchasesResult {
    var inAppPurchaseDataList: List<String>? = null
    var inAppSignature: List<String>? = null
    var placedInappPurchaseDataList: List<String>? = null
    var placedInappSignatureList: List<String>? = null
    var itemList: List<String>? = null
}

class PurchaseIntentReq {
    var productId: String? = null
    var priceType: Int = 0
    var developerPayload: String? = null
}

class PurchaseIntentResult(val status: Status?)

class PurchaseResultInfo(val returnCode: Int, val errMsg: String?) {
    /**
     * Always empty here, where the real result carries the purchase JSON and its signature.
     */
    val inAppPurchaseData: String = ""
    val inAppDataSignature: String = ""
}

class IsEnvReadyResult(val returnCode: Int, val errMsg: String?)

/** A purchase record as the IAP service writes it: JSON with kind, purchaseState and purchaseToken. */
class InAppPurchaseData(json: String) {
    private val data = JSONObject(json)
    val kind: Int get() = data.optInt("kind")
    val purchaseState: Int get() = data.optInt("purchaseState", -1)
    val purchaseToken: String? get() = data.optString("purchaseToken")
}

class ConsumeOwnedPurchaseReq {
    var purchaseToken: String? = null
}

class ConsumeOwnedPurchaseResult

class StartIapActivityReq {
    var type: Int = 0
    var subscribeProductId: String? = null
}

class StartIapActivityResult {
    /**
     * Does nothing, where the HMS SDK opens its subscription page.
     */
    fun startActivity(activity: Activity) = Unit
}
