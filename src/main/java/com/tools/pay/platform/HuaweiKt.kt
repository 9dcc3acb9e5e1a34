/*
 * Top-level extensions expose the Huawei object through PaySdk and Sku, compiled into a Java class
 * named HuaweiKt. The Sku price helpers prefer the queried ProductInfo stored in thirdSku. Without
 * it they fall back to values cached on the Sku, parsing those once from its external JSON.
 */
@file:JvmName("HuaweiKt")

package com.tools.pay.platform

import android.app.Activity
import android.content.Intent
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.entity.ProductInfo
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import com.tools.pay.huawei.R
import app.media2.ToastUtils2
import org.json.JSONObject

/**
 * 检测HMS Core是否需要更新, 若需要则弹出更新提示框
 */
fun PaySdk.checkHMSCore(activity: Activity) {
    Huawei.checkHMSCore(activity)
}

fun PaySdk.checkHuaweiEnv(
    activity: Activity,
    openHuaweiLoginPage: Boolean = false,
    callback: (Result<Boolean>) -> Unit,
) {
    // The caller's callback runs first, then a failure picks a follow-up. A ClassNotFoundException
    // does nothing, status 60050 shows the not-logged-in toast, and any other error starts the HMS
    // Core update check.
    Huawei.checkEnv(openHuaweiLoginPage) {
        callback(it)
        if (!it.isSuccess) {
            val e = it.exceptionOrNull()
            e?.printStackTrace()
            if (e is ClassNotFoundException) {
                // 找不到类时不做处理
            } else if ((e as? IapApiException)?.status?.statusCode == 60050) {
                ToastUtils2.showCenterToast(R.string.pay_sdk_huawei_not_login)
            } else {
                checkHMSCore(activity)
            }
        }
    }
}

fun Sku.huaweiShowPrice(): Long {
    val sku = this.thirdSku as? ProductInfo
    if (sku != null) {
        // microsPrice is in millionths of the currency unit, so dividing by 10000 gives
        // hundredths, e.g. 6,990,000 becomes 699.
        return sku.microsPrice / 10000
    }
    // Zero means not yet loaded, so the value is parsed from external and written back to
    // showPrice. A null external parses as an empty object and gives 0, and malformed JSON is
    // ignored, so the value stays 0 and the next call tries again.
    if (showPrice == 0L) {
        try {
            val json = JSONObject(external ?: "{}")
            showPrice = json.optLong("showPrice")
        } catch (e: Exception) {
        }
    }
    return showPrice
}

fun Sku.huaweiSubPrice(): Long {
    val sku = this.thirdSku as? ProductInfo
    if (sku != null) {
        return sku.microsPrice / 10000
    }
    // Same lazy parse as huaweiShowPrice, but with the subscribePrice key and field.
    if (subscribePrice == 0L) {
        try {
            val json = JSONObject(external ?: "{}")
            subscribePrice = json.optLong("subscribePrice")
        } catch (e: Exception) {
        }
    }
    return subscribePrice
}

fun Sku.huaweiTrialPrice(): Long {
    val sku = this.thirdSku as? ProductInfo
    if (sku != null) {
        // The subscription special price is scaled the same way as microsPrice.
        return sku.subSpecialPriceMicros / 10000
    }
    // Without ProductInfo this falls back to showPrice, filled from external exactly as in
    // huaweiShowPrice.
    if (showPrice == 0L) {
        try {
            val json = JSONObject(external ?: "{}")
            showPrice = json.optLong("showPrice")
        } catch (e: Exception) {
        }
    }
    return showPrice
}

fun Sku.isHuaweiOnTrial(): Boolean {
    val sku = this.thirdSku as? ProductInfo
    if (sku != null) {
        // An offerUsedStatus of 0 counts as on trial; without ProductInfo, the Sku's own isOnTrial
        // flag decides.
        return sku.offerUsedStatus == 0
    }
    return isOnTrial
}

/**
 * 华为登录
 */
fun PaySdk.loginHuawei(
    activity: Activity,
    listener: LoginListener?,
) {
    // The activity is wrapped in a LoginRequest, so login's null, finishing and destroyed checks
    // apply.
    Huawei.login(LoginRequest(activity), listener)
}

/**
 * 必须在onActivityResult调用此函数,以便SDK处理返回结果
 */
fun PaySdk.onActivityResult(
    activity: Activity,
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
) {
    Huawei.onActivityResult(activity, requestCode, resultCode, data)
}

/**
 * 打开我的订阅详情页
 */
fun PaySdk.openHuaweiSubscriptionPage(activity: Activity, productId: String? = null) {
    Huawei.openSubscriptionPage(activity, productId)
}

/**
 * 查询已购买的商品
 */
suspend fun PaySdk.queryHuaweiOwnedPurchases(skuType: Int): List<String> {
    // skuType uses the SDK's Sku codes, which Huawei.queryOwnedPurchases maps to IAP product
    // types.
    return Huawei.queryOwnedPurchases(skuType)
}
