/*
 * Room DAO for text translation history keyed by history_id. List reads sort it descending,
 * counting and paging split it into ten-row pages, and rows can be removed one at a time, by id,
 * or all at once.
 */
package com.rentetix.translator.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean

@Dao
interface TextTransHistoryDao {
    @Query("SELECT * FROM text_trans_history_table ORDER BY history_id DESC")
    fun getAll(): List<TextTransHistoryBean>

    @Query("SELECT * FROM text_trans_history_table WHERE history_id = :historyId")
    fun getHistoryByHistoryId(historyId: Long): List<TextTransHistoryBean>

    @Query("SELECT * FROM text_trans_history_table ORDER BY history_id DESC LIMIT 10")
    fun getRecentTenHistory(): List<TextTransHistoryBean>

    /**
     * Pages start at 1, so page 4 gives OFFSET 30 and returns rows 31 to 40.
     */
    @Query("SELECT * FROM text_trans_history_table ORDER BY history_id DESC LIMIT 10 OFFSET (:page-1)*10")
    fun getHistoryByPage(page: Int): List<TextTransHistoryBean>

    @Query("SELECT COUNT(*) FROM text_trans_history_table")
    fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: TextTransHistoryBean): Long

    @Delete
    fun delete(bean: TextTransHistoryBean)

    /**
     * Removes only history rows, so collect rows with the same history_id stay unless they are
     * deleted through the collect DAO.
     */
    @Query("DELETE FROM text_trans_history_table where history_id = :historyId")
    fun deleteByHistoryId(historyId: Long)

    @Query("DELETE FROM text_trans_history_table")
    fun clear()
}
