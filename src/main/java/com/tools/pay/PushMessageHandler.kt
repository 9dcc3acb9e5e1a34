package com.tools.pay

import com.tools.pay.entity.PushMessage

/**
 * 推送消息回调，业务侧可通过 [PushConfig.pushMessageHandler] 自定义处理逻辑。
 */
interface PushMessageHandler {

    /**
     * 新推送消息到达。
     *
     * @param pushMessage 推送消息
     */
    fun onNewMessage(pushMessage: PushMessage)

    /**
     * 用户点击推送通知。
     *
     * @param pushMessage 推送消息
     */
    fun onNotificationClick(pushMessage: PushMessage)
}
