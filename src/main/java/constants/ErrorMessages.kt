/*
 * Fixed strings, so every error path reports the same wording for the same failure.
 */
package constants

/**
 * The messages the translation repository hands its error callbacks, next to the code of each
 * failure.
 */
object ErrorMessages {
    const val TRANS_CONTENT_NULL = "translation result is empty"
    const val NET_EXCEPTION = "network exception"
    const val NET_ERROR = "network error"
    const val UNKNOWN = "unknown error"
}
