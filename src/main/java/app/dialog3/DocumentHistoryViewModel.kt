/*
 * Holds the paging state for the history list: a lazily created DAO, a state flow of loaded
 * records that starts as null, and the page number that LoadFirstPage and LoadNextPage update.
 */
package app.dialog3

import androidx.lifecycle.ViewModel
import app.media2.AppContextHolder
import com.rentetix.translator.data.source.local.database.AppDatabase
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 处理历史记录ViewModel
 */
class DocumentHistoryViewModel : ViewModel() {

    val daoLazy = lazy {
        AppContextHolder.getContext().let {
            AppDatabase.getDatabase(it).documentTransHistoryDao()
        }
    }

    val history = MutableStateFlow<List<DocumentTransHistoryBean>?>(null)
    var page = 1

}
