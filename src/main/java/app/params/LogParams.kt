/*
 * Logging options: whether the default log is used, and its tag.
 */
package app.params

data class LogParams(
    val useDefaultLog: Boolean = true,
    val tag: String = "OkHttpClientHelper"
)
