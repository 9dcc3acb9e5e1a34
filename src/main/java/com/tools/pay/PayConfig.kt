package com.tools.pay

/**
 * SDK 初始化配置。
 *
 * @param logEnable      是否开启日志输出
 * @param environment    当前运行环境（默认 [Production]）
 * @param baseUrl        自定义接口基地址
 * @param initAntiFraud  是否初始化防欺诈，默认 false
 * @param uiBridge       可选 UI 桥接（加载/loading/导航/微信 Handler 等）
 * @param pushConfig     推送配置（appKey/messageSecret/消息处理器）
 * @param deviceToken    设备推送标识
 * @param appVersionName 业务侧 App 版本号
 * @param oaid           OAID 设备标识
 */
data class PayConfig(
    val logEnable: Boolean = false,
    val environment: Env = Production,
    val baseUrl: String? = null,
    val initAntiFraud: Boolean = false,
    val uiBridge: UIBridge? = null,
    val pushConfig: PushConfig? = null,
    val deviceToken: String? = null,
    val appVersionName: String? = null,
    val oaid: String? = null
)
