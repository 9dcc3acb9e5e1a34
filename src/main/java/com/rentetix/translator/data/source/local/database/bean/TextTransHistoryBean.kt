/*
 * Room entity for one text translation in the history table, with a generated historyId and a
 * creation time. Equality, hashing and toString cover only the two language codes and two texts,
 * overriding the data-class defaults.
 */
package com.rentetix.translator.data.source.local.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "text_trans_history_table")
data class TextTransHistoryBean(
    @ColumnInfo(name = "src_code")
    val srcCode: String?,

    @ColumnInfo(name = "dst_code")
    val dstCode: String?,

    @ColumnInfo(name = "src_content")
    val srcContent: String?,

    @ColumnInfo(name = "dst_content")
    val dstContent: String?,
) {
    /**
     * Its column shares the history_id name that TextTransCollectBean uses to point back here. A
     * value of 0 makes Room assign one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "history_id")
    var historyId: Long = 0L

    @ColumnInfo(name = "timestamp")
    var timestamp: Long = System.currentTimeMillis()

    @Ignore
    var isDowning = false

    @Ignore
    var isPlaying = false

    /**
     * Not persisted, so loaded rows always start with these flags false.
     */
    @Ignore
    var isPendPlay = false

    override fun toString(): String {
        return "TextTransHistoryBean" +
                "(srcCode=$srcCode, dstCode=$dstCode, srcContent=$srcContent, dstContent=$dstContent" +
                ")"
    }

    /**
     * Ignores historyId and timestamp, so a repeated translation equals the earlier history entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextTransHistoryBean) return false

        if (this.srcCode != other.srcCode) return false
        if (this.dstCode != other.dstCode) return false
        if (this.srcContent != other.srcContent) return false
        if (this.dstContent != other.dstContent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = srcCode?.hashCode() ?: 0
        result = 31 * result + (dstCode?.hashCode() ?: 0)
        result = 31 * result + (srcContent?.hashCode() ?: 0)
        result = 31 * result + (dstContent?.hashCode() ?: 0)
        return result
    }
}
