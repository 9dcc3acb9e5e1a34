// Stand-in for the toast library the app names as app.auth.Toaster (not served by any
// registry): shows plain android.widget.Toast messages placed by the current ToastConfig.
package app.auth

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import app.media2.AppContextHolder
import app.toast.ToastConfig

object Toaster {

    /** Placement used by every later show call. */
    @JvmStatic
    var config: ToastConfig = ToastConfig(null, Gravity.BOTTOM, 0)

    val context: Context? get() = AppContextHolder.context

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Shows the text as a short toast, on the main thread. */
    @JvmStatic
    fun show(text: CharSequence?) {
        val placement = config
        val ctx = context ?: return
        mainHandler.post {
            val toast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT)
            toast.setGravity(placement.gravity, 0, placement.yOffset)
            toast.show()
        }
    }
}
