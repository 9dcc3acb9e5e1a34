package history

import app.history.HistoryCallback

class FirstPageLoad(
    val viewModel: HistoryViewModel,
    val listener: HistoryCallback?
) {

    fun run() {
        // Restarts paging so a later NextPageLoad continues from page 2.
        viewModel.page = 1
        val historyList = viewModel.historyDao.getHistoryByPage(viewModel.page)
        viewModel.historyFlow.value = historyList
        // Fewer than 10 rows means the first page was also the last.
        if (historyList.size < 10) {
            listener?.setHasMore(false)
        }
    }
}
