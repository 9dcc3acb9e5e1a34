package com.youdao.ydasr.asrengine.model

/**
 * 结果字段
 */
data class Result(
    val st: St?,         // 结果内容
    val seg_id: Int?     // 句子id
)
