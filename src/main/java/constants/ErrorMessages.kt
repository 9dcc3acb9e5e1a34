package constants

/**
 * The failure reasons that translation and photo analytics events carry as their message.
 */
object ErrorMessages {
    const val NET_ERROR = "net-err"
    const val NET_EXCEPTION = "net-exception"
    const val TRANS_CONTENT_NULL = "trans-content-null"
    const val UNKNOWN = "unknown"
}
