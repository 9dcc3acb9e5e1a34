/*
 * Reports the system language code. On API 24 and later it takes the first locale of the system
 * configuration, and before that the single legacy locale.
 */
package app.media2

import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import com.rentetix.translator.R
import java.util.Locale

object LocaleUtils {

    const val zero = 0

    /**
     * 获取当前的系统语言
     *
     * @return 语言缩写
     */
     fun currentLanguage(): String {
        var currentLocale = ""
        try {
            val config = Resources.getSystem().configuration
            val locale: Locale =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) config.locales.get(0)
                else config.locale
            currentLocale = locale.language
            // An empty language code, or any exception while reading the configuration, returns
            // the app's s_system string instead.
            if (TextUtils.isEmpty(currentLocale)) {
                currentLocale = AppContextHolder.getString(R.string.s_system)
            }
        } catch (e: Exception) {
            e.message
            currentLocale = AppContextHolder.getString(R.string.s_system)
        }
        return currentLocale
    }
}
