package app.core

import app.media2.AppContextHolder
import com.rentetix.translator.data.source.local.database.AppDatabase
import com.rentetix.translator.data.source.local.database.dao.TextTransHistoryDao

/**
 * Lazy accessor for the translation history DAO.
 */
object HistoryDaoHolder {

    /**
     * Deferred so the database is opened on first use, after the application context is set.
     */
    val daoLazy = lazy {
        AppDatabase.getDatabase(AppContextHolder.context).textTransHistoryDao()
    }

    fun historyDao(): TextTransHistoryDao = daoLazy.value

    /**
     * Quick probe -- returns true if at least one history row exists.
     */
    fun hasHistories(): Boolean = historyDao().count() > 0
}
