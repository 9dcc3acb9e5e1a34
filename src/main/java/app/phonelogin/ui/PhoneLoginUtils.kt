/*
 * Collects helpers for the phone-login screens, plus two pieces of shared state: the application
 * field and lastDiffHeight. The keyboard helpers work as a pair. addLayoutListener seeds a
 * KeyboardHeightListener with the current getNavigationBarHeight value and stores it under view
 * tag -8 on the content frame, and removeLayoutListener reads that tag back, so add must come
 * before remove. getNavigationBarHeight keeps lastDiffHeight between calls as its baseline. The
 * remaining helpers style system bars, convert units and money, hash and encrypt strings, report
 * payment events, split long logs, and start coroutine requests, settings screens or the web
 * screen.
 */
package app.phonelogin.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.prefs.UserSessionStore
import com.tools.pay.Reporter
import app.subscribe.ui.AppLog2
import app.subscribe.ui.CoroutineErrorHandler
import app.subscribe.ui.LambdaHolder
import app.subscribe.ui.NetworkMonitor
import app.subscribe.ui.ThrottledClickListener
import com.base.subscribe.SubInitManager
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Closeable
import java.io.IOException
import java.math.BigDecimal
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets
import request.RequestBlock

object PhoneLoginUtils {

    var application: Application? = null

    fun setStatusBarStyle(window: Window, isLightStatusBar: Boolean) {
        // statusBarColor only takes effect while the window draws the system bar backgrounds and
        // FLAG_TRANSLUCENT_STATUS is clear, so both flags are set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (isLightStatusBar) {
            // LIGHT_STATUS_BAR asks for dark status icons. Both branches keep LAYOUT_FULLSCREEN,
            // so content lays out under the now transparent status bar.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    fun isTablet(context: Context): Boolean {
        var isTablet = false
        try {
            // Any failure while reading the property, including the IllegalArgumentException that
            // getBuildCharacteristics rethrows, leaves the result false.
            isTablet = getBuildCharacteristics(context).contains("tablet")
        } catch (ignored: Exception) {
        }
        return isTablet
    }

    fun getBuildCharacteristics(context: Context): String {
        try {
            val classLoader = context.classLoader
            // Reads the system property by reflection. The lookup goes through the context's class
            // loader.
            val SystemProperties = classLoader.loadClass("android.os.SystemProperties")
            val get = SystemProperties.getMethod("get", String::class.java)
            return get.invoke(SystemProperties, "ro.build.characteristics") as String
        } catch (e: IllegalArgumentException) {
            // IllegalArgumentException is rethrown to the caller. Every other failure falls
            // through to an empty string.
            throw e
        } catch (ignored: Exception) {
        }
        return ""
    }

    fun dpToPx(dp: Float): Int {
        val displayMetrics = PhoneLoginHelper.application.resources.displayMetrics
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 1.5, 3dp gives 4.5,
        // which becomes 5, while dp2px truncates the same value to 4.
        return (px + 0.5f).toInt()
    }

