/*
 * Draws a drawable inside text as a fixed 20 dp square, centered on the line, and getSize reports
 * the same 20 dp width so layout reserves room for the icon.
 */
package span

import app.phonelogin.ui.PhoneLoginUtils
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class IconSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val icon = drawable
        val size = PhoneLoginUtils.dp2px(20)
        icon.setBounds(0, 0, size, PhoneLoginUtils.dp2px(20))
        val fontMetrics = paint.fontMetricsInt
        // Center the icon vertically on the text line
        val transY = (fontMetrics.descent + y + y + fontMetrics.ascent) / 2 - icon.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        icon.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fmi: Paint.FontMetricsInt?): Int =
        PhoneLoginUtils.dp2px(20)
}
