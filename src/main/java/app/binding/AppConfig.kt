/*
 * Supplies the values the AccountInfo contract asks for: a parameter map holding only the fixed
 * app version "1.0.1", a version string read from resources, and a channel value; onReady does
 * nothing.
 */
package app.binding

import app.TranslatorApp
import app.core4.AccountInfo
import app.prefs2.PhonePrivacyInfoPrefs
import com.rentetix.translator.R

import java.util.LinkedHashMap

class AppConfig(
    private val application: TranslatorApp,
    private val context: TranslatorApp
) : AccountInfo {

    override fun onReady() {
    }

    override fun buildParams(): LinkedHashMap<String, String> {
        return LinkedHashMap<String, String>().apply {
            put("appvn", "1.0.1")
        }
    }

    override fun getVersion(): String {
        return application.getString(R.string.str_version)
    }

    override fun getChannel(): String {
        // The channel is not a channel name but the value from
        // PhonePrivacyInfoPrefs.getAndroidId2.
        return PhonePrivacyInfoPrefs.instance.getAndroidId2(context)
    }
}
