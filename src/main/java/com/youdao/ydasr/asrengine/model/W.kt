package com.youdao.ydasr.asrengine.model

/**
 * 词级别元信息
 */
data class W(
    val w: String?,    // 识别结果
    val wp: String?,   // 词类型标识
    val wb: Int?,      // 词的起始时间偏移
    val we: Int?       // 词的结束时间偏移
)
