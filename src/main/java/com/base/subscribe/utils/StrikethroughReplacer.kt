/*
 * Turns one regex match into its text with every marker removed and a strikethrough over all of
 * it. With marker "~", the match "~99~" becomes a struck-through "99".
 */
package com.base.subscribe.utils

import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.Log
import spannable.setSpan

/**
 * Replaces matched text with a StrikethroughSpan
 */
class StrikethroughReplacer(private val marker: String) : (MatchResult) -> Any {

    override fun invoke(matchResult: MatchResult): Any {
        // 增加删除线
        Log.d(
            "SubSpannableUtil",
            "addDeleteLine() matchResult  = ${matchResult.value}"
        )

        // 清除 使用marker（如：原价标识为~含删除线~）
        val string = SpannableString(matchResult.value.replace(marker, ""))
        return string.setSpan(0, string.length, StrikethroughSpan())

    }
}
