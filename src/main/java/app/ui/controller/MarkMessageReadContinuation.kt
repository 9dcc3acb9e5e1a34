package app.ui.controller

import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage

/**
 * 挂起函数：标记指定的消息为已读
 *
 * @param message 需要标记为已读的消息实体
 */
suspend fun markMessageRead(message: PushMessage) = PayPush.markRead(message.id)
