/*
 * Converts dp to pixels and reads the screen and system bar sizes from the system resources. Each
 * of the many names forwards to one implementation.
 */
package app.media2

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue

/** Sizes in pixels from the system display metrics. */
object DensityUtil {

    /**
     * applyDimension multiplies by the density and toInt truncates: 10 dp at density 2.75 is 27.5,
     * which gives 27.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()

    @JvmStatic
    fun dp(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getScreenHeight(): Int = screenHeight()

    @JvmStatic
    fun statusBarHeight(): Int = systemDimen("status_bar_height")

    @JvmStatic
    fun getStatusBarHeight(): Int = statusBarHeight()

    /**
     * Uses the activity's resources rather than the system ones.
     */
    @JvmStatic
    fun getNavigationBarHeight(activity: Activity): Int =
        activity.resources.let { res ->
            val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
            if (id > 0) res.getDimensionPixelSize(id) else 0
        }

    @JvmStatic
    fun getNavigationBarHeight(): Int = systemDimen("navigation_bar_height")

    /**
     * Looks a framework dimen up by name in the system resources, not the app's, and gives 0 when
     * there is no such dimen.
     */
    private fun systemDimen(name: String): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}

/** Top-level form of [DensityUtil.dp] for Kotlin callers that import app.media2.dp. */
fun dp(dp: Float): Int = DensityUtil.dpToPx(dp)
