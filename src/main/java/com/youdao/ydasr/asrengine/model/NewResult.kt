package com.youdao.ydasr.asrengine.model

/**
 * 结果数据类，对应识别结果
 */
data class NewResult(
    val transPattern: String?,  // 关联的翻译结果模式
    val segId: Int?,            // 句子id
    val bg: Int?,               // 句子的起始时间
    val context: String?,       // 识别结果
    val tranContent: String?,   // 翻译结果
    val partial: Boolean?,      // 是否是中间结果
    val eg: Int?                // 当前句子结束时间
)
