package com.youdao.ydasr.asrengine.model

import com.google.gson.annotations.JsonAdapter

/**
 * ASR结果实体类
 */
data class AsrResult(
    @JsonAdapter(StringAsNullTypeAdapter::class)
    val result: NewResult?,
    val errorCode: String?,
    var msg: String?,
    var lang: String?,
    val action: String? = "recognition"
)
