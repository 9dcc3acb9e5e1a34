/*
 * Keeps at most one span grid layout, keyed by span count and item count. Deliver replaces it,
 * getAt returns it only when both counts match, and clear drops it. For example, after deliver(3,
 * 10, g), getAt(3, 10) returns g but getAt(2, 10) returns null.
 */
package app.grid.cache

import app.core2.SpanGridLayout

class GridCache : FrameSink {
    var entry: CacheEntry? = null

    override fun deliver(spanCount: Int, itemCount: Int, grid: SpanGridLayout) {
        entry = CacheEntry(spanCount, itemCount, grid)
    }

    override fun getAt(spanCount: Int, itemCount: Int): SpanGridLayout? {
        val cache = entry ?: return null
        return if (cache.spanCount == spanCount && cache.itemCount == itemCount) {
            cache.grid
        } else {
            null
        }
    }

    override fun clear() {
        entry = null
    }

    data class CacheEntry(
        val spanCount: Int,
        val itemCount: Int,
        val grid: SpanGridLayout
    )
}
