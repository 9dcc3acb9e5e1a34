/*
 * Resets paging to page 1 and replaces the history flow with that page. When fewer than 10 records
 * come back, it tells the callback there is no more data.
 */
package app.dialog3

import app.refresh2.HistoryCallback

/**
 * 加载第一页
 */
class LoadFirstPage(
    private val viewModel: DocumentHistoryViewModel,
    private val callback: HistoryCallback?
) {

    suspend operator fun invoke() {
        viewModel.page = 1
        val data = viewModel.daoLazy.value.getHistoryByPage(viewModel.page)
        viewModel.history.value = data
        // 如果获取的数据量小于分页大小，说明没有更多数据了
        if (data.size < 10) {
            callback?.setHasMore(false)
        }
    }
}
