/*
 * Declares what each payment platform supplies: a channel number, login and pay entry points, and
 * optional init and SKU setup with default bodies.
 */
package com.tools.pay.platform

import android.content.Context
import com.tools.pay.LoginListener
import com.tools.pay.entity.Sku
import org.json.JSONObject

internal interface IPlatform {
    val payChannel: Int

    fun init(context: Context) {
        // nothing to do
    }

    fun login(request: LoginRequest, listener: LoginListener?)

    fun pay(request: PayRequest, callback: PayCallback)

    suspend fun configureSkus(autoQueryThirdSku: Boolean, skus: List<Sku>) {
        skus.forEach {
            if (it.skuType == 3) {
                // Null or malformed external JSON is swallowed and leaves that SKU's coins
                // unchanged, while a missing key sets 0.
                runCatching {
                    val obj = JSONObject(it.external ?: "")
                    it.coin = obj.optLong("coin", 0L)
                    it.bonusCoin = obj.optLong("bonusCoin", 0L)
                }
            }
        }
    }
}
