/*
 * On a notification tap the base launchApp runs first, then the message, converted through
 * PayPush, goes to onNotificationClick; a null handler leaves only the base behaviour.
 */
package com.tools.pay

import android.content.Context
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage

/**
 * 友盟推送通知被点击：转成 PushMessage 交给业务方
 */
internal class NotificationClickHandler(private val handler: PushMessageHandler?) : UmengNotificationClickHandler() {
    override fun launchApp(context: Context, message: UMessage) {
        super.launchApp(context, message)
        handler?.onNotificationClick(with(PayPush) { message.toPushMessage() })
    }
}
