/*
 * Room DAO for voice translation rows. Its reads carry no ORDER BY, so row order is whatever
 * SQLite returns.
 */
package com.rentetix.translator.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rentetix.translator.data.source.local.database.bean.VoiceTransBean

@Dao
interface VoiceTransDao {
    @Query("SELECT * FROM voice_trans_table")
    fun getAll(): List<VoiceTransBean>

    @Query("SELECT * FROM voice_trans_table WHERE id IN (:voiceIds)")
    fun loadAllByIds(voiceIds: IntArray): List<VoiceTransBean>

    /**
     * Both arguments are LIKE patterns, so callers add any % wildcards themselves, and only the
     * first match is returned.
     */
    @Query("SELECT * FROM voice_trans_table WHERE src_content LIKE :first AND dst_content LIKE :last LIMIT 1")
    fun findByName(first: String, last: String): VoiceTransBean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: VoiceTransBean): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg lists: VoiceTransBean): LongArray

    @Delete
    fun delete(bean: VoiceTransBean)

    @Query("DELETE FROM voice_trans_table")
    fun delete()

    /**
     * Returns the number of deleted rows, which is 0 when no row has that id.
     */
    @Query("DELETE FROM voice_trans_table where id = :id")
    fun deleteId(id: Long): Int
}
