package com.tools.pay

import com.tools.pay.utils.Logger

/** 输出到 SDK 日志 */
internal fun String.logI() = Logger.d(this)
