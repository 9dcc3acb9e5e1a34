/*
 * Room entity for one document translation record: language codes, source and result content, the
 * result download URL and both file names, plus a generated id and a creation time.
 */
package com.rentetix.translator.data.source.local.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "document_trans_history_table")
class DocumentTransHistoryBean(
    @ColumnInfo(name = "src_code")
    val srcCode: String?,

    @ColumnInfo(name = "dst_code")
    val dstCode: String?,

    @ColumnInfo(name = "src_content")
    val srcContent: String?,

    @ColumnInfo(name = "dst_content")
    val dstContent: String?,

    @ColumnInfo(name = "dst_download_url")
    val dstDownloadUrl: String?,

    @ColumnInfo(name = "filename")
    val filename: String?,

    @ColumnInfo(name = "dst_filename")
    val dst_filename: String?,
    ) {
    /**
     * Left at 0 on a new bean so that Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L

    /**
     * Stamped when the object is built. Rows read back get the stored value instead, since Room
     * sets this after construction.
     */
    @ColumnInfo(name = "timestamp")
    var timestamp: Long = System.currentTimeMillis()

    /**
     * Compares the content fields and timestamp but not id or dst_filename. A bean before insert
     * equals the one read back, while two identical documents saved a millisecond apart differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DocumentTransHistoryBean

        if (srcCode != other.srcCode) return false
        if (dstCode != other.dstCode) return false
        if (srcContent != other.srcContent) return false
        if (dstContent != other.dstContent) return false
        if (dstDownloadUrl != other.dstDownloadUrl) return false
        if (filename != other.filename) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = srcCode?.hashCode() ?: 0
        result = 31 * result + (dstCode?.hashCode() ?: 0)
        result = 31 * result + (srcContent?.hashCode() ?: 0)
        result = 31 * result + (dstContent?.hashCode() ?: 0)
        result = 31 * result + (dstDownloadUrl?.hashCode() ?: 0)
        result = 31 * result + (filename?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        return result
    }
}
