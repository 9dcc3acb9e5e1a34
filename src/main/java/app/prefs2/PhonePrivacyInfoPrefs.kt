/*
 * Caches the Android ID both in memory and in its own preference file, reading it from the device
 * only when neither holds a value.
 */
package app.prefs2

import android.content.Context
import android.text.TextUtils
import app.device.DeviceIds

// 手机隐私信息
class PhonePrivacyInfoPrefs : KeyValueStore() {
    companion object {
        val instance = PhonePrivacyInfoPrefs()
        private val logTag = PhonePrivacyInfoPrefs::class.java.simpleName

        private var androidId = ""
    }


    @Synchronized
    fun getAndroidId2(context: Context): String {
        if (TextUtils.isEmpty(androidId)) {
            androidId = getString("key_android_id", "-1")
            // "-1" means nothing was stored; an empty device result is saved as "" and fetched
            // again on later calls.
            if ("-1" == androidId || TextUtils.isEmpty(androidId)) {
                androidId = DeviceIds.getAndroidId(context) ?: ""
                putString("key_android_id", androidId)
            }
        }
        return androidId
    }

    override fun prefsName(): String {
        return "zyfyt_PhonePrivacyInfo"
    }
}
