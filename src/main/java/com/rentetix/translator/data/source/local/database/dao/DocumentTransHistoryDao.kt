/*
 * Room DAO over the document translation history table. Every list read orders by id descending,
 * so results start at the highest id.
 */
package com.rentetix.translator.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean

@Dao
interface DocumentTransHistoryDao {
    @Query("SELECT * FROM document_trans_history_table ORDER BY id DESC")
    fun getAll(): List<DocumentTransHistoryBean>

    @Query("SELECT * FROM document_trans_history_table ORDER BY id DESC LIMIT 10")
    fun getRecentTenHistory(): List<DocumentTransHistoryBean>

    /**
     * Pages start at 1 and hold ten rows each. Page 1 skips 0 rows and page 3 skips 20, so page 1
     * returns the same rows as getRecentTenHistory.
     */
    @Query("SELECT * FROM document_trans_history_table ORDER BY id DESC LIMIT 10 OFFSET (:page-1)*10")
    fun getHistoryByPage(page: Int): List<DocumentTransHistoryBean>

    @Query("SELECT COUNT(*) FROM document_trans_history_table")
    fun count(): Int

    /**
     * REPLACE overwrites any row that already has the same key, and the returned Long is the row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: DocumentTransHistoryBean): Long

    @Delete
    fun delete(bean: DocumentTransHistoryBean)

    @Query("DELETE FROM document_trans_history_table")
    fun clear()
}
