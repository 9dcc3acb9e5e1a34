/*
 * Sentence start, end, type and nullable word list; toAsrResult maps each word into W.
 */
package com.youdao.ydasr.asrengine.model

data class NetSt(
    val bg: Int,
    val ed: Int,
    val ws: List<NetW>?,
    val type: Int
)
