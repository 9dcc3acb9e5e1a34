package com.tools.pay

import com.tools.pay.entity.User

/**
 * 同步应用内状态
 */
interface InitListener {
    /**
     * 同步完成
     * @param isSuccess 是否成功
     * @param user null则为未登录
     */
    fun onInitComplete(isSuccess: Boolean, user: User?)
}
