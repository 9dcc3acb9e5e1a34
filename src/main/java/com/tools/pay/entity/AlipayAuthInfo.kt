/*
 * A one-field holder; authInfo stays null until something fills it.
 */
package com.tools.pay.entity

/** 支付宝授权参数 */
class AlipayAuthInfo {
    var authInfo: String? = null
}
