/*
 * Hides the soft keyboard through the input method service, using the view's window token.
 */
package app.media2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /** Hides the soft keyboard shown for the view's window; a null view is skipped. */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags of 0 set no conditions on the hide.
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
