/*
 * Gathers device attributes into the shared DeviceInfo held by this singleton and returns it.
 * collect fills fields in order: a link-local IPv6 address on wlan0, the boot time, total external
 * storage, total memory, install times of a fixed package set, and optionally values from Nano. It
 * then reassigns info to DeviceInfo(info). When UAID is enabled, it starts a thread whose callback
 * later writes into whatever info holds at that moment, so UAID fields may arrive after collect
 * returns.
 */
package device.info

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock

import com.bytedance.ad.common.interal.Nano

import java.net.Inet6Address
import java.net.NetworkInterface

import org.json.JSONArray
import org.json.JSONObject

import callback.UaidCallback

import report.util.ErrorReport
import report.util.UaidManager
import report.util.UaidTask

/**
 * 设备信息采集器
 */
object DeviceInfoCollector {

    /**
     * Volatile because the reference is reassigned in collect and read from the UAID thread's
     * callback.
     */
    @Volatile
    var info = DeviceInfo()

    fun collect(context: Context, config: ZaidConfig): DeviceInfo {
        // Stays empty if wlan0 is absent, has no fe80 link-local address, or enumeration throws.
        var ipv6 = ""
        try {
            val interfaces = NetworkInterface.getByName("wlan0")
            if (interfaces != null) {
                val addresses = interfaces.inetAddresses
                if (addresses != null) {
                    while (addresses.hasMoreElements()) {
                        val address = addresses.nextElement()
                        if (address is Inet6Address && address.isLinkLocalAddress) {
                            val hostAddress = try {
                                address.hostAddress
                            } catch (e: Exception) {
                                ""
                            }
                            // 取最后一个匹配的链路本地地址
                            if (hostAddress != null && hostAddress.startsWith("fe80")) {
                                ipv6 = hostAddress
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        info.ipv6Address = ipv6
        val systemTime = System.currentTimeMillis()
        val upTime = SystemClock.elapsedRealtime()
        // Wall clock minus uptime gives the boot moment in milliseconds, e.g. 5,000,000 minus
        // 1,200,000 gives 3,800,000.
        info.bootTime = (systemTime - upTime).toString()

        var totalStorage: Long
        try {
            val externalStorageDirectory = Environment.getExternalStorageDirectory()
            val externalStorageRootPath = externalStorageDirectory.path
            val externalStorageStatistics = StatFs(externalStorageRootPath)
            totalStorage = externalStorageStatistics.totalBytes
        } catch (e: Exception) {
            // -1 marks a failed StatFs query and is stored as the string "-1".
            totalStorage = -1L
        }
        info.totalStorage = totalStorage.toString()

        val memoryInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(
            memoryInfo
        )
        // If the service is unavailable, memoryInfo keeps its default totalMem of 0.
        info.totalMemory = memoryInfo.totalMem.toString()

        val appInstallInfos = JSONArray()
        try {
            val apps = HashMap<String, String>()
            apps["com.ss.android.ugc.aweme"] = "a"
            apps["com.ss.android.ugc.aweme.lite"] = "al"
            apps["com.dragon.read"] = "r"
            apps["com.ss.android.article.news"] = "n"
            apps["com.ss.android.article.lite"] = "nl"
            val packageManager = context.packageManager
            for ((key, value) in apps) {
                try {
                    // getPackageInfo throws for packages that are not installed; the empty catch
                    // skips them, so only installed ones are added.
                    val iPInfo: PackageInfo = packageManager.getPackageInfo(key, 0)
                    val appInstallTime: Long = iPInfo.firstInstallTime
                    val ipInfo = JSONObject()
                    ipInfo.put("n", value)
                    ipInfo.put("i", appInstallTime)
                    // Last update time is recorded only for codes "a" and "n".
                    if ("a" == value || "n" == value) {
                        val updateTime: Long = iPInfo.lastUpdateTime
                        ipInfo.put("u", updateTime)
                    }
                    appInstallInfos.put(ipInfo)
                } catch (e: Throwable) {
                }
            }
            // HashMap iteration order is unspecified, so array order need not match insertion
            // order.
            info.appInstallInfo = appInstallInfos
        } catch (e: Throwable) {
        }
        try {
            if (config.enableFeatureV2) {
                // Any exception leaves nanoInfo at its earlier value.
                val nanoValues = Nano().n()
                info.nanoInfo = nanoValues
            }
        } catch (e: Exception) {
        }

        // Done before the UAID thread starts, so the callback updates this new instance unless a
        // later collect reassigns info.
        info = DeviceInfo(info)

        // init runs on every call, even when UAID is disabled.
        UaidManager.init(config.uaidConfig)
        if (config.uaidConfig.enabled) {
            val uaidTask = UaidTask(context, object : UaidCallback {
                override fun onResult(uaidResult: ErrorReport) {
                    info.applyUaid(uaidResult)
                }
            })
            Thread(uaidTask).start()
        }
        return info
    }
}
