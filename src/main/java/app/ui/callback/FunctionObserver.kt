/*
 * Adapts a plain function into a lifecycle Observer, passing each new value straight to it.
 */
package app.ui.callback

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