    fun dp2px(dp: Int): Int {
        // Truncates instead of rounding, and reads density from SubInitManager.appContext rather
        // than from PhoneLoginHelper.application.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            SubInitManager.appContext.resources.displayMetrics
        ).toInt()
    }

    fun getResString(id: Int): String {
        return PhoneLoginHelper.application.getString(id)
    }

    fun combineHash(hash: Int, value: String): Int {
        // Standard 31-multiplier hash step, which wraps on Int overflow. For example, hash 1 with
        // "a" (hashCode 97) gives 31 + 97 = 128.
        return hash * 31 + value.hashCode()
    }

    fun getUserSessionStore(): UserSessionStore {
        return UserSessionStore.instance
    }

    fun getNetworkMonitor(): NetworkMonitor {
        return NetworkMonitor.instance
    }

    fun md5(data: String): String {
        try {
            val instance = MessageDigest.getInstance("MD5")
            // toByteArray uses Kotlin's default charset, UTF-8.
            val digest: ByteArray = instance.digest(data.toByteArray())
            val stringBuffer = StringBuffer()
            for (b in digest) {
                // Masking with 0xFF turns a signed byte into 0 to 255. A byte such as 0x0A yields
                // "a", which is then padded to "0a".
                var integer: String = Integer.toHexString(0xFF and b.toInt())
                if (integer.length < 2) {
                    integer = "0" + integer
                }
                stringBuffer.append(integer)
            }
            var digestResult = stringBuffer.toString()
            // The result is 32 uppercase hex characters.
            digestResult = digestResult.uppercase()
            return digestResult
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // If MD5 is unavailable, the input comes back unchanged instead of a digest.
        return data
    }

    fun encryptPhone(phoneNum: String): String? {
        try {
            val instance = Cipher.getInstance("AES/ECB/PKCS5Padding")
            // The key is the UTF-8 bytes of a string resource. AES accepts only 16, 24 or 32
            // bytes, and any other length makes init throw, which returns null.
            val key = getResString(R.string.phone_aes_key).toByteArray(Charsets.UTF_8)
            instance.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
            val input = phoneNum.toByteArray(Charset.forName("UTF-8"))
            // NO_WRAP keeps the Base64 output on a single line with no newline characters.
            return Base64.encodeToString(instance.doFinal(input), Base64.NO_WRAP)
        } catch (e: Exception) {
            println("Error encode: $e")
            return null
        }
    }

    fun reportPaySuccess(from: Int) {
        AppLog2.LogeI("XhReport", "event = pay_success")
        // The generic pay_success event is always sent. Then exactly one source-specific event
        // follows.
        Reporter.onEvent("pay_success")
        when (from) {
            0 -> {
                AppLog2.LogeI("XhReport", "event = pay_success_w")
                Reporter.onEvent("pay_success_w")
            }

            5 -> {
                AppLog2.LogeI("XhReport", "event = pay_success_hw")
                Reporter.onEvent("pay_success_hw")
            }

            7 -> {
                AppLog2.LogeI("XhReport", "event = pay_success_honor")
                Reporter.onEvent("pay_success_honor")
            }

            else -> {
                AppLog2.LogeI("XhReport", "event = pay_success_a")
                Reporter.onEvent("pay_success_a")
            }
        }
    }

    /**
     * Logs long messages in chunks of at most 4000 bytes.
     */
    fun printLongLog(priority: Int, tag: String, msg: String) {
        // Fewer than 1000 chars is printed whole without encoding. Even at four bytes per char,
        // that stays under 4000 bytes.
        if (msg.length < 1000) {
            Log.println(priority, tag, msg)
            return
        }
        // The chunk limit counts bytes in the default charset, not chars.
        var bytes = msg.toByteArray()
        if (4000 >= bytes.size) {
            Log.println(priority, tag, msg)
            return
        }
        var index = 1
        // Worked example for a 9000-byte ASCII message. Chunk 1 prints 3999 chars, leaving 5001
        // bytes. Chunk 2 prints 3999, leaving 1002. The loop then ends, and the tail prints as
        // chunk 3.
        while (4000 < bytes.size) {
            val part: String
            if (4000 >= bytes.size) {
                part = String(bytes)
            } else {
                // drop the last char, it may be a multi-byte char cut in half
                val chunk = String(bytes.copyOf(4000))
                part = chunk.substring(0, chunk.length - 1)
            }
            Log.println(priority, tag, String.format("[ 分段打印(%s) ] ==> %s", index, part))
            // Advances by the re-encoded byte length of what was printed, so the char dropped at
            // the cut begins the next chunk.
            bytes = bytes.copyOfRange(part.toByteArray().size, bytes.size)
            index++
        }
        Log.println(priority, tag, String.format("[ 分段打印(%s) ] ==> %s", index, String(bytes)))
    }

    internal fun launchRequest(scope: CoroutineScope, init: (LambdaHolder) -> Unit) {
        val context = Dispatchers.Main
        val holder = LambdaHolder()
        // The caller fills in the holder before launch, so everything it configures is in place
        // when the coroutine starts.
        init(holder)
        // CoroutineErrorHandler receives the same holder as the RequestBlock, which runs with
        // Dispatchers.Main as its context.
        scope.launch(CoroutineErrorHandler(holder), block = RequestBlock(context, holder))
    }

    fun setOnThrottledClick(view: View, block: (View) -> Unit) {
        view.setOnClickListener(ThrottledClickListener(block))
    }

    fun centsToYuan(cent: String?): String {
        // Null or empty input gives an empty string. Non-numeric text throws NumberFormatException
        // from toLong.
        if (TextUtils.isEmpty(cent)) {
            return ""
        }
        // Dividing by 100 always terminates, so divide never throws here. "1999" gives 19.99, "50"
        // gives 0.5, and "100" gives 1.
        val yuan = BigDecimal.valueOf(cent!!.toLong()).divide(
            BigDecimal(100)
        )
        return yuan.toPlainString()
    }

    /**
     * Baseline gap between the decor bottom and the visible frame while no keyboard is shown.
     * getNavigationBarHeight updates it, and it is shared by every window.
     */
    var lastDiffHeight = 0


    fun getNavigationBarHeight(window: Window?): Int {
        window ?: return 0
        val decorView = window.decorView
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = decorView.bottom
        val rectHeight = rect.bottom
        // Gap between the window bottom and the visible area.
        val currentHeightDiff = Math.abs(screenHeight - rectHeight)
        val realBottomNavHeight = getNavBarHeightByWindowInsets(decorView)
        val legacyStatusBarHeight = getLegacyStatusBarHeight(decorView)
        val threshold = realBottomNavHeight + legacyStatusBarHeight
        // Example with a 126 px nav bar and 72 px status bar, so the threshold is 198. A gap of
        // 126 sets the baseline and returns 0. A later gap of 926 returns 800, the extra height.
        if (currentHeightDiff <= threshold) {
            lastDiffHeight = currentHeightDiff
            return 0
        } else {
            return currentHeightDiff - lastDiffHeight
        }
    }

    fun addLayoutListener(window: Window?, listener: OnHeightChangedListener) {
        window ?: return
        // FLAG_LAYOUT_NO_LIMITS is cleared both here and in removeLayoutListener.
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val layout = window.findViewById<FrameLayout>(android.R.id.content)
        // A one-element array seeded with the current height, passed to the listener.
        val heightArr = intArrayOf(getNavigationBarHeight(window))
        val layoutListener = KeyboardHeightListener(window, heightArr, listener)
        layout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Tag -8 is how removeLayoutListener finds this listener. A second add overwrites the tag,
        // so only the latest listener can be removed.
        layout.setTag(-8, layoutListener)
    }

    fun removeLayoutListener(window: Window?) {
        window ?: return
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val layout = window.findViewById<FrameLayout>(android.R.id.content)
        val layoutListener = layout.getTag(-8)
        // When no listener was stored under the tag, this does nothing.
        if (layoutListener is ViewTreeObserver.OnGlobalLayoutListener) {
            layout.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    fun getScreenHeight(activity: Activity): Int {
        val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display
        } else {
            val systemService = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            if (systemService == null) {
                // Returns 0 when there is no window manager but -1 when there is no display, so
                // callers can tell these apart.
                return 0
            }
            systemService.defaultDisplay
        }

        if (display == null) {
            return -1
        }
        // getMetrics fills the metrics for the display, and only the pixel height is returned.
        return DisplayMetrics().apply {
            display.getMetrics(this)
        }.heightPixels
    }

    fun setTransparentSystemBars(window: Window) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.apply {
            show(WindowInsetsCompat.Type.statusBars())
            show(WindowInsetsCompat.Type.navigationBars())
            isAppearanceLightStatusBars = true
        }
        // Assigning replaces every systemUiVisibility flag with LAYOUT_FULLSCREEN alone.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.BLACK
    }

    fun closeQuietly(closeable: Closeable?) {
        try {
            // A null closeable is skipped. Only IOException is swallowed, and other exceptions
            // still propagate.
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }

    /**
     * Each row holds a display name, a language code and a third value. The third value is empty
     * except in the two zh rows, which differ only there.
     */
    val languageList: Array<Array<String>> = arrayOf(
        arrayOf("Azərbaycan", "az", ""),
        arrayOf("Bahasa Indonesia", "in", ""),
        arrayOf("Bahasa Melayu", "ms", ""),
        arrayOf("čeština", "cs", ""),
        arrayOf("Deutsch", "de", ""),
        arrayOf("English", "en", ""),
        arrayOf("Español", "es", ""),
        arrayOf("Filipino", "fil", ""),
        arrayOf("Français", "fr", ""),
        arrayOf("Italiano", "it", ""),
        arrayOf("Magyar", "hu", ""),
        arrayOf("Nederlands", "nl", ""),
        arrayOf("Polski", "pl", ""),
        arrayOf("Português", "pt", ""),
        arrayOf("Română", "ro", ""),
        arrayOf("Tiếng Việt", "vi", ""),
        arrayOf("Türkçe", "tr", ""),
        arrayOf("Ελληνικά", "el", ""),
        arrayOf("ру\u0301сский", "ru", ""),
        arrayOf("українська", "uk", ""),
        arrayOf("فارسی", "fa", ""),
        arrayOf("हिन्दी", "hi", ""),
        arrayOf("ภาษาไทย", "th", ""),
        arrayOf("বাংলা", "bn", ""),
        arrayOf("العربية", "ar", ""),
        arrayOf("한국어", "ko", ""),
        arrayOf("日本語", "ja", ""),
        arrayOf("简体中文", "zh", "cn"),
        arrayOf("繁體中文", "zh", "tw")
    )


    private fun getNavBarHeightByWindowInsets(view: View): Int {
        val insets = ViewCompat.getRootWindowInsets(view) ?: return 0
        // Ignoring visibility means the nav bar size is reported even while the bar is hidden.
        // Without root insets, for example on a detached view, the result is 0.
        val bottomInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
        return Math.abs(bottomInsets.bottom - bottomInsets.top)
    }

    private fun getLegacyStatusBarHeight(view: View): Int {
        val context = view.context
        // Looks up the framework status_bar_height dimension. When it is absent, the method
        // returns 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else{
            0
        }
    }
    fun openNotificationSettings(context: Context) {
        try {
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }
            // If starting the activity throws, the catch falls back to the app's details screen in
            // system settings.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            context.startActivity(intent)
        }
    }

    fun openWebActivity(context: Context, bundle: Bundle) {
        // Every entry in the bundle is copied into the intent as an extra for
        // PhoneLoginWebClientActivity.
        context.startActivity(Intent(context, PhoneLoginWebClientActivity::class.java).putExtras(bundle))
    }
}

/**
 * This many dp in pixels, by the screen density.
 */
val Int.dp: Int
    get() = PhoneLoginUtils.dp2px(this)
