// Stand-in for the SCardView library's shadow drawable (not served by any registry): draws the
// card as one filled round rect, through the shared roundRectDrawer when one is installed, and
// pads for the shadow size without drawing a shadow.
package cardview

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.ceil
import kotlin.math.cos

/**
 * Elevation and the shadow colours are kept but never drawn with, where the card library paints
 * its shadow from them.
 */
class CardViewDrawers(
    val host: CardHost,
    resources: Resources,
    backgroundColor: ColorStateList?,
    val cornerRadius: Float,
    val elevation: Float,
    maxElevation: Float,
    val shadowStartColor: Int,
    val shadowEndColor: Int,
    val paddingHeight: Int
) : Drawable() {

    /** Draws a round rect; installed by CardViewInstaller. */
    interface RoundRectDrawer {
        fun drawRoundRect(canvas: Canvas, bounds: RectF, radius: Float, paint: Paint)
    }

    companion object {
        @JvmField
        var roundRectDrawer: RoundRectDrawer? = null
    }

    val rawMaxShadowSize = maxElevation
    val insetShadow = resources.displayMetrics.density
    var addPaddingForCorners = true
    private val colors = backgroundColor ?: ColorStateList.valueOf(0)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        paint.color = colors.getColorForState(state, colors.defaultColor)
        rect.set(bounds)
        val drawer = roundRectDrawer
        if (drawer != null) drawer.drawRoundRect(canvas, rect, cornerRadius, paint)
        else canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }

    override fun getPadding(padding: Rect): Boolean {
        val corner = if (addPaddingForCorners) (1 - cos(Math.toRadians(45.0))) * cornerRadius else 0.0
        val vertical = ceil(rawMaxShadowSize * 1.5 + corner).toInt()
        val horizontal = ceil(rawMaxShadowSize + corner).toInt()
        padding.set(horizontal, vertical, horizontal, vertical)
        return true
    }

    override fun isStateful() = colors.isStateful

    override fun onStateChange(state: IntArray): Boolean {
        invalidateSelf()
        return colors.isStateful
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
