package com.tools.pay

import com.tools.pay.entity.User

/**
 * 登录监听
 */
interface LoginListener : BaseListener {
    /**
     * 登录成功
     * @param user 用户信息
     */
    fun onSuccess(user: User?)
}
