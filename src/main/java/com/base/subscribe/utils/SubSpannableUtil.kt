/*
 * Applies spans or text replacements to each regex match in a string. addDeleteLine builds a lazy
 * marker…marker pattern and passes StrikethroughReplacer as the transform. removeTargetObjects
 * then acts on what the transform returns: null skips the match, a list, an array or any other
 * object is set as spans over the match, and a CharSequence replaces the matched text. A running
 * offset tracks how much earlier replacements changed the length.
 */
package com.base.subscribe.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.annotation.Keep
import spannable.setSpan

@Keep
object SubSpannableUtil {

    private const val TAG = "SubSpannableUtil"

    /**
     * 添加删除线
     * @param sourceString 源字符串
     * @param marker 标记 供识别 如 原价是 "~原价~"，则需要添加删除线的部分为 原价
     */
    fun addDeleteLine(sourceString: String, marker: String): CharSequence {

        // The marker goes into the pattern unescaped, so it is read as regex syntax; "~" matches
        // itself literally.
        return removeTargetObjects(
            sourceString,
            Regex("$marker(.*?)$marker"),
            StrikethroughReplacer(marker)
        )
    }


    /**
     * 对匹配的子序列添加样式或替换文本
     *
     * @param sourceString 源字符串
     * @param regex 要替换部分的正则表达式
     * @param transform 返回要添加的样式或替换后的文本
     */
    private fun removeTargetObjects(
        sourceString: CharSequence,
        regex: Regex,
        transform: (MatchResult) -> Any?
    ): CharSequence {
        var sourceString = sourceString

        val matches = regex.findAll(sourceString)
        val matchResults = matches.toList()

        // With no match, the input is returned unchanged.
        if (matchResults.isEmpty()) return sourceString

        // 替换文本造成的长度偏移
        var offset = 0

        // 将sourceString转换为可变的Spannable, 如果sourceString不是Spannable，则创建一个SpannableStringBuilder
        if (sourceString is Spannable) {
            sourceString = sourceString as Spannable
        } else {
            // Plain input is copied into a builder so spans can be set on it.
            sourceString = SpannableStringBuilder(sourceString)
        }

        for (matchResult in matchResults) {
            val range = matchResult.range
            val target = transform(matchResult)
            when (target) {
                null -> {
                    continue
                }
                // 若存在多个，逐个添加样式
                is List<*> -> {
                    for (span in target) {
                        if (span == null) continue
                        sourceString.setSpan(range.first, range.last + 1, span)
                    }
                }

                is Array<*> -> {
                    for (span in target) {
                        if (span == null) continue
                        sourceString.setSpan(range.first, range.last + 1, span)
                    }
                }

                is CharSequence -> {
                    val oldContent = matchResult.destructured.toList()
                    val offset_ = matchResult.value.length
                    // Only a SpannableStringBuilder supports replace, so any other Spannable is
                    // first copied into one.
                    if (sourceString !is SpannableStringBuilder) {
                        sourceString = SpannableStringBuilder(sourceString)
                    }

                    (sourceString as SpannableStringBuilder).replace(
                        range.first + offset,
                        range.first + offset + offset_,
                        target
                    )
                    // For example, replacing "~99~" (4 chars) with "99" (2) makes the offset -2,
                    // so a later match at 10..13 is replaced at 8..11.
                    offset += target.length - offset_
                }

                // 若存在一个，添加样式
                else -> {
                    sourceString.setSpan(range.first, range.last + 1, target)
                }
            }
        }

        return sourceString
    }

}
