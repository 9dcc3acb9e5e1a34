/*
 * Stateless interface; the implementing screen updates its load-more views in each method.
 */
package app.refresh2

/**
 * What the history pager tells its screen: a next-page load has finished, and whether more pages
 * remain to be loaded.
 */
interface HistoryCallback {
    fun setHasMore(hasMore: Boolean)

    fun finishLoadMore()
}
