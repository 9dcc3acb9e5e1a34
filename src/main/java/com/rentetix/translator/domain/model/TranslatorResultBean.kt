package com.rentetix.translator.domain.model

/**
 * 翻译返回结果
 */
data class TranslatorResultBean(
    val translations: List<Translation>
)
