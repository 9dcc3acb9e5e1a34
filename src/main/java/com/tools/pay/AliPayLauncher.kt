/*
 * Runs an Alipay payment for an order string, reports the outcome through Reporter, then notifies
 * and clears PayManager.pendingPayCallback. The PayTask.payV2 call and the event mapping run on
 * Dispatchers.IO. The callback then runs on Dispatchers.Main, and resultStatus is the only state
 * carried between the two phases.
 */
package com.tools.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tools.pay.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AliPayLauncher(private val activity: Activity, private val orderInfo: String) {

    suspend fun launch() {
        // Stays empty if payV2 throws or returns no resultStatus, and the empty value leads to
        // onFail(-1) below.
        var resultStatus = ""
        withContext(Dispatchers.IO) {
            runCatching {
                val aliPay = PayTask(activity)
                val aliPayResult = aliPay.payV2(orderInfo, true)
                Logger.d("aliPay result $aliPayResult")
                resultStatus = aliPayResult["resultStatus"] ?: ""
                var params: Map<String, String>? = null
                // Status 9000 maps to a success event and 6001 to a cancel event. Any other
                // status, for example 4000 with response code 40004, gives pay_ali_fail_40004, or
                // pay_ali_fail_4000 when there is no code.
                val eventId = when (resultStatus) {
                    "9000" -> "pay_ali_suc"
                    "6001" -> "pay_ali_cancel"
                    else -> {
                        // If the code member is absent, assigning it to the non-null JsonElement
                        // throws. The inner runCatching absorbs this, so eCode stays empty and
                        // params stays null.
                        var eCode = ""
                        var eMsg = ""
                        runCatching {
                            aliPayResult["result"]?.let { result ->
                                val json = GsonProvider.gson().fromJson(result, JsonObject::class.java)
                                val payResp = json.getAsJsonObject("alipay_trade_app_pay_response")
                                val codeElement: JsonElement = payResp.get("code")
                                eCode = try {
                                    codeElement.asString
                                } catch (e: Exception) {
                                    ""
                                }
                                val msgElement: JsonElement = payResp.get("msg")
                                eMsg = try {
                                    msgElement.asString
                                } catch (e: Exception) {
                                    ""
                                }
                                params = mapOf("msg" to eMsg)
                            }
                        }
                        // Falls back to the result status when the response carries no code
                        val e = if (eCode.isEmpty()) resultStatus else eCode
                        "pay_ali_fail_$e"
                    }
                }
                Reporter.onEvent(eventId, params)
            }
        }

        // Runs only after the IO block has finished.
        withContext(Dispatchers.Main) {
            when (resultStatus) {
                "9000" -> PayManager.pendingPayCallback?.onSuccess()
                "6001" -> PayManager.pendingPayCallback?.onFail(-2)
                else -> PayManager.pendingPayCallback?.onFail(-1)
            }
            // Clearing the callback means it hears at most one result from this launch.
            PayManager.pendingPayCallback = null
        }
    }
}
