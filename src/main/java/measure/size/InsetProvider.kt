/*
 * Returns constants fixed at construction, whatever config and frame are passed; nothing is
 * checked, so negative values pass straight through.
 */
package measure.size

import app.core2.RequestConfig
import app.core2.SpanGridLayout

/**
 * Gives the same start inset ([measureWidth]) and end inset ([measureHeight]) to every divider.
 */
class InsetProvider(private val start: Int, private val end: Int) : SizeProvider {
    override fun measureWidth(config: RequestConfig, frame: SpanGridLayout): Int = start

    override fun measureHeight(config: RequestConfig, frame: SpanGridLayout): Int = end
}
