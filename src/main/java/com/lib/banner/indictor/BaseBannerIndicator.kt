/*
 * Keeps the mark views and a PagerIndicatorAdapter. On each refresh it resizes the mark list,
 * replaces the page handler and marks the current page, while subclasses decide how a mark looks
 * and is highlighted. ScrollHandler routes both selection and scroll callbacks into select.
 */
package com.lib.banner.indictor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A row of page marks under a banner. BannerDriver.attachIndicator hands it the pager; each
 * refreshDots (also run on every adapter change) matches the marks to the page count and follows
 * the page shown.
 */
abstract class BaseBannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val indicators = ArrayList<View>()
    var pager: PagerIndicatorAdapter? = null
    var isAttached = false

    /** Posted, so it runs after the adapter change that asked for it has been laid out. */
    fun refreshDots() {
        post {
            val p = pager ?: return@post
            // Marks change only at the end of the list, so each index given to addIndicator equals
            // the mark's place in the list.
            while (indicators.size < p.count) addIndicator(indicators.size)
            while (indicators.size > p.count) removeIndicator()
            // Clearing first keeps a single handler; without it every adapter change would
            // register one more callback calling select.
            p.clearScrollHandlers()
            p.addScrollHandler { select(it) }
            // Needed because registering a callback does not report the page already shown.
            select(p.currentPosition())
        }
    }

    /** The width of one mark, in pixels. */
    abstract val indicatorWidth: Float

    /** Lays the marks out again after their number changed. */
    open fun updateLayout() {
        // Only asks for a new layout pass; subclasses may extend it.
        requestLayout()
    }

    /** A pager handler that marks the page shown, whether it is selected or scrolled to. */
    fun createScrollHandler(): ScrollHandler = ScrollHandler(this)

    class ScrollHandler(private val indicator: BaseBannerIndicator) : (Int) -> Unit {
        override fun invoke(position: Int) = indicator.select(position)

        // The offset is not used; the page index given is marked as it is.
        fun onScrolled(offset: Float, position: Int) = indicator.select(position)
    }

    abstract fun addIndicator(index: Int)

    abstract fun removeIndicator()

    /** Marks the mark at position as the current one. */
    abstract fun select(position: Int)
}
