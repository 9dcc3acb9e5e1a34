/*
 * Pairs a text string with its bounding box, which is also stored as a string.
 */
package com.rentetix.translator.domain.model

data class Word(val boundingBox: String, val text: String)
