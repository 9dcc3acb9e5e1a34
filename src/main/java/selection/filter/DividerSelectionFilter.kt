/*
 * Decides for each divider whether it is drawn, from its edge flags and the frame's orientation.
 */
package selection.filter

import app.core2.Divider
import app.core2.RequestConfig
import app.core2.SpanGridLayout

/**
 * Shows the dividers between items; the one before the first line only if [reverseLayout] is
 * set, the one after the last line only if [includeLast] is set, and no side dividers.
 */
class DividerSelectionFilter(
    private val reverseLayout: Boolean,
    private val includeLast: Boolean,
) : SelectionFilter {
    override fun accept(config: RequestConfig, frame: SpanGridLayout): Boolean {
        val divider = config as Divider
        val vertical = frame.orientation.isVertical
        val leading = if (vertical) divider.isTopEdge() else divider.isStartEdge()
        val trailing = if (vertical) divider.isFirstDivider() else divider.isLastDivider()
        val side = if (vertical) divider.isStartEdge() || divider.isLastDivider()
        else divider.isTopEdge() || divider.isFirstDivider()
        // Order matters: a divider that is both leading and trailing follows reverseLayout. In a
        // vertical frame, a top-edge divider shows only with reverseLayout and a first divider
        // only with includeLast. A start-edge divider that is neither of those never shows, and
        // any other divider always shows.
        return when {
            leading -> reverseLayout
            trailing -> includeLast
            else -> !side
        }
    }
}
