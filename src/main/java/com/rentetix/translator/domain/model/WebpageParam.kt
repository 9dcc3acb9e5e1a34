/*
 * Groups six string fields, all empty by default; only langFrom, langTo and openId can be
 * reassigned.
 */
package com.rentetix.translator.domain.model

data class WebpageParam(
    var langFrom: String = "",
    var langTo: String = "", var openId: String = "",
    val tk: String = "",
    val appvn: String = "",
    val pkg: String = "",
)
