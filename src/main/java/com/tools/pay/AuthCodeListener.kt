package com.tools.pay

/**
 * 获取授权码监听
 */
interface AuthCodeListener : BaseListener {
    /**
     * 获取成功
     * @param code 授权码
     */
    fun onSuccess(code: String)
}
