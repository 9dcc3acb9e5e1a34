/*
 * Error callback that takes a Throwable and discards it without doing anything.
 */
package app.translate.ui

object ErrorLogLambda : (Throwable) -> Unit {
    public override fun invoke(throwable: Throwable) {
        // Failures are ignored.
    }
}
