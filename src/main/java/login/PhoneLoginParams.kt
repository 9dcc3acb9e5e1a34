package login

/**
 * 手机号登录请求参数
 * @param pkg 包名
 * @param versionCode 版本号
 * @param versionName 版本名称
 * @param tk token
 * @param phoneChannel 通道
 * @param ch 默认为 cn
 * @param isLogined 是否已登录
 */
data class PhoneLoginParams(
    val pkg: String,
    val versionCode: Int,
    val versionName: String,
    val phoneChannel: String,
    val tk: String,
    val ch: String = "cn",
    val isLogined: Boolean = false
)
