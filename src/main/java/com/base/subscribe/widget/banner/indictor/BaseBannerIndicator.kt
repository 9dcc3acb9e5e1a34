/*
 * Owns the dot views and the pager link, and brings them into step on each refresh. How a dot
 * looks, is added and is highlighted is left to subclasses.
 */
package com.base.subscribe.widget.banner.indictor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import banner2.PagerProvider

/**
 * A row of dots under the banner. BannerDriver hands it the pager; each refreshDots (also run on
 * every adapter change) matches the dots to the banner count and follows the banner shown.
 */
abstract class BaseBannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val dots = ArrayList<View>()
    var pager: PagerProvider? = null
    var isAttached = false

    /** Posted, so it runs after the adapter change that asked for it has been laid out. */
    fun refreshDots() {
        post {
            val p = pager ?: return@post
            // Dots are added and removed only at the end, one at a time, so indices stay
            // contiguous: with 2 dots and a count of 5, the calls are addDot(2), addDot(3) and
            // addDot(4).
            while (dots.size < p.count) addDot(dots.size)
            while (dots.size > p.count) removeDot()
            p.setOnPageSelected { selectDot(it) }
            // Selects immediately as well, because the page already shown may produce no selection
            // event.
            selectDot(p.currentItem)
        }
    }

    abstract fun addDot(index: Int)

    abstract fun removeDot()

    /** Marks the dot at position as the current one. */
    abstract fun selectDot(position: Int)
}
