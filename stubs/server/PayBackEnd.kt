/*
 * Stand-in for the billing part of the pay, user and message back end (settings: pay_api_url),
 * which can't be reached here: the product list (sku/skuAll), orders (sku/payment/pay), the
 * subscription's status, info and records, cancelling auto-renewal, refunds and the black-area
 * check (com.tools.pay.utils.PayTool). An order is made and its parameters answered for the
 * WeChat or Alipay SDK, but no payment ever completes here: every order stays unpaid and nothing
 * marks an account paid. Only a test's own call (Accounts.makeMember) makes a member.
 */
package server

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * handle finds the caller's account, which is null when the device never registered. order needs
 * that account (401 without it) and a known skuId (400 without it), stores the unpaid Order and
 * formats the price from hundredths: 1800 gives 18.00. The WeChat parameters are signed with the
 * SHA-256 hex of their values joined by &, in insertion order. Alipay's string carries its own
 * sign of the parameters before it. Subscription info and unsubscribe act only for a signed
 * account on Alipay, and info takes Alipay when payChannel is missing. A refund always answers
 * 400. Records list one entry for a member, with an empty end date when the membership is forever.
 */
object PayBackEnd {

    /** The paths this area answers. */
    val paths = setOf("/api/v1/sku/skuAll", "/api/v1/sku/payment/pay", "/api/v1/user/subscribe/status",
        "/api/v1/user/subscribe/info", "/api/v1/user/subscribe/record", "/api/v1/sku/payment/unsubscribe",
        "/api/v1/refund/refundAndFeedback", "/api/v1/client/strategy/ip/belong/black/area")

    /** The channels of the pay SDK (PaySdk.PAY_CHANNEL_*) and its sku types; customBusinessType 2 is a monthly plan. */
    private const val WECHAT = 0
    private const val ALIPAY = 1
    private const val ONE_TIME = 1
    private const val SUBSCRIPTION = 2

    /** The products on sale: one month payable by WeChat or Alipay, and a monthly Alipay subscription. */
    val products = listOf(
        product("vip_month_wx", "VIP 1 month", ONE_TIME, WECHAT, 1800, 0, true),
        product("vip_month_ali", "VIP 1 month", ONE_TIME, ALIPAY, 1800, 0, true),
        product("vip_auto_month_ali", "VIP monthly, auto-renewing", SUBSCRIPTION, ALIPAY, 1500, 1500, false),
    )

    class Order(val id: String, val tk: String, val sku: Map<String, Any?>) {
        /** Never set here: no payment completes. */
        val paid = false
    }

    /** Every order made, by id. */
    val orders = ConcurrentHashMap<String, Order>()

    private fun product(id: String, name: String, type: Int, channel: Int, price: Long, renewal: Long,
                        defaultSelected: Boolean) = mapOf(
        "id" to id, "name" to name, "skuType" to type, "payChannel" to channel, "days" to 30, "customBusinessType" to 2,
        "detail" to "$name, ${price / 100}.${"%02d".format(price % 100)} yuan", "showPrice" to price,
        "price" to price, "subscribePrice" to renewal, "defaultSelected" to defaultSelected,
        "external" to """{"interval":-1}""",
    )

    fun handle(path: String, request: RecordedRequest): MockResponse {
        val account = Accounts.of(request)
        return when (path) {
            "/api/v1/sku/skuAll" -> StandInServer.message(products)
            "/api/v1/sku/payment/pay" -> order(account, request)
            "/api/v1/user/subscribe/status" ->
                StandInServer.message(listOf(mapOf("isSign" to (account?.signed == true))))
            "/api/v1/user/subscribe/info" -> {
                val channel = request.requestUrl?.queryParameter("payChannel")?.toIntOrNull() ?: ALIPAY
                val signed = account?.signed == true && channel == ALIPAY
                StandInServer.message(if (!signed) mapOf("renewalStatus" to 0, "payChannel" to channel)
                    else mapOf("renewalStatus" to 1, "payChannel" to channel, "amount" to products[2]["subscribePrice"],
                        "nextTime" to account!!.vipExpireTime))
            }
            "/api/v1/user/subscribe/record" -> StandInServer.message(records(account))
            "/api/v1/sku/payment/unsubscribe" -> {
                val channel = request.requestUrl?.queryParameter("payChannel")?.toIntOrNull()
                if (account?.signed == true && channel == ALIPAY) {
                    account.signed = false
                    StandInServer.log("auto-renewal of ${account.tk} cancelled")
                    StandInServer.message(true)
                } else {
                    StandInServer.message(false, 400, "no auto-renewal on channel $channel")
                }
            }
            "/api/v1/refund/refundAndFeedback" -> {
                val order = orders[StandInServer.jsonBody(request).get("payOrderId")?.asString]
                StandInServer.message(null, 400, if (order == null) "no such order" else "order not paid")
            }
            // A caller on this machine's loopback address is in no black area.
            "/api/v1/client/strategy/ip/belong/black/area" ->
                StandInServer.message(mapOf("isBlack" to !request.requestUrl!!.host.startsWith("127.")))
            else -> MockResponse().setResponseCode(404)
        }
    }

    /** Makes an unpaid order of the requested product and answers the parameters its channel's SDK takes. */
    private fun order(account: Accounts.Account?, request: RecordedRequest): MockResponse {
        account ?: return StandInServer.message(null, 401, "unknown device")
        val skuId = StandInServer.jsonBody(request).get("skuId")?.asString
        val sku = products.firstOrNull { it["id"] == skuId } ?: return StandInServer.message(null, 400, "no such product")
        val order = Order(UUID.randomUUID().toString().replace("-", ""), account.tk, sku)
        orders[order.id] = order
        StandInServer.log("order ${order.id}: $skuId for ${account.tk}, unpaid")
        val price = "%d.%02d".format(sku["price"] as Long / 100, sku["price"] as Long % 100)
        return StandInServer.message(if (sku["payChannel"] == WECHAT) {
            val wx = linkedMapOf("appId" to "wx_local_stand_in", "partnerId" to "local", "prepayId" to order.id,
                "packageValue" to "Sign=WXPay", "nonceStr" to UUID.randomUUID().toString().take(16),
                "timeStamp" to (System.currentTimeMillis() / 1000).toString())
            wx + ("sign" to sign(wx.values.joinToString("&")))
        } else {
            val params = "app_id=local&method=alipay.trade.app.pay&out_trade_no=${order.id}" +
                "&total_amount=$price&subject=${sku["name"]}"
            mapOf("aliPayParams" to "$params&sign=${sign(params)}", "isOnlySign" to false)
        })
    }

    /** The account's membership as the record page reads it; a member made by a test has one. */
    private fun records(account: Accounts.Account?): List<Map<String, Any?>> {
        if (account == null || !account.vip) return emptyList()
        val day = SimpleDateFormat("yyyy-MM-dd")
        val end = if (account.foreverVip) "" else day.format(Date(account.vipExpireTime))
        return listOf(mapOf("title" to if (account.signed) products[2]["name"] else products[1]["name"],
            "vipEndTimeStr" to end, "appName" to "Translator", "channel" to ALIPAY, "channelStr" to "Alipay",
            "payOrderId" to "", "vipExpireStatus" to 0, "skuDays" to 30))
    }

    private fun sign(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
