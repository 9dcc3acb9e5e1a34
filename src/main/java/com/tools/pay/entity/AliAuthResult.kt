/*
 * First copies the three known entries of the raw map, ignoring any others, then splits result on
 * & into name=value parts to fill resultCode and authCode, stripping one pair of surrounding
 * double quotes when removeBrackets is true.
 */
package com.tools.pay.entity

/**
 * 支付宝 AuthTask.authV2 返回结果
 * resultStatus:9000 成功，6001 用户取消；result 中带 result_code 与 auth_code
 */
class AliAuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    var resultStatus: String = ""
    var result: String = ""
    var memo: String = ""
    var resultCode: String = ""
    var authCode: String? = null

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
        // E.g. result_code="200"&auth_code="x" with removeBrackets gives resultCode 200 and
        // authCode x; a part without = gets an empty value, a value keeps everything after its
        // first =, and an empty result leaves both at their defaults.
        for (part in result.split("&")) {
            val name = part.substringBefore("=")
            val value = part.substringAfter("=", "").let { if (removeBrackets) it.removeSurrounding("\"") else it }
            when (name) {
                "result_code" -> resultCode = value
                "auth_code" -> authCode = value
            }
        }
    }

    override fun toString(): String {
        return "AliAuthResult(resultStatus=$resultStatus, resultCode=$resultCode, memo=$memo)"
    }
}
