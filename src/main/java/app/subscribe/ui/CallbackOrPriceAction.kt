/*
 * Ignores the throwable and calls back with false; with a null callback, the failure does nothing.
 */
package app.subscribe.ui

/**
 * A failed renewal status query: the callback is told the renewal is off, so it is answered
 * whether or not the query succeeds. Callers pass mode 0, the status callback.
 */
class CallbackOrPriceAction(
    private val callback: ((Boolean) -> Unit)?,
    private val mode: Int,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        callback?.invoke(false)
    }
}
