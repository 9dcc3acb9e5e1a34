/*
 * Room entity for one voice translation entry: the language codes, the source and translated text,
 * and which side it shows on. The three @Ignore flags are never stored, so each row read back
 * starts with them false.
 */
package com.rentetix.translator.data.source.local.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 语音实时翻译 bean
 */
@Keep
@Entity(tableName = "voice_trans_table")
data class VoiceTransBean(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "src_code") val srcCode: String?,//源语言的语言代码
    @ColumnInfo(name = "dst_code") val dstCode: String?,//目标语言的语言代码
    @ColumnInfo(name = "src_content") val srcContent: String?,//源语言内容
    @ColumnInfo(name = "dst_content") val dstContent: String?, //目标语言内容
    @ColumnInfo(name = "is_left") val isLeft: Boolean = true // 是否在左边显示
) {
    @Ignore
    var isPlaying: Boolean = false//是否处在播放状态
    @Ignore
    var isDowning: Boolean = false//是否处在下载状态
    @Ignore
    var isPendPlay: Boolean = false//是否处在待播放状态
}
