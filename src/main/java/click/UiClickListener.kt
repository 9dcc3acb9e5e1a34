/*
 * Handles control taps reported by the one-key login SDK and reads their details from the JSON
 * string it passes.
 */
package click

import android.content.Context
import app.phonelogin.ui.OneKeyStyleLoader
import com.mobile.auth.gatewayauth.UIControlClickListener
import org.json.JSONObject

/**
 * Taps on the one-key login page: a tapped protocol link ("url", "name") opens the protocol page.
 */
class UiClickListener(private val loader: OneKeyStyleLoader) : UIControlClickListener {
    override fun onClick(code: String?, context: Context?, json: String?) {
        // A null or unparsable JSON string ends the call quietly, because runCatching turns the
        // parse failure into null.
        val details = runCatching { JSONObject(json ?: return) }.getOrNull() ?: return
        val url = details.optString("url")
        if (url.isNotEmpty()) {
            loader.openProtocolPage(url, details.optString("name"))
        }
    }
}
