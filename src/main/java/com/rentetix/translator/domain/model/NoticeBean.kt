/*
 * Carries one notice's text, title, type, time and read flag, and picks its icon from the type
 * string.
 */
package com.rentetix.translator.domain.model

import android.annotation.SuppressLint
import com.rentetix.translator.R

@SuppressLint("SimpleDateFormat")
data class NoticeBean(
    val msg: String,
    val title: String,
    val msgType: String,
    val noticeTime: String,
    var isRead: Int
) {
    /**
     * 根据消息类型获取不同的参数
     */
    val icon: Int
        get() = when (msgType) {
            ALI_AUTO_RENEWAL -> R.drawable.auto_purchase_1
            // Sign success shares its icon with the fallback for unknown types.
            ALI_SIGN_SUCCESS -> R.drawable.gg_icon
            ALI_UNSIGN_SUCCESS -> R.drawable.jiebang
            else -> R.drawable.gg_icon
        }


}
