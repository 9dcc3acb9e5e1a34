package com.tools.pay

/**
 * 推送配置。
 *
 * @param appKey             分配的 AppKey
 * @param messageSecret      消息密钥
 * @param pushMessageHandler 消息回调处理器，可为 null
 */
data class PushConfig(
    val appKey: String,
    val messageSecret: String,
    val pushMessageHandler: PushMessageHandler? = null
)
