package com.tools.pay

import com.tools.pay.utils.Logger
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 请求日志（PayConfig.logEnable 打开时加入），输出到 Logger
 */
internal class LogInterceptor : Interceptor by (
    HttpLoggingInterceptor { Logger.d(it) }.setLevel(HttpLoggingInterceptor.Level.BODY)
)
