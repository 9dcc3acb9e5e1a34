/*
 * Measures a divider's thickness in pixels for the drawable that draws it.
 */
package measure.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import app.core2.Divider
import app.core2.RequestConfig
import app.core2.SpanGridLayout
import kotlin.math.roundToInt

/**
 * Gives [size] when set; else the drawable's own thickness (height for a horizontal divider,
 * width for a vertical one); else 1dp.
 */
class DefaultSizeProvider(private val context: Context, private val size: Int?) : DrawableSizeProvider {
    override fun measureDrawable(frame: SpanGridLayout, config: RequestConfig, drawable: Drawable): Int {
        size?.let { return it }
        // config must be a Divider, or this cast throws ClassCastException.
        val intrinsic = if ((config as Divider).orientation.isHorizontal) drawable.intrinsicHeight else drawable.intrinsicWidth
        // A drawable reports -1 when it has no intrinsic size. Density is then rounded to whole
        // pixels and kept at least 1: density 2.75 gives 3, and 0.4 rounds to 0 and is raised to
        // 1.
        return if (intrinsic != -1) intrinsic else context.resources.displayMetrics.density.roundToInt().coerceAtLeast(1)
    }
}
