// Stand-in for part of the Youdao ASR SDK (com.youdao.ydasr), which no registry here serves: the
// message for a result code of the recognition service.
package com.youdao.ydasr.asrengine.model

object NeteaseResultCode {
    /** The session's own message for a code it knows, else the code itself in words. */
    @JvmStatic
    fun getMsg(code: String?): String =
        code?.let { AsrResultCode.getEnumByCode(it) }?.takeIf { it != AsrResultCode.UNKNOWN }?.des
            ?: "error code $code"
}
