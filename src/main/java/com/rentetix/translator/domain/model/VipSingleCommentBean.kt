/*
 * Holds a nickname, a drawable resource avatar and a comment, with a fixed list of three entries
 * built from app resources.
 */
package com.rentetix.translator.domain.model

import androidx.annotation.DrawableRes
import app.media2.AppContextHolder.getString
import com.rentetix.translator.R

data class VipSingleCommentBean(
    val nickname: String,
    @DrawableRes val avatar: Int,
    val comment: String
) {
    companion object {
        /**
         * Built once, when the companion is first initialized, so later calls never re-read these
         * strings.
         */
        val list: List<VipSingleCommentBean> = listOf(
            VipSingleCommentBean(getString(R.string.s_vip_nickname_1), R.drawable.ic_avatar_1, getString(R.string.s_vip_comment_1)),
            VipSingleCommentBean(getString(R.string.s_vip_nickname_2), R.drawable.ic_avatar_2, getString(R.string.s_vip_comment_2)),
            VipSingleCommentBean(getString(R.string.s_vip_nickname_3), R.drawable.ic_avatar_3, getString(R.string.s_vip_comment_3))
        )
    }
}
