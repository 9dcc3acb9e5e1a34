/*
 * Holds a fixed target string list and a reassignable source string list.
 */
package com.rentetix.translator.domain.model

data class TextTranslatorListBean(
    val targetContentList: List<String>,
    var sourceContentList: List<String>
)
