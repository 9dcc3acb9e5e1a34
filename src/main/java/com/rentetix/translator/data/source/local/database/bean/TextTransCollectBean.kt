/*
 * Room entity for a saved (collected) text translation, optionally linked through historyId to the
 * history row it came from. Equality, hashing and toString are hand-written over the four language
 * and text fields only. They replace the generated data-class versions, so ids, timestamp and the
 * playback flags never affect comparison.
 */
package com.rentetix.translator.data.source.local.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "text_trans_collect_table")
data class TextTransCollectBean(
    @ColumnInfo(name = "src_code")
    val srcCode: String?,

    @ColumnInfo(name = "dst_code")
    val dstCode: String?,

    @ColumnInfo(name = "src_content")
    val srcContent: String?,

    @ColumnInfo(name = "dst_content")
    val dstContent: String?,
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "collect_id")
    var collectId: Long = 0L

    @ColumnInfo(name = "timestamp")
    var timestamp: Long = System.currentTimeMillis()

    @ColumnInfo(name = "history_id")
    var historyId: Long? = null

    /**
     * Ignored fields are not stored, so after a load all three flags start false.
     */
    @Ignore
    var isDowning = false

    @Ignore
    var isPlaying = false

    @Ignore
    var isPendPlay = false

    override fun toString(): String {
        return "TextTransCollectBean" +
                "(srcCode=$srcCode, dstCode=$dstCode, srcContent=$srcContent, dstContent=$dstContent" +
                ")"
    }

    /**
     * Two collects of the same text pair made at different times are equal, so contains or
     * distinct treat them as one entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextTransCollectBean) return false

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

    @Ignore
    constructor(
        srcCode: String?,
        dstCode: String?,
        srcContent: String?,
        dstContent: String?,
        historyId: Long?
    ) : this(
        srcCode,
        dstCode,
        srcContent,
        dstContent,
    ) {
        this.historyId = historyId
    }

    /**
     * A null history bean gives a row with every column null. Otherwise historyId copies the
     * source's primary key.
     */
    @Ignore
    constructor(historyBean: TextTransHistoryBean?) : this(
        historyBean?.srcCode,
        historyBean?.dstCode,
        historyBean?.srcContent,
        historyBean?.dstContent,
        historyBean?.historyId
    )
}
