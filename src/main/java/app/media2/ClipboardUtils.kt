/*
 * Copies text to the system clipboard; the alias methods all reach copy.
 */
package app.media2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {

    /** Puts the text on the clipboard as plain text; null is copied as an empty text. */
    @JvmStatic
    fun copy(context: Context, text: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label, and null text becomes an empty text, so the previous clip is
        // replaced either way.
        manager.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
    }

    @JvmStatic
    fun copyText(context: Context, text: String?) = copy(context, text)

    @JvmStatic
    fun copyToClipboard(context: Context, text: String?) = copy(context, text)
}
