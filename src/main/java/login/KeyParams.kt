package login

/**
 * 登录请求参数
 * @param useDebugBaseUrl 是否使用 debug 环境
 */
data class KeyParams(
    val key: String,
    val useDebugBaseUrl: Boolean = false
)
