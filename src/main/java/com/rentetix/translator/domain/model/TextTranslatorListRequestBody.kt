/*
 * Carries source, target and a list q, with format defaulting to "text".
 */
package com.rentetix.translator.domain.model

data class TextTranslatorListRequestBody(
    val source: String,
    val target: String,
    val q: List<String>,
    var format: String = "text"
)
