/*
 * String lookups against AppContextHolder's context.
 */
package app.media2

import android.content.Context
import androidx.annotation.StringRes

object ResourceUtils {

    /**
     * Read on each access, so nothing is captured before the holder is set.
     */
    val context: Context get() = AppContextHolder.context

    @JvmStatic
    fun getString(@StringRes id: Int): String = context.getString(id)

    @JvmStatic
    fun formatString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)
}
