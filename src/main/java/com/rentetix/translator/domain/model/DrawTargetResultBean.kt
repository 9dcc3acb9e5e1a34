/*
 * Pairs an integer degrees value with an ordered list of text lines.
 */
package com.rentetix.translator.domain.model

data class DrawTargetResultBean(val degrees: Int, val list: List<DrawContentBean>)
