/*
 * Keeps the history state that the page loaders share: two lazily opened DAOs, a flow holding the
 * loaded list, and the current page number.
 */
package history

import androidx.lifecycle.ViewModel
import app.media2.AppContextHolder
import com.rentetix.translator.data.source.local.database.AppDatabase
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import kotlinx.coroutines.flow.MutableStateFlow

class HistoryViewModel : ViewModel() {

    val historyDao by lazy {
        AppDatabase.getDatabase(AppContextHolder.context).textTransHistoryDao()
    }
    val collectDao by lazy {
        AppDatabase.getDatabase(AppContextHolder.context).textTransCollectDao()
    }

    /**
     * The flow stays null until FirstPageLoad stores a page.
     */
    val historyFlow = MutableStateFlow<List<TextTransHistoryBean>?>(null)

    init {
        // The created flow is not kept.
        MutableStateFlow<Any?>(null)
    }

    /**
     * FirstPageLoad resets this to 1, and NextPageLoad increments it before each query.
     */
    var page = 1
}
