/*
 * Derives a device identifier from the Android ID. It stores the identifier in udid and persists
 * it in shared preferences under key_udid. The prefix records the outcome: "2" when the settings
 * read path completed and "9" when something around it threw.
 */
package app.phonelogin.ui

import android.provider.Settings
import app.prefs.UserSessionStore
import com.callaren.phonelogin.PhoneLoginHelper
import java.util.UUID

internal object DeviceIdHelper {
    /** 设备唯一标识（UDID） */
    internal var udid: String = ""

    internal fun buildUdid(prefix: String, seed: String): String {
        // A blank seed gives a random UUID, so each call yields a new id. A non-blank seed gives a
        // name-based UUID, so the same seed always maps to the same id. Dashes are stripped,
        // leaving the prefix plus 32 hex characters.
        udid = if (seed.isBlank()) {
            prefix + UUID.randomUUID().toString().replace("-", "")
        } else {
            prefix + UUID.nameUUIDFromBytes(seed.toByteArray()).toString()
                .replace("-", "")
        }
        UserSessionStore.instance.sharedPreferences.edit().putString("key_udid", udid).apply()
        return udid
    }

    /** 获取设备号 */
    internal fun fetchDeviceId(): String {
        return try {
            val contentResolver = PhoneLoginHelper.application.contentResolver
            var androidId: String? = null
            try {
                androidId = Settings.Secure.getString(
                    contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } catch (e: Exception) {
                // A failed read becomes "", which the null check below lets through. buildUdid
                // then sees a blank seed and generates a random id.
                androidId = ""
            }

            // 该固定值按无效 ID 处理
            val seed = if ("9774d56d682e549c" == androidId || androidId == null) {
                ""
            } else {
                androidId
            }
            buildUdid("2", seed)
        } catch (e: Exception) {
            // Reached when obtaining the application or its content resolver throws.
            buildUdid("9", "")
        }
    }
}
