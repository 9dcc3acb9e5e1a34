package login

/**
 * 协议参数
 * @param userProtocolUrl 用户协议url
 * @param privacyProtocolUrl 隐私协议url
 */
data class ProtocolParams(val userProtocolUrl: String, val privacyProtocolUrl: String)
