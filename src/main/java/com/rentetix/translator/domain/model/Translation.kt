package com.rentetix.translator.domain.model

/**
 * 单个翻译结果
 */
data class Translation(
    val translatedText: String
)
