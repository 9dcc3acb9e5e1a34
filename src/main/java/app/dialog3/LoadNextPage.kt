/*
 * Advances the page counter, fetches that page and appends it to the records already in the
 * history flow. It then ends the load-more state on the callback. It disables further loading when
 * fewer than 10 records return, for example 7 records on page 3.
 */
package app.dialog3

import app.refresh2.HistoryCallback

/**
 * 加载下一页
 */
class LoadNextPage(
    private val viewModel: DocumentHistoryViewModel,
    private val callback: HistoryCallback
) {

    suspend operator fun invoke() {
        viewModel.page++
        val newData = viewModel.daoLazy.value.getHistoryByPage(viewModel.page)
        val existingData = viewModel.history.value
        viewModel.history.value = existingData?.plus(newData)
        callback.finishLoadMore()
        // 如果加载的数据不足一页的量，说明没有更多数据了，禁用加载
        if (newData.size < 10) {
            callback.setHasMore(false)
        }
    }
}
