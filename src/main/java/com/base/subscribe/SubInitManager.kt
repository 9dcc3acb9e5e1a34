/*
 * Sets up the subscription module once at startup: init stores the application, config and
 * optional privacy provider in this singleton, registers the shared network callback, then runs
 * report setup, payment SDK setup and finally the listener's initOaId and initAntiFraud, in that
 * order. Report setup builds an AppState from the config token and, only in the main process,
 * sends a series of device-environment events before starting AnalyticsTracker. Because
 * application and subConfig are lateinit, appContext, isForceLoginPay and both private setup
 * methods require init to have run first.
 */
package com.base.subscribe

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Debug
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import androidx.annotation.Keep
import app.core2.ByteDigestEncoder
import app.core2.CoreInitializer
import app.device.DeviceIds
import app.phonelogin.ui.PhoneLoginUtils
import app.report.AbTestSwitch
import app.report.AccessibilityServices
import app.report.AnalyticsTracker
import app.report.AppInfoProvider
import app.report.AppState
import app.report.ConfigStore
import app.report.ReportStatus
import app.report.NetworkUtil
import app.subscribe.ui.AppLog2
import app.subscribe.ui.NetworkMonitor

import com.base.subscribe.bean.HonorInitConfig
import com.tools.pay.Env
import com.tools.pay.PayConfig
import com.tools.pay.PaySdk
import com.tools.pay.platform.initHonor
import com.tools.pay.platform.setHonorSandBoxTest

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.util.Locale

@Keep
object SubInitManager {
    private var TAG = "SubInitManager"
    /**
     * Assigned by init; privacyProvider is later handed to AppState.privacy during report setup.
     */
    var initListener: InitListener? = null
    var privacyProvider: AppInfoProvider? = null
    /**
     * Reading this (or appContext) before init throws UninitializedPropertyAccessException.
     */
    internal lateinit var application: Application
    internal lateinit var subConfig: SubConfig
    /**
     * Mirrors config.isDebug; only init inside this object can change it.
     */
    var isDeBug = false
        private set

