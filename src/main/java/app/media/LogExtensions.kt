/*
 * Lets a string log itself, message first, as "text".xlogd(tag).
 */
package app.media

import android.util.Log

/** Logs this text at debug level under the tag. */
fun String.xlogd(tag: String) {
    Log.d(tag, this)
}
