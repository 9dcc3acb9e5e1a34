/*
 * Holds one subscription record as read from JSON by Gson, with each property bound to the key
 * named in its SerializedName annotation. Because every constructor parameter has a default,
 * Kotlin also emits a no-argument constructor, so keys absent from the JSON keep their defaults of
 * an empty string or 0, while an explicit JSON null still lands in the nullable String properties.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * 订阅记录
 */
data class SubscribeRecord(
    /**
     * 订阅标题
     */
    @SerializedName("title")
    var title: String? = "",

    /**
     * 会员开始时间
     */
    @SerializedName("vipStartTimeStr")
    var vipStartTimeStr: String? = "",

    /**
     * 会员结束时间
     */
    @SerializedName("vipEndTimeStr")
    var vipEndTimeStr: String? = "",

    /**
     * 应用名字
     */
    @SerializedName("appName")
    var appName: String? = "",

    /**
     * 支付厂商
     */
    @SerializedName("channelStr")
    var channelStr: String? = "",

    /**
     * 支付厂商code
     */
    @SerializedName("channel")
    var channel: Int = 0,

    /**
     * 支付时间
     */
    @SerializedName("payTimeStr")
    var payTimeStr: String? = "",

    /**
     * 交易号 支付订单号
     */
    @SerializedName("transactionId")
    var transactionId: String? = "",

    /**
     * 订单号
     */
    @SerializedName("payOrderId")
    var payOrderId: String? = "",

    /**
     * vip过期状态
     */
    @SerializedName("vipExpireStatus")
    var vipExpireStatus: Int = 0,

    /**
     * 退款订单状态
     */
    @SerializedName("refundOrderStatus")
    var refundOrderStatus: Int = 0,

    /**
     * 有效期(单位:天)
     */
    @SerializedName("skuDays")
    var skuDays: Int = 0
) {
    /**
     * Lists all twelve properties in declaration order; it is written by hand, so a new property
     * must be added here too.
     */
    override fun toString(): String {
        return "SubscribeRecord(title=$title, vipStartTimeStr=$vipStartTimeStr, vipEndTimeStr=$vipEndTimeStr, appName=$appName, channelStr=$channelStr, channel=$channel, payTimeStr=$payTimeStr, transactionId=$transactionId, payOrderId=$payOrderId, vipExpireStatus=$vipExpireStatus, refundOrderStatus=$refundOrderStatus, skuDays=$skuDays)"
    }
}
