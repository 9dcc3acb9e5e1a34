package com.tools.pay

/** 运行环境 */
sealed class Env

/** 正式环境 */
object Production : Env()

/** 测试环境 */
object SandBox : Env()
