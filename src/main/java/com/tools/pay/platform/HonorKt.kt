/*
 * Exposes the Honor stub through PaySdk extensions, named HonorKt for Java callers. It also adds
 * Sku price readers that lazily fill showPrice and subscribePrice from the external JSON string.
 */
@file:JvmName("HonorKt")

package com.tools.pay.platform

import android.app.Activity
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import org.json.JSONObject

/**
 * 初始化荣耀服务
 */
fun PaySdk.initHonor(appId:String, cpId:String, callback:(Int, String)->Unit) = Honor.init(appId, cpId, callback)

/**
 * 登录
 */
fun PaySdk.loginHonor(activity: Activity, listener: LoginListener?) = Honor.login(LoginRequest(activity), listener)

/**
 * 是否测试环境
 */
fun PaySdk.setHonorSandBoxTest(isSandBoxTest:Boolean) { /* do nothing */ }

/**
 * 检查是否有特殊环境
 */
fun PaySdk.checkHonorEnv(callback:(Result<Boolean>)->Unit) = Honor.checkEnv(callback)

/**
 * 查询购买的商品
 */
suspend fun PaySdk.queryHonorOwnedPurchases(skuType: Int): List<String> = Honor.queryOwnedPurchases(skuType)


/**
 * 获取商品的荣耀显示价格
 */
fun Sku.honorShowPrice():Long {
    // Zero means not yet parsed. If external is {"showPrice":600}, the first call stores 600 and
    // later calls skip parsing. A null external, or one without the key, yields 0, so parsing
    // repeats on every call.
    if (showPrice == 0L) {
        try {
            showPrice = JSONObject(external ?: "{}").optLong("showPrice")
        } catch (e: Exception) {
            // external 不是合法 JSON 时保持原值
        }
    }
    return showPrice
}
/**
 * 获取商品的荣耀订阅的实际价格
 */
fun Sku.honorSubPrice():Long {
    // The same lazy rule applies as for showPrice, reading the subscribePrice key instead.
    if (subscribePrice == 0L) {
        try {
            subscribePrice = JSONObject(external ?: "{}").optLong("subscribePrice")
        } catch (e: Exception) {
            // external 不是合法 JSON 时保持原值
        }
    }
    return subscribePrice
}

/**
 * 获取商品的荣耀订阅的试用价格，与显示价格相同
 */
fun Sku.honorTrialPrice():Long = honorShowPrice()
