/*
 * Declares the Room database over the four translation tables and hands out one shared instance,
 * created on first request with double-checked locking. Room generates the bodies of the four DAO
 * getters.
 */
package com.rentetix.translator.data.source.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.rentetix.translator.data.source.local.database.bean.TextTransCollectBean
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import com.rentetix.translator.data.source.local.database.bean.VoiceTransBean
import com.rentetix.translator.data.source.local.database.dao.DocumentTransHistoryDao
import com.rentetix.translator.data.source.local.database.dao.TextTransCollectDao
import com.rentetix.translator.data.source.local.database.dao.TextTransHistoryDao
import com.rentetix.translator.data.source.local.database.dao.VoiceTransDao

@Database(entities = [VoiceTransBean::class, TextTransHistoryBean::class, TextTransCollectBean::class, DocumentTransHistoryBean::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun voiceTransDao(): VoiceTransDao
    abstract fun textTransHistoryDao(): TextTransHistoryDao
    abstract fun textTransCollectDao(): TextTransCollectDao
    abstract fun documentTransHistoryDao(): DocumentTransHistoryDao

    companion object {
        /**
         * Volatile so that a thread taking the unlocked fast path sees a fully built instance once
         * another thread publishes it.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                if (INSTANCE == null) {
                    // Built from the application context so no Activity is held for the life of
                    // the process. allowMainThreadQueries lets DAO calls run on the UI thread
                    // without Room throwing.
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "translate_database"
                    )
                        .allowMainThreadQueries()
                        .build()
                }
                INSTANCE!!
            }
        }
    }
}
