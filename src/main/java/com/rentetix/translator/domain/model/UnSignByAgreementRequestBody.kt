/*
 * Request body pairing an integer channel with an agreement number string.
 */
package com.rentetix.translator.domain.model

data class UnSignByAgreementRequestBody(
    val unSignChannel: Int,   // 解约渠道
    val agreementNo: String   // 代扣协议号
)
