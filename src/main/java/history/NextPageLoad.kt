/*
 * Loads the next page, appends it to the history flow, ends the load-more animation, and marks no
 * more data when fewer than ten rows come back.
 */
package history

import com.scwang.smart.refresh.layout.api.RefreshLayout

class NextPageLoad(
    val viewModel: HistoryViewModel,
    val listener: RefreshLayout
) {

    fun run() {
        viewModel.page++
        val newBeans = viewModel.historyDao.getHistoryByPage(viewModel.page)
        // If no first page was loaded, the flow stays null and the new rows are dropped.
        viewModel.historyFlow.value = viewModel.historyFlow.value?.plus(newBeans)
        listener.finishLoadMore()
        if (newBeans.size < 10) {
            listener.setNoMoreData(true)
        }
    }
}
