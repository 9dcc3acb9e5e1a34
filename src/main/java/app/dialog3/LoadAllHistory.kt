/*
 * Fetches every history record on the IO dispatcher, then sets historyList.value back in the
 * caller's context. Because value is set directly, it must be called from the main thread.
 */
package app.dialog3

import app.media2.AppContextHolder
import com.rentetix.translator.data.source.local.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载所有历史记录
 */
class LoadAllHistory(
    private val viewModel: DocumentViewModel
) {

    suspend operator fun invoke() {
        val data = withContext(Dispatchers.IO) {
            AppContextHolder.getContext().let {
                AppDatabase.getDatabase(it).documentTransHistoryDao().getAll()
            }
        }
        viewModel.historyList.value = data
    }
}
