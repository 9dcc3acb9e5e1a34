/*
 * Reads whether any history exists and a list of recent history entries, then emits both to the
 * view model's UI state as one history-list event.
 */
package app.translate.ui

import app.core.HistoryDaoHolder
import app.translate.ui.UiEvent.ShowHistoryListEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadRecentHistoryLambda(
    private val viewModel: TranslateViewModel
) {
    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) {}
        } catch (ignored: Exception) { }
        val hasHistory = HistoryDaoHolder.hasHistories()
        val recentList = HistoryDaoHolder.historyDao().getRecentTenHistory()
        val state = viewModel.uiState
        state.tryEmit(ShowHistoryListEvent(recentList, hasHistory))
    }
}
