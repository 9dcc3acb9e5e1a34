/*
 * Supplies the same wrapped Drawable for every call, ignoring the RequestConfig and SpanGridLayout
 * arguments.
 */
package app.convert.util

import android.graphics.drawable.Drawable
import app.core2.RequestConfig
import app.core2.SpanGridLayout

class DrawableDivider(private val drawable: Drawable) : DrawableProvider {
    override fun createDrawable(divider: RequestConfig, layout: SpanGridLayout): Drawable = drawable
}
