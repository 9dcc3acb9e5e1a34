/*
 * Holds one voice translation: language codes, source and translated text, play state, side and
 * timestamp.
 */
package app.voice

import androidx.annotation.Keep

@Keep
data class VoiceTransData(
    val srcCode: String,
    val dstCode: String,
    val srcContent: String,
    val dstContent: String,
    var isPlaying: Boolean = false,
    var isLeft: Boolean = true,// 记录是否是左边听写
    val date: Long = 0
)
