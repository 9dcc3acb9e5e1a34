/*
 * Wraps a single line of text as one non-null string.
 */
package com.rentetix.translator.domain.model

data class DrawContentBean(val contentLine: String)
