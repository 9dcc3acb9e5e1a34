package com.youdao.ydasr.asrengine.model

import com.google.gson.annotations.JsonAdapter

data class NeteaseAsrResult(
    val code: String?,
    val action: String?,
    val msg: String?,
    @JsonAdapter(StringAsNullTypeAdapter::class)
    val data: Data?,
    val sid: String?
) {
    fun toAsrResult(): AsrResult {
        // The converted values are computed but not passed on; the result carries only code and message
        val words = data?.st?.ws?.map { netW ->
            W(w = netW.w, wp = netW.wp, wb = netW.wb, we = netW.we)
        }
        val bg = data?.st?.bg
        val type = data?.st?.type
        val ed = data?.st?.ed

        // The result field is always null and lang is always "zh-CHS". msg comes from looking up
        // the code, not from this object's own msg field.
        return AsrResult(
            result = null,
            errorCode = code,
            msg = NeteaseResultCode.getMsg(code),
            lang = "zh-CHS",
            action = action
        )
    }
}
