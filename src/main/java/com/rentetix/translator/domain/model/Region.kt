/*
 * Pairs a list of Line values with a bounding box stored as a string.
 */
package com.rentetix.translator.domain.model

data class Region(
    val boundingBox: String,
    val lines: List<Line>
)
