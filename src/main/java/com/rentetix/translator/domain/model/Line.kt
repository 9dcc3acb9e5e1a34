/*
 * Pairs a bounding box, kept as a string, with its words.
 */
package com.rentetix.translator.domain.model

data class Line(val boundingBox: String, val words: List<Word>)
