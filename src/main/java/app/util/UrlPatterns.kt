/*
 * Exposes Android's WEB_URL pattern to Java callers as a static field, through @JvmField.
 */
package app.util

import android.util.Patterns
import java.util.regex.Pattern

/**
 * The pattern the text translator uses to tell whether the input holds a web address, which shows
 * the web-page translation button.
 */
object UrlPatterns {
    @JvmField
    val PATTERN: Pattern = Patterns.WEB_URL
}
