package com.youdao.ydasr.asrengine.model

/**
 * 一句话内容
 */
data class St(
    val bg: Int?,         // 句子的起始时间
    val type: Int?,       // 结果类型
    val ws: List<W>?,     // 识别结果
    val ed: Int?          // 当前句子结束时间
)
