/*
 * Resets paging to page 1 and replaces the history flow with that page's rows. If fewer than ten
 * rows come back, it also tells the refresh layout that no more data exists.
 */
package history

import com.scwang.smart.refresh.layout.api.RefreshLayout

class FirstPageLoad(
    val viewModel: HistoryViewModel,
    val listener: RefreshLayout?
) {

    fun run() {
        viewModel.page = 1
        val historyList = viewModel.historyDao.getHistoryByPage(viewModel.page)
        viewModel.historyFlow.value = historyList
        if (historyList.size < 10) {
            listener?.setNoMoreData(true)
        }
    }
}
