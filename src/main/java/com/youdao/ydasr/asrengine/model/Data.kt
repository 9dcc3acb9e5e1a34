/*
 * Pairs a segment id with a nullable sentence payload; toAsrResult reads only st.
 */
package com.youdao.ydasr.asrengine.model

data class Data(
    val st: NetSt?,
    val seg_id: Int
)
