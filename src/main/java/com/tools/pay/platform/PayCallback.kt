package com.tools.pay.platform

/**
 * 支付结果回调
 */
interface PayCallback {
    /** 支付成功 */
    fun onSuccess()

    /**
     * 支付失败
     * @param code 错误码
     * @param message 平台给出的错误信息，为 null 时按错误码给出文案
     */
    fun onFail(code: Int, message: String? = null)
}
