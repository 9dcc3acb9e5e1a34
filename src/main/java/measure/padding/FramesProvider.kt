/*
 * Returns the padding argument unchanged for every frame, config and edge.
 */
package measure.padding

import app.core2.Edge
import app.core2.RequestConfig
import app.core2.SpanGridLayout

/**
 * Keeps the whole divider size as the item's offset on every edge.
 */
class FramesProvider : PaddingProvider {
    override fun measurePadding(frame: SpanGridLayout, config: RequestConfig, edge: Edge, padding: Int): Int = padding
}
