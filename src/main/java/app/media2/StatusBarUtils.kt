/*
 * Switches the status bar icons between dark and light on a window; the other names forward to one
 * method.
 */
package app.media2

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/** light = true gives dark status bar icons for a light background. */
object StatusBarUtils {

    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) {
        // Only the icon appearance changes; the bar's color is left alone.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }

    @JvmStatic
    fun setStatusBarLight(window: Window, light: Boolean) = setLightStatusBar(window, light)

    @JvmStatic
    fun setStatusBar(window: Window, light: Boolean) = setLightStatusBar(window, light)
}
