/*
 * Groups a source code, a target code and one content string; format defaults to "text".
 */
package com.rentetix.translator.domain.model

data class TextTranslatorRequestParams(
    val sourceCode: String,
    val targetCode: String,
    val content: String,
    var format: String = "text"
)
