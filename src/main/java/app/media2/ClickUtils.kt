/*
 * Throttled click listeners under many names. Every helper and extension ends in click, which
 * installs one ViewClickHandler with the shared interval.
 */
package app.media2

import android.view.View

/** Click helpers that let a view take one click per interval; later taps inside it are dropped. */
object ClickUtils {

    /**
     * The single interval passed to every handler, so changing it changes every throttled view.
     */
    const val CLICK_INTERVAL = 500L

    @JvmStatic
    fun click(view: View, block: (View) -> Unit) {
        // setOnClickListener replaces any listener set before, so a view keeps only its latest
        // block.
        view.setOnClickListener(ViewClickHandler(CLICK_INTERVAL, block))
    }

    @JvmStatic
    fun bindClick(view: View, block: (View) -> Unit) = click(view, block)

    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Unit) = click(view, block)

    @JvmStatic
    fun setClickListener(view: View, block: (View) -> Unit) = click(view, block)

    @JvmStatic
    fun setOnClickListener(view: View, block: (View) -> Unit) = click(view, block)

    @JvmStatic
    fun clickThrottle(view: View, block: (View) -> Unit) = click(view, block)
}

/**
 * Kotlin extension forms; which of these names is used makes no difference.
 */
fun View.click(block: (View) -> Unit) = ClickUtils.click(this, block)

fun View.bindClick(block: (View) -> Unit) = ClickUtils.click(this, block)

fun View.setOnClick(block: (View) -> Unit) = ClickUtils.click(this, block)

fun View.clickWithTrigger(block: (View) -> Unit) = ClickUtils.click(this, block)

fun View.setOnSafeClick(block: (View) -> Unit) = ClickUtils.click(this, block)

fun View.singleClick(block: (View) -> Unit) = ClickUtils.click(this, block)

fun View.onViewClick(block: (View) -> Unit) = ClickUtils.click(this, block)

fun View.setClickBlock(block: (View) -> Unit) = ClickUtils.click(this, block)
