/*
 * Holds a status, an error code, a filename and three URL strings; the strings default to empty
 * but may also hold null.
 */
package com.rentetix.translator.domain.model

data class DocTransQueryBean(
    val errorCode: Int = 0,
    val status: Int = 0,
    val filename: String? = "",
    val originalPreUrl: String? = "",
    val translatedPreUrl: String? = "",
    val translatedFile: String? = ""
)
