/*
 * Deletes all stored history through the host's dao, then empties the list and refreshes the empty
 * state.
 */
package history

import app.history.HistoryFragment

/**
 * 清空历史记录
 */
class ClearHistoryAction(private val host: HistoryFragment) {

    suspend fun execute() {
        // 清空数据库中的历史记录
        host.dao.clear()
        host.adapter?.setItems(emptyList())
        host.updateEmptyState()
    }
}
