/*
 * Pairs a target string with a source string that defaults to empty.
 */
package com.rentetix.translator.domain.model

data class TextTranslatorBean(
    val targetContent: String,
    var sourceContent: String = ""
)
