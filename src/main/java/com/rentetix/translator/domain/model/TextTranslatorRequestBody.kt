/*
 * Carries source, target and a single q, with format defaulting to "text".
 */
package com.rentetix.translator.domain.model

data class TextTranslatorRequestBody(
    val source: String,
    val target: String,
    val q: String,
    var format: String = "text")
