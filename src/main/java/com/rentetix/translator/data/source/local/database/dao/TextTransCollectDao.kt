/*
 * Room DAO for collected text translations, keyed by collect_id and linked to history rows through
 * history_id. List reads sort by collect_id descending, and paging splits them into ten-row pages.
 */
package com.rentetix.translator.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rentetix.translator.data.source.local.database.bean.TextTransCollectBean

@Dao
interface TextTransCollectDao {
    @Query("SELECT * FROM text_trans_collect_table ORDER BY collect_id DESC")
    fun getAll(): List<TextTransCollectBean>

    @Query("SELECT * FROM text_trans_collect_table WHERE collect_id = :collectId")
    fun getCollectByCollectId(collectId: Long): List<TextTransCollectBean>

    /**
     * Returns every collect row that points at that history entry, or an empty list if none do.
     */
    @Query("SELECT * FROM text_trans_collect_table WHERE history_id = :historyId")
    fun getCollectByHistoryId(historyId: Long): List<TextTransCollectBean>

    @Query("SELECT * FROM text_trans_collect_table ORDER BY collect_id DESC LIMIT 10")
    fun getRecentTenCollect(): List<TextTransCollectBean>

    /**
     * Page numbering starts at 1, so page 2 gives OFFSET 10 and returns rows 11 to 20 of the
     * descending order.
     */
    @Query("SELECT * FROM text_trans_collect_table ORDER BY collect_id DESC LIMIT 10 OFFSET (:page-1)*10")
    fun getCollectByPage(page: Int): List<TextTransCollectBean>

    @Query("SELECT COUNT(*) FROM text_trans_collect_table")
    fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: TextTransCollectBean): Long

    @Delete
    fun delete(bean: TextTransCollectBean)

    /**
     * Removes all collect rows that reference the given history id, and leaves the history rows
     * themselves untouched.
     */
    @Query("DELETE FROM text_trans_collect_table where history_id = :historyId")
    fun deleteByHistoryId(historyId: Long)

    @Query("DELETE FROM text_trans_collect_table where collect_id = :collectId")
    fun deleteByCollectId(collectId: Long)

    @Query("DELETE FROM text_trans_collect_table")
    fun clear()
}
