/*
 * Draws the dots for BaseBannerIndicator. Each dot is a view with an oval GradientDrawable, and
 * selection repaints every dot's fill. The last selected position is kept, so a colour change
 * repaints at once with the right dot highlighted.
 */
package com.base.subscribe.widget.banner.indictor

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import banner2.IndicatorClickListener

/**
 * Round dots, the current banner's in the selected colour; a click on a dot shows that banner
 * while dotsClickable is on.
 */
class BannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBannerIndicator(context, attrs, defStyleAttr) {
    /**
     * Six dp truncated to whole pixels; the same value sets the margins.
     */
    private val dotSize = (6 * resources.displayMetrics.density).toInt()
    private var dotsColor = Color.parseColor("#80FFFFFF")
    private var selectedDotColor = Color.WHITE
    private var selected = 0
    var dotsClickable = true

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setDotsColor(color: Int) {
        dotsColor = color
        // Repaints using the remembered position, so the new colour shows without waiting for a
        // page change.
        selectDot(selected)
    }

    fun setSelectedDotColor(color: Int) {
        selectedDotColor = color
        selectDot(selected)
    }

    override fun addDot(index: Int) {
        val dot = View(context)
        dot.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(dotsColor)
        }
        // Every dot gets a listener that carries its own index; whether a click acts is left to
        // that listener.
        dot.setOnClickListener(IndicatorClickListener(this, index))
        val params = LayoutParams(dotSize, dotSize)
        // Half a dot of margin on each side leaves one full dot of space between neighbours.
        params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
        addView(dot, params)
        dots.add(dot)
    }

    override fun removeDot() {
        // Removes from the end, the reverse of addDot, which always appends.
        removeView(dots.removeAt(dots.size - 1))
    }

    override fun selectDot(position: Int) {
        selected = position
        // The cast relies on addDot having given every dot a GradientDrawable background.
        dots.forEachIndexed { i, dot ->
            (dot.background as GradientDrawable).setColor(if (i == position) selectedDotColor else dotsColor)
        }
    }
}
