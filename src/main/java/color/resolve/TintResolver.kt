/*
 * Returns the constructor's tint for any config and frame, so every caller gets the same value or
 * null.
 */
package color.resolve

import app.core2.RequestConfig
import app.core2.SpanGridLayout

/**
 * Gives the same tint color, or none, to every divider.
 */
class TintResolver(private val tint: Int?) : ColorProvider {
    override fun resolveColor(config: RequestConfig, frame: SpanGridLayout): Int? = tint
}
