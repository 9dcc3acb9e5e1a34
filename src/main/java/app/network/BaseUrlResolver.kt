/*
 * Maps a base-URL tag on a request to one of two configured URL strings for the shared call
 * factory.
 */
package app.network

import android.text.TextUtils
import app.network2.BaseUrlCallFactory
import com.rentetix.translator.R
import okhttp3.OkHttpClient
import okhttp3.Request

class BaseUrlResolver(client: OkHttpClient) : BaseUrlCallFactory(client) {
    override fun resolveBaseUrl(newBaseUrTag: String, request: Request): String {
        if (TextUtils.equals("xdplt", newBaseUrTag)) {
            return app.core4.AppGlobals.application.getString(R.string.app_api_url)
        }
        if (TextUtils.equals("oneKeyLogin", newBaseUrTag)) {
            return app.core4.AppGlobals.application.getString(R.string.login_api_url)
        }
        // Any tag other than the two above, including null, gives an empty string.
        return ""
    }
}