    /**
     * The assignments must come first, because initFunReport reads subConfig, privacyProvider and
     * application. An exception thrown from report setup skips payment setup and both listener
     * calls.
     */
    fun init(app: Application, config: SubConfig, initListener: InitListener, privacyProvider: AppInfoProvider? = null) {
        this.application = app
        this.subConfig = config
        this.privacyProvider = privacyProvider
        isDeBug = config.isDebug
        if (config.isDebug){
            AppLog2.d(TAG,"配置项参数 config->$config")
        }
        // PhoneLoginUtils gets the application before getNetworkMonitor is called on the next
        // line.
        PhoneLoginUtils.application = app
        this.initListener = initListener
        val subscribeConfig = PhoneLoginUtils.getNetworkMonitor()
        // 注册网络状态监听回调（7.0以上执行）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Registers only when the monitor exposes both a callback and a connectivity manager.
            // Below API 24, nothing is registered.
            subscribeConfig.networkCallback?.let { callback ->
                subscribeConfig.connectivityManager?.registerDefaultNetworkCallback(
                    callback
                )
            }
        }
        initFunReport(subConfig.isDebug, subConfig.versionCode)
        // 初始化支付sdk
        initPaySdk(subConfig.env, subConfig.isDebug,subConfig.honorInitConfig)
        // 初始化OAID
        initListener.initOaId()
        // 初始化反欺诈sdk
        initListener.initAntiFraud()
    }

    /**
     * Builds the tracker configuration from subConfig and, in the main process, records
     * environment events before starting the tracker. The isDebug flag goes into AppState;
     * versionCode is accepted but not read here.
     */
    private fun initFunReport(isDebug: Boolean, versionCode: Int) {
        val token = subConfig.baseTk
        AppLog2.d(TAG, "token = {$token}")
        val list = ArrayList<String>()
        val callback = FunReportCallback()
        val appInfoProvider: AppInfoProvider? = privacyProvider
        // A null or empty baseTk aborts init here, before any AnalyticsTracker state is set.
        if (TextUtils.isEmpty(token)) {
            throw RuntimeException("token 不能为空")
        }
        // Key, channel, aid, extra and uuid are passed as null, and clearCache is false. Unless
        // AppState changes these values, the cache-clear branch is skipped and the uuid check
        // below takes the OAID path.
        val appState = AppState()
            .setToken(token)
            .setAppKey(null)
            .callback(callback)
            .setList(list)
            .isDebug(isDebug)
            .enableTrack(true)
            .clearCache(false)
            .setChannel(null)
            .setAid(null)
            .privacy(appInfoProvider)
            .setExtra(null)
            .enableAbTest(true)
            .setUuid(null)
        // All event collection and the tracker start happen only when AbTestSwitch judges this to
        // be the main process; other processes return without starting the tracker.
        if (AbTestSwitch.isMainProcess(application, appState.appKey)) {
            // Set before any track call, since the checks below read AnalyticsTracker.app for
            // context, resolver and package manager.
            AnalyticsTracker.app=application
            AnalyticsTracker.config = appState
            if (appState.clearCache) {
                ConfigStore.getPreferences().edit().clear().apply()
            }
            // Starts as an empty map, so on other manufacturers xh_alive is sent with no fields.
            var ret: MutableMap<String, Any?>? = HashMap()
            val manufacturer = Build.MANUFACTURER
            if (manufacturer.equals("huawei", ignoreCase = true)) {
                val attribution: MutableMap<String, Any?> = HashMap()
                val context = AnalyticsTracker.app
                val resolver = context.contentResolver
                val selection = arrayOf(context.packageName)
                // Any failure in the query is logged and leaves attribution empty, so only the
                // alive event follows.
                try {
                    resolver.query(Uri.parse("content://com.huawei.appmarket.commondata/item/5"), null, null, selection, null)
                        .use { cursor ->
                            if (cursor != null) {
                                cursor.moveToFirst()
                                // Fields are read by column index from the first row and copied
                                // into attribution under named keys.
                                if (cursor.columnCount > 4) {
                                    val enterAgTime = cursor.getString(1)
                                    val installTime = cursor.getString(2)
                                    val downloadTime = cursor.getString(3)
                                    val trackId = cursor.getString(4)
                                    val referrer = cursor.getString(5)
                                    ByteDigestEncoder.reportDebug(
                                        "HuaweiAttribution enterAgTime =",
                                        enterAgTime,
                                        ", installTime =",
                                        installTime,
                                        ", downloadTime =",
                                        downloadTime,
                                        ", trackId =",
                                        trackId,
                                        ", referrer =",
                                        referrer
                                    )
                                    attribution["enterAgTime"] = enterAgTime
                                    attribution["installTime"] = installTime
                                    attribution["downloadTime"] = downloadTime
                                    attribution["referrer"] = referrer
                                    attribution["trackId"] = trackId
                                }
                            }
                        }
                } catch (e: Exception) {
                    ByteDigestEncoder.reportDebug("HuaweiAttribution query failed. exception =", Log.getStackTraceString(e))
                }
                // The attribution event is sent only when the query produced fields; the same
                // fields are also merged into the xh_alive payload below.
                if (!attribution.isEmpty()) {
                    AnalyticsTracker.track("huawei_attribution", attribution, true)
                }
                ret!!.putAll(attribution)
            }
            AnalyticsTracker.track("xh_alive", ret, false)
            // Stores the send time of xh_alive in ConfigStore.
            ConfigStore.setEventTime("xh_alive", System.currentTimeMillis())
            // A new map replaces ret, so the device event carries only model and manufacturer and
            // none of the attribution fields.
            ret = HashMap()
            ret["model"] = Build.MODEL
            ret["manu"] = Build.MANUFACTURER
            AnalyticsTracker.track("xh_device", ret, false)
            // Tests the debuggable flag in this app's own ApplicationInfo, not whether a debugger
            // is attached (checked next).
            if ((AnalyticsTracker.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                AnalyticsTracker.track("xh_is_db_mode", null, false)
            }
            if (Debug.isDebuggerConnected()) {
                AnalyticsTracker.track("xh_is_debugger_cond", null, false)
            }

            val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // Passing a null receiver returns the last sticky battery intent without registering
            // anything. If it is null, or has no plug extra (default -1), chargePlug is not the
            // USB value and no event is sent.
            val batteryStatus: Intent? = AnalyticsTracker.app
                .registerReceiver(null, filter)
            val chargePlug = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            if (chargePlug == BatteryManager.BATTERY_PLUGGED_USB) {
                AnalyticsTracker.track("xh_is_plugged_usb", null, false)
            }
            val secure = AbTestSwitch.getSystemProperty("ro.secure")
            // This reduces to secure == "0" or isRooted(). For example, "0" tracks the event,
            // while "1" or a missing property tracks it only if isRooted() is true.
            if (!(secure == null || secure != "0") || AbTestSwitch.isRooted()) {
                AnalyticsTracker.track("xh_is_root", null, false)
            }
            // Throwing and catching a local exception captures the current call stack. Each
            // frame's class name is searched for the given class, and ret is reused as a found
            // flag: null means not found, a map means found.
            try {
                throw Exception("gg")
            } catch (e: Exception) {
                ret = null
                for (element in e.stackTrace) {
                    if (element.className.contains("de.robv.android.xposed.XposedBridge")) {
                        ret = HashMap()
                        break
                    }
                }
                if ((ret != null)) {
                    AnalyticsTracker.track("xh_is_xposed_ext", null, false)
                }
            }
            val context = AnalyticsTracker.app
            if (context == null) {
                throw IllegalArgumentException("context must not be null")
            }

            // Gains one for each of the seven properties that cannot be read, each of the three
            // missing hardware features, and a failed shell read. The maximum is therefore 11,
            // unless a property returns early.
            var suspectCount = 0
            // 属性检测结果：0 为未取到属性，1 判定为模拟器，2 判定为非模拟器
            val isEmulator = run detect@{
                @SuppressLint("PrivateApi") val hardware = AbTestSwitch.getSystemProperty("ro.hardware")
                // Hardware needs an exact match after lowercasing. For example, "VBOX86" becomes
                // "vbox86", gets code 1 and ends detection. Code 2 leaves suspectCount unchanged.
                val hardwares = if (hardware == null) ReportStatus(0) else ReportStatus(
                    when (hardware.lowercase(Locale.getDefault())) {
                        "cancro", "vbox86", "nox", "ttvm", "vbox", "intel", "android_x86" -> {
                            // 判定为模拟器生成的hardware
                            1
                        }
                        else -> 2
                    }
                )
                when (hardwares.code) {
                    0 -> {
                        suspectCount++
                    }

                    1 -> {
                        return@detect true
                    }
                }

                @SuppressLint("PrivateApi") val flavor = AbTestSwitch.getSystemProperty("ro.build.flavor")
                // Flavor, model, manufacturer and board use substring matches, so any value
                // containing a listed fragment gets code 1.
                val flavors = if (flavor == null) ReportStatus(0) else ReportStatus(
                    flavor.lowercase(Locale.getDefault()).let {
                        if (it.contains("vbox") || it.contains("sdk_gphone")) 1 else 2
                    }
                )
                when (flavors.code) {
                    0 -> {
                        suspectCount++
                    }

                    1 -> {
                        return@detect true
                    }
                }

                @SuppressLint("PrivateApi") val model = AbTestSwitch.getSystemProperty("ro.product.model")
                val models = if (model == null) ReportStatus(0) else ReportStatus(
                    model.lowercase(Locale.getDefault()).let {
                        if (it.contains("google_sdk") || it.contains("emulator")
                            || it.contains("android sdk built for x86")) 1 else 2
                    }
                )
                when (models.code) {
                    0 -> {
                        suspectCount++
                    }

                    1 -> {
                        return@detect true
                    }
                }

                @SuppressLint("PrivateApi") val manufacturer = AbTestSwitch.getSystemProperty("ro.product.manufacturer")
                val manufacturers = if (manufacturer == null) ReportStatus(0) else ReportStatus(
                    manufacturer.lowercase(Locale.getDefault()).let {
                        if (it.contains("genymotion") || it.contains("netease")) 1 else 2
                    }
                )
                when (manufacturers.code) {
                    0 -> {
                        suspectCount++
                    }

                    1 -> {
                        return@detect true
                    }
                }

                @SuppressLint("PrivateApi") val product_board = AbTestSwitch.getSystemProperty("ro.product.board")
                val productBoards = if (product_board == null) ReportStatus(0) else ReportStatus(
                    product_board.lowercase(Locale.getDefault()).let {
                        if (it.contains("android") || it.contains("goldfish")) 1 else 2
                    }
                )
                when (productBoards.code) {
                    0 -> {
                        suspectCount++
                    }

                    1 -> {
                        return@detect true
                    }
                }

                @SuppressLint("PrivateApi") val board_platform = AbTestSwitch.getSystemProperty("ro.board.platform")
                val boardPlatform = if (board_platform == null) ReportStatus(0) else ReportStatus(
                    if (board_platform.lowercase(Locale.getDefault()).contains("android")) 1 else 2
                )
                when (boardPlatform.code) {
                    0 -> {
                        suspectCount++
                    }

                    1 -> {
                        return@detect true
                    }
                }

                @SuppressLint("PrivateApi") val bb = AbTestSwitch.getSystemProperty("gsm.version.baseband")
                // Unlike the other properties, baseband is matched without lowercasing.
                val baseband = if (bb == null) ReportStatus(0) else ReportStatus(
                    if (bb.contains("1.0.0.0")) 1 else 2
                )
                when (baseband.code) {
                    0 ->{
                        suspectCount++
                    }

                    1 ->{
                        return@detect true
                    }
                }

                // Each of the three missing features (flash, camera, bluetooth) adds one.
                if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    suspectCount++
                }
                val hasCamera = context.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_CAMERA
                )
                if (!hasCamera) {
                    ++suspectCount
                }
                if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
                    suspectCount++
                }
                var process: Process? = null
                var input: BufferedInputStream? = null
                var out: BufferedOutputStream? = null
                var content: String? = null
                try {
                    // Starts a shell, writes one command line to its stdin and waits for the
                    // process, then reads the output. Any exception is swallowed and leaves
                    // content null.
                    process = Runtime.getRuntime().exec("sh")
                    out = BufferedOutputStream(process.outputStream)
                    input = BufferedInputStream(process.inputStream)
                    out.write("cat /proc/self/cgroup".toByteArray())
                    out.write('\n'.code)
                    out.flush()
                    // Closing stdin before waitFor gives the shell end-of-input so it exits;
                    // without it, waitFor would block.
                    out.close()
                    process.waitFor()

                    content = AbTestSwitch.readStream(input)
                } catch (ignore: Exception) {
                } finally {

                    // Streams are closed and the process destroyed whether or not the read
                    // succeeded.
                    if (out != null) {
                        try {
                            out.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (input != null) {
                        try {
                            input.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    process?.destroy()
                }
                // Only whether the read returned anything counts; the output text itself is not
                // inspected.
                val status = if (content != null) ReportStatus(2) else ReportStatus(0)
                if (status.code == 0) {
                    suspectCount++
                }
                false
            }
            // For example, with no property matched and suspectCount 2, the maybe event is sent
            // with {suspectCount: 2}. With suspectCount 4, or any property matched, the plain
            // emulator event is sent instead.
            if (!isEmulator && suspectCount <= 3) {
                val infoMap: MutableMap<String?, Any?> = HashMap()
                infoMap["suspectCount"] = suspectCount
                AnalyticsTracker.track("xh_maybe_emulator", infoMap, false)
            } else {
                AnalyticsTracker.track("xh_is_emulator", null, false)
            }
            // Every service name is followed by a comma, so services "a" and "b" give "a,b,". The
            // StringBuilder itself is stored as the value.
            val services = AccessibilityServices.getEnabledServices(AnalyticsTracker.app)
            if (services.isNotEmpty()) {
                val info = HashMap<String, Any?>()
                val ss = StringBuilder()
                for (s in services) {
                    ss.append(s)
                    ss.append(",")
                }
                info["acb_ss"] = ss
                AnalyticsTracker.track("xh_is_acb_enabled", info, false)
            }
            // The two VPN checks are independent and send separate events: one checks network
            // interfaces, the other checks the network's transport.
            if (NetworkUtil.hasVpnInterface()) {
                AnalyticsTracker.track("xh_is_vpn2", null, false)
            }
            if (NetworkUtil.hasVpnTransport(AnalyticsTracker.app)) {
                AnalyticsTracker.track("xh_is_vpn", null, false)
            }
            // Reads the development-settings flag with 0 as the default when unset; any non-zero
            // value sends the event.
            if (Settings.Secure.getInt(
                    AnalyticsTracker.app.contentResolver,
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
                ) != 0
            ) {
                AnalyticsTracker.track("xh_is_development_enabled", null, false)
            }
            if (Settings.Secure.getInt(
                    AnalyticsTracker.app.contentResolver,
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
                ) != 0
            ) {
                AnalyticsTracker.track("xh_is_adb_enabled", null, false)
            }
            // CoreInitializer.init runs before the uuid is resolved and the tracker is started.
            CoreInitializer.init()
            // A null uuid is stored as an empty string on the tracker.
            var uuid1 = appState.uuid
            if (uuid1 == null) {
                uuid1 = ""
            }
            AnalyticsTracker.uuid=uuid1
            // With an empty uuid, start is deferred until requestOaid delivers its result into
            // oCodeSource. Otherwise start runs at once. The outcome depends on the callback, so
            // tracking may begin after init returns.
            if (TextUtils.isEmpty(uuid1)) {
                DeviceIds.requestOaid(application) {
                    AnalyticsTracker.oCodeSource = it
                    AnalyticsTracker.start()
                }
            } else {
                AnalyticsTracker.start()
            }
        }
    }

    /**
     * PaySdk.init runs every time. The Honor step runs only when the device supports Honor pay and
     * a config was provided, and its sandbox mode follows isDebug.
     */
    private fun initPaySdk(env: Env, isDebug: Boolean,honorInitConfig:HonorInitConfig?=null) {
        PaySdk.init(
            application, PayConfig(
                logEnable = isDebug,
                environment = env,
                baseUrl = application.getString(R.string.pay_api_url),
                pushConfig = subConfig.pushConfig
            )
        )
        // With honorInitConfig null, for example when SubConfig leaves it unset, only the base
        // payment SDK is initialised.
        if (PaySdkManager.isSupportHonorPay() && honorInitConfig!=null){
            PaySdk.initHonor(
                honorInitConfig.appId,
                honorInitConfig.cpId,
                honorInitConfig.callback
            )
            PaySdk.setHonorSandBoxTest(isDebug)
        }
    }


    /**
     * Reads application on each access, so it throws if used before init.
     */
    internal val appContext: Context
        get() = application.applicationContext

    /**
     * Not cached; each read goes to subConfig, which requires init to have run.
     */
    val isForceLoginPay: Boolean
        get() = subConfig.isForceLoginPay

}
