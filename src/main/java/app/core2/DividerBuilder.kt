/*
 * Collects divider options and turns them into a PlaySessionTimerTask. Callers set the mutable
 * fields or call setSizeDp first, then call buildConfig. Any value set on the builder takes
 * precedence over the theme. Anything left unset is read from the Context theme one attribute at a
 * time, and each TypedArray is recycled right after its read. buildConfig reads the fields but
 * does not change them, so it can be called again after further changes.
 */
package app.core2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.Dimension
import app.convert.util.DrawableDivider
import app.grid.cache.GridCache
import color.resolve.TintResolver
import com.fondesa.recyclerviewdivider.R
import log.DividerLogger
import measure.drawable.DefaultSizeProvider
import measure.drawable.DrawableSizeProvider
import measure.padding.FramesProvider
import measure.size.InsetProvider
import selection.filter.DividerSelectionFilter
import kotlin.math.roundToInt

class DividerBuilder(val context: Context) {

    /**
     * When true, the theme's recyclerViewDividerAsSpace is not read and the divider is treated as
     * a space.
     */
    var spaceOverride = false
    /**
     * Null means buildConfig reads recyclerViewDividerSize from the theme.
     */
    var sizeProvider: DrawableSizeProvider? = null
    /**
     * includeLast and reverseLayout are only passed on to the DividerSelectionFilter built in
     * buildConfig.
     */
    var includeLast = false
    var reverseLayout = false
    /** Draws the dividers with this instead of the theme's divider drawable. */
    var drawable: Drawable? = null

    /**
     * Specifies the thickness of this divider.
     * This will override the "recyclerViewDividerSize" set in the theme with a static value.
     */
    @JvmOverloads
    fun setSizeDp(@Dimension(unit = Dimension.DP) size: Int) {
        val dm = context.resources.displayMetrics
        // Rounded to the nearest pixel: 2dp at a density of 2.625 is 5.25 and gives 5.
        val sizePixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.toFloat(), dm).roundToInt()
        sizeProvider = DefaultSizeProvider(context, sizePixels)
    }

    fun buildConfig(): PlaySessionTimerTask {
        val dividerAsSpace = if (spaceOverride) true else {
            context.obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerAsSpace)).run {
                getBoolean(0, false).also { recycle() }
            }
        }
        // Lookup order is the drawable set here, recyclerViewDividerDrawable, android:listDivider, then
        // transparent.
        // Each TypedArray is recycled after its read, and the warning is logged only when the
        // divider is not a space.
        val dividerDrawable = drawable ?: context.obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerDrawable)).run {
            (getDrawable(0)
                ?: context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
                    getDrawable(0).also { recycle() }
                }).also { recycle() }
        } ?: if (dividerAsSpace) ColorDrawable(Color.TRANSPARENT) else run {
            DividerLogger.logger?.logWarning(
                "Can't render the divider without a color/drawable. " +
                        "Specify \"recyclerViewDividerDrawable\" or \"android:listDivider\" in the theme " +
                        "or set a color/drawable in this ${DividerBuilder::class.java.simpleName}."
            )
            ColorDrawable(Color.TRANSPARENT)
        }
        val drawableProvider = DrawableDivider(dividerDrawable)
        // A missing inset attribute counts as 0 pixels.
        val dividerInsetStart = context.obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerInsetStart)).run {
            getDimensionPixelSize(0, 0).also { recycle() }
        }

        val dividerInsetEnd = context.obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerInsetEnd)).run {
            getDimensionPixelSize(0, 0).also { recycle() }
        }
        val insets = InsetProvider(dividerInsetStart, dividerInsetEnd)

        val sizeProvider = this.sizeProvider ?: run {
            val dividerSize = context.obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerSize)).run {
                // -1 marks the attribute as absent, so a missing size reaches DefaultSizeProvider
                // as null.
                getDimensionPixelSize(0, -1)
                    .takeIf { it != -1 }
                    .also { recycle() }
            }
            DefaultSizeProvider(context, dividerSize)
        }
        val dividerColorResolverTint = context.obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerTint)).run {
            // Only the default color of the tint ColorStateList is kept; the value is null when
            // the theme sets no tint.
            getColorStateList(0)?.defaultColor.also { recycle() }
        }
        val resolver = TintResolver(dividerColorResolverTint)
        val selectionFilter = DividerSelectionFilter(reverseLayout, includeLast)
        val framesProvider = FramesProvider()
        val cacheStrategy = GridCache()
        return PlaySessionTimerTask(
            dividerAsSpace,
            drawableProvider,
            insets,
            sizeProvider,
            resolver,
            selectionFilter,
            framesProvider,
            cacheStrategy,
        )
    }
}
