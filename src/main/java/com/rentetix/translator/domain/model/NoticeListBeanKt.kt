/*
 * Message-type keys that NoticeBean matches against msgType to choose an icon.
 */
@file:JvmName("NoticeListBeanKt")

package com.rentetix.translator.domain.model

const val ALI_AUTO_RENEWAL ="trans_ali_auto_renewal"
const val ALI_SIGN_SUCCESS ="trans_ali_sign_success"
const  val ALI_UNSIGN_SUCCESS = "trans_ali_unsign_success"
