/*
 * On each arriving notification the base class handling runs first, then PayPush converts the
 * message and the optional business handler gets it; with no handler, only the base handling
 * happens.
 */
package com.tools.pay

import android.content.Context
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage

/**
 * 友盟推送到达：转成 PushMessage 交给业务方
 */
internal class MessageHandler(private val handler: PushMessageHandler?) : UmengMessageHandler() {
    override fun dealWithNotificationMessage(context: Context, message: UMessage) {
        super.dealWithNotificationMessage(context, message)
        handler?.onNewMessage(with(PayPush) { message.toPushMessage() })
    }
}
