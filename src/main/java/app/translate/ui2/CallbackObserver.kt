/*
 * Turns a plain lambda into a LiveData Observer that passes each value straight to it.
 */
package app.translate.ui2

import androidx.lifecycle.Observer

class CallbackObserver(
    val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
