/*
 * Groups a source code, a target code and a content list; format defaults to "text".
 */
package com.rentetix.translator.domain.model

data class TextTranslatorListRequestParams(
    val sourceCode: String,
    val targetCode: String,
    val content: List<String>,
    var format: String = "text"
)
