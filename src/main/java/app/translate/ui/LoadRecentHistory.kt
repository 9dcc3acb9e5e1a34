/*
 * Reads from the history DAO whether any text history exists and the entries returned by
 * getRecentTenHistory, then emits both in one ShowHistoryListEvent on the view model's uiState.
 */
package app.translate.ui

import app.core.HistoryDaoHolder
import app.translate.ui.UiEvent
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import kotlinx.coroutines.CoroutineScope

class LoadRecentHistory(val owner: TranslateViewModel) {

    suspend fun invoke(scope: CoroutineScope) {
        val uiState = owner.uiState
        val history = HistoryDaoHolder.hasHistories()
        val dao = HistoryDaoHolder.historyDao()
        val recentTenHistory: List<TextTransHistoryBean> = dao.getRecentTenHistory()
        uiState.tryEmit(UiEvent.ShowHistoryListEvent(recentTenHistory, history))
    }
}
