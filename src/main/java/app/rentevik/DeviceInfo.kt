/*
 * Collects device details as strings: screen size and density from the default display, the build
 * serial via reflection, Wi-Fi MAC, Android ID, network operator, data partition size, and eMMC
 * CIDs read by running cat. The methods share no state and need no call order. Most catch their
 * own failures and return an empty string. The MAC, Android ID and operator getters can also
 * return null, and getAndroidId reads contentResolver before its try.
 */
package app.rentevik

import android.content.ContentResolver
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import app.phonelogin.ui.PhoneLoginUtils

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException

/**
 * 设备信息工具类，用于获取各种设备相关信息。
 */
object DeviceInfo {

    /**
     * 获取屏幕分辨率
     * 以"*"分隔，较短的一边在前
     */
    @JvmStatic
    fun getScreenResolution(context: Context): String {
        // The shorter side always comes first, so a 1080×2400 screen gives "1080*2400" in either
        // orientation, and equal sides take the else branch. A failure such as a bad service cast
        // gives "".
        return try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val defaultDisplay = wm.defaultDisplay
            val dm = DisplayMetrics()
            defaultDisplay.getMetrics(dm)
            if (dm.widthPixels < dm.heightPixels) {
                Integer.toString(dm.widthPixels) + "*" + Integer.toString(dm.heightPixels)
            } else {
                Integer.toString(dm.heightPixels) + "*" + Integer.toString(dm.widthPixels)
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取Android Builder的serial number
     */
    @JvmStatic
    fun getSerialNumber(): String {
        return try {
            var serial: String? = ""
            try {
                // SystemProperties is reached by reflection and its get is static, so the receiver
                // passed to invoke is ignored. The listed reflective errors are swallowed and
                // leave serial empty. Other errors, such as a failed cast of the result, fall to
                // the outer catch.
                val clazz = Class.forName("android.os.SystemProperties")
                val get = clazz.getMethod("get", String::class.java)
                // \u53CD\u5C04\u8C03\u7528get(key)\u83B7\u53D6\u503C
                serial = get.invoke(clazz, "ro.serialno") as String?
            } catch (e: ClassNotFoundException) {
            } catch (e: SecurityException) {
            } catch (e: NoSuchMethodException) {
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
            // A null property and an empty property both come out as "".
            if (!TextUtils.isEmpty(serial)) serial!! else ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取无线局域网的MAC地址
     */
    @JvmStatic
    fun getMacAddress(context: Context): String? {
        // Returns null, not "", when the WifiManager is missing or connectionInfo throws or is
        // null. It returns "" only when something outside the inner try throws.
        return try {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            var wifiInfo: WifiInfo? = null
            try {
                wifiInfo = wifiManager?.connectionInfo
            } catch (ex: Exception) {
            }
            wifiInfo?.macAddress
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取手机机身号
     */
    @JvmStatic
    fun getAndroidId(context: Context): String? {
        // A failure here reaches the caller. The lookup below may return null, which is passed on.
        val contentResolver: ContentResolver = context.contentResolver
        return try {
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * 获取运营商
     */
    @JvmStatic
    fun getNetworkOperator2(context: Context): String? {
        return try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            manager.networkOperator
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取屏幕密度 dpi
     */
    @JvmStatic
    fun getScreenDensity(context: Context): String {
        var dm: DisplayMetrics? = null
        try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val defaultDisplay = wm.defaultDisplay
            dm = DisplayMetrics()
            defaultDisplay.getMetrics(dm)
        } catch (ex: Exception) {
            // The reset is needed because getMetrics can throw after dm was assigned, and an
            // unfilled DisplayMetrics would then still be read. A 440 dpi screen gives "440".
            dm = null
        }
        return dm?.let {
            try {
                Integer.toString(it.densityDpi)
            } catch (e: Exception) {
                ""
            }
        } ?: ""
    }

    /**
     * 获取内部存储大小
     */
    @JvmStatic
    fun getTotalStorageSize(): String {
        return try {
            val storage = StatFs(Environment.getDataDirectory().path)
            // Both values are widened to Long before multiplying: 4096-byte blocks × 30,000,000
            // blocks = 122,880,000,000 bytes, well past Int's 2,147,483,647.
            val size = storage.blockSize.toLong()
            val total = storage.blockCount.toLong()
            (size * total).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * EMMC CID，以空格分隔
     */
    @JvmStatic
    fun getEmmcCid(): String {
        val cids = StringBuilder()
        // Tries mmcblk0 to mmcblk3 in turn. Errors are swallowed per device, so an absent or
        // unreadable block adds nothing and the loop goes on.
        for (i in 0..3) {
            val cmd = String.format("/system/bin/cat /sys/block/mmcblk%d/device/cid", i)
            var inputStream: InputStream? = null
            var inputStreamReader: InputStreamReader? = null
            var bufferedReader: BufferedReader? = null
            try {
                inputStream = Runtime.getRuntime().exec(cmd).inputStream
                inputStreamReader = InputStreamReader(inputStream)
                bufferedReader = BufferedReader(inputStreamReader)
                var line: String?
                while (true) {
                    line = bufferedReader.readLine()
                    // Reading stops at the end of output or at the first empty line. Each line
                    // gets a trailing space, so a single CID "A" yields "A ".
                    if (line == null || line.length <= 0) {
                        break
                    }
                    cids.append(line).append(" ")
                }
            } catch (ex: Exception) {
            } finally {
                // Runs in finally, so all three readers are handed to closeQuietly whether the
                // exec and read succeeded or not.
                PhoneLoginUtils.closeQuietly(inputStream)
                PhoneLoginUtils.closeQuietly(inputStreamReader)
                PhoneLoginUtils.closeQuietly(bufferedReader)
            }
        }
        return cids.toString()
    }
}
