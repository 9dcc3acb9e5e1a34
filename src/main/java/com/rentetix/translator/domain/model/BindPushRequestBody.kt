/*
 * Request body of four strings: device token, OS, open id and debug.
 */
package com.rentetix.translator.domain.model

data class BindPushRequestBody(val deviceToken: String, val os: String, val openId: String, val debug: String)
