/*
 * More dp and screen helpers; most forward to DensityUtil or read the system metrics.
 */
package app.media2

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

object DisplayUtils {

    @JvmStatic
    fun dp(dp: Float): Int = DensityUtil.dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = DensityUtil.dpToPx(dp)

    /**
     * Uses the given context's metrics, which may differ from the system ones the other dp methods
     * use.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** Status bar height read from the resources, for a window that reports no status bar inset. */
    @JvmStatic
    fun fixStatusBarInset(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Gives 0 when the resource is absent.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
