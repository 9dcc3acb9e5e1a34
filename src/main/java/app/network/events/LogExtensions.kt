/*
 * Lets a string log itself as an error, as "text".xloge(tag).
 */
package app.network.events

import android.util.Log

/** Logs this text as an error under the tag. */
fun String.xloge(tag: String) {
    Log.e(tag, this)
}
