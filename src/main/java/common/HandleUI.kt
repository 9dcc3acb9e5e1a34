/*
 * On the main thread the block finishes before handleUI returns; from any other thread it runs at
 * some later point.
 */
package common

import android.os.Looper
import app.subscribe.ui.MainHandler

/** Runs the block on the main thread: at once when already there, else posted to it. */
fun handleUI(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        MainHandler.mainHandler.post(block)
    }
}
