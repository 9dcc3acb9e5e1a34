/*
 * Request body whose only field is the openId string.
 */
package com.rentetix.translator.domain.model

data class UpdateNoticeReadAllRequestBody(
    val openId: String
)
