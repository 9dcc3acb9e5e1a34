package app.network

import android.text.TextUtils
import app.network2.BaseUrlCallFactory
import okhttp3.OkHttpClient
import okhttp3.Request

class BaseUrlResolver(client: OkHttpClient) : BaseUrlCallFactory(client) {
    /**
     * Maps a tag from the request to a base URL; matching is exact and case-sensitive.
     */
    override fun resolveBaseUrl(newBaseUrTag: String, request: Request): String {
        if (TextUtils.equals("xdplt", newBaseUrTag)) {
            return "https://api.service.example/"
        }
        if (TextUtils.equals("oneKeyLogin", newBaseUrTag)) {
            return "https://login.service.example/"
        }
        // An unknown tag gives an empty string, leaving the base class to decide how to handle it.
        return ""
    }
}
