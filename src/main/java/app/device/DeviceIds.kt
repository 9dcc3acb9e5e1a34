/*
 * Looks up device and app identifiers and caches each one in memory, and some also in a private
 * preferences file. The android id and the oaid are looked for in memory, then in the preferences,
 * then at the system source. The version and operator values are cached in memory only. getPrefs
 * creates the preferences on first use from the context it is given and reuses them afterwards, so
 * that first call needs a non-null context.
 */
package app.device

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.core2.CryptoUtils

object DeviceIds {
    @JvmStatic
    fun getAndroidId(context: Context?): String? {
        // An empty cached value starts a fresh lookup on every call, so an empty id keeps being
        // read again.
        if (TextUtils.isEmpty(DeviceInfoCache.androidId)) {
            DeviceInfoCache.androidId = getPrefs(context).getString("android_id", "")
            // With a null context only the preferences are read, and getPrefs throws if they have
            // not been created yet.
            if (TextUtils.isEmpty(DeviceInfoCache.androidId) && context != null) {
                try {
                    val cr = context.contentResolver
                    DeviceInfoCache.androidId =
                        try {
                            Settings.Secure.getString(cr, "android_id")
                        } catch (e: Exception) {
                            e.message
                            ""
                        }
                    // Writes the system value back to the preferences even when it is empty.
                    getPrefs(context)
                        .edit()
                        .putString("android_id", DeviceInfoCache.androidId)
                        .apply()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return DeviceInfoCache.androidId
    }

    @JvmStatic
    @Synchronized
    fun requestOaid(context: Context?, callback: OaidCallback) {
        // A null context returns without ever invoking the callback.
        if (context == null) {
            return
        }
        // A value cached in memory or in the preferences answers synchronously on the caller's
        // thread.
        if (!TextUtils.isEmpty(oaid)) {
            callback.onGetOaid(oaid)
            return
        }
        oaid = getPrefs(context).getString("oaid", "")
        if (!TextUtils.isEmpty(oaid)) {
            callback.onGetOaid(oaid)
            return
        }
        // Caches the result in memory and, when non-empty, in the preferences
        val wrapper: OaidCallback =
            object : OaidCallback {
                override fun onGetOaid(id: String?) {
                    // Stores even an empty or null result in memory, but only a non-empty one is
                    // committed to the preferences, so a later call with an empty cached id
                    // fetches again.
                    oaid = id
                    callback.onGetOaid(id)
                    if (!TextUtils.isEmpty(id)) {
                        getPrefs(context).edit().putString("oaid", id).commit()
                    }
                }
            }
        // The fetch runs on OaidExecutor.executor, so the callback arrives later, outside this
        // synchronized method.
        OaidExecutor.executor.execute(IdFetchTask(context!!, wrapper))
    }

    @JvmStatic
    fun encrypt(text: String?): String {
        // Empty input and any encryption failure both give an empty string, so the result cannot
        // tell them apart.
        if (TextUtils.isEmpty(text)) {
            return ""
        }
        try {
            return CryptoUtils.encryptAes(text)
        } catch (e: Exception) {
        }
        return ""
    }

    @JvmStatic
    fun getVersionCode(context: Context): String? {
        if (DeviceInfoCache.versionCode == null) {
            try {
                DeviceInfoCache.versionCode = context
                    .packageManager
                    .getPackageInfo(context.packageName, 0)
                    .versionCode
                    .toString()
            } catch (throwable: Throwable) {
            }
            // A failed lookup is cached as an empty string and never retried; a version code of 42
            // is cached as "42".
            if (DeviceInfoCache.versionCode == null) {
                DeviceInfoCache.versionCode = ""
            }
        }
        return DeviceInfoCache.versionCode
    }

    @JvmStatic
    fun getVersionName(context: Context): String? {
        if (DeviceInfoCache.versionName == null) {
            try {
                DeviceInfoCache.versionName =
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            if (DeviceInfoCache.versionName == null) {
                DeviceInfoCache.versionName = ""
            }
        }
        return DeviceInfoCache.versionName
    }

    @JvmStatic
    fun getNetworkOperator(context: Context): String? {
        if (DeviceInfoCache.networkOperator == null) {
            try {
                DeviceInfoCache.networkOperator =
                    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperator
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            // As with the version values, a failure is remembered as empty and not retried.
            if (DeviceInfoCache.networkOperator == null) {
                DeviceInfoCache.networkOperator = ""
            }
        }
        return DeviceInfoCache.networkOperator
    }

    @JvmStatic
    fun getPrefs(context: Context?): SharedPreferences {
        if (sharedPreferences == null) {
            // Only the first call's context matters; later contexts, including null, are ignored.
            sharedPreferences = context!!.getSharedPreferences("fun_open_id", Context.MODE_PRIVATE)
        }
        return sharedPreferences!!
    }

    @JvmField
    var oaid: String? = null

    @JvmField
    var sharedPreferences: SharedPreferences? = null
}
