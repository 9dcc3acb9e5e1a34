/*
 * Pairs an error code with a flow number, defaulting to -1 and null.
 */
package com.rentetix.translator.domain.model

data class DocTransBean(val errorCode: Int = -1, val flowNumber: String? = null)
