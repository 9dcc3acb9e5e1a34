/*
 * One holder for both channels' order parameters; fields a response leaves out stay null, and
 * isOnlySign stays false.
 */
package com.tools.pay.entity

/**
 * 下单接口返回的支付参数
 * 支付宝：aliPayParams（isOnlySign 为 true 时只签约）；微信：appId 等 PayReq 字段
 */
class CommonPayReq {
    var aliPayParams: String? = null
    var isOnlySign: Boolean = false
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var packageValue: String? = null
    var nonceStr: String? = null
    var timeStamp: String? = null
    var sign: String? = null
}
