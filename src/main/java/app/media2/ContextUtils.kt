/*
 * Another route to the app's settings page, through AppContextHolder.release.
 */
package app.media2

import android.content.Context

object ContextUtils {

    /** Opens this app's system settings page. */
    @JvmStatic
    fun open(context: Context) = AppContextHolder.release(context)
}
