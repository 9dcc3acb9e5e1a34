/*
 * Implements the marks as fixed-size oval views and reports the dot size as indicatorWidth.
 * Selection repaints every dot, so at most one carries the selected colour.
 */
package com.lib.banner.indictor

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

/**
 * Round dots, the current page's one in blue, the others in grey.
 */
class BannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBannerIndicator(context, attrs, defStyleAttr) {
    /**
     * Six dp truncated to whole pixels; it also sets the margins and indicatorWidth.
     */
    private val dotSize = (6 * resources.displayMetrics.density).toInt()

    override val indicatorWidth: Float
        get() = dotSize.toFloat()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    override fun addIndicator(index: Int) {
        val dot = View(context)
        dot.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(UNSELECTED)
        }
        val params = LayoutParams(dotSize, dotSize)
        // A half-dot margin on each side puts one full dot of space between neighbours.
        params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
        addView(dot, params)
        indicators.add(dot)
    }

    override fun removeIndicator() {
        // Removes the newest mark, the reverse of addIndicator's appending.
        val dot = indicators.removeAt(indicators.size - 1)
        removeView(dot)
    }

    override fun select(position: Int) {
        // A position outside the list, such as -1, leaves every dot in the unselected colour.
        indicators.forEachIndexed { i, dot ->
            (dot.background as GradientDrawable).setColor(if (i == position) SELECTED else UNSELECTED)
        }
    }

    companion object {
        /**
         * Parsed once for the class and shared by every instance.
         */
        private val SELECTED = Color.parseColor("#2782FF")
        private val UNSELECTED = Color.parseColor("#CCCCCC")
    }
}
