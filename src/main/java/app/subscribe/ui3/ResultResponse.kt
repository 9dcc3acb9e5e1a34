/*
 * Error uses Nothing as its type, so one Error fits a ResultResponse of any value type.
 */
package app.subscribe.ui3

/** A request's outcome as the multi product page collects it: the response, or the error that ended it. */
sealed class ResultResponse<out T> {
    class Success<T>(val value: T) : ResultResponse<T>()
    class Error(val error: Throwable) : ResultResponse<Nothing>()
}
