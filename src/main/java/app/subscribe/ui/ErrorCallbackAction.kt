/*
 * The throwable is dropped; with a null onFail, nothing happens.
 */
package app.subscribe.ui

/** Hands a failed query's exception on as a plain failure callback. */
class ErrorCallbackAction(private val onFail: (() -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        onFail?.invoke()
    }
}
