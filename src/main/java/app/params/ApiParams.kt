/*
 * Immutable request parameters; every field except tk has a default, so callers must at least
 * supply tk.
 */
package app.params

data class ApiParams(
    val pkg: String = "com.rentetix.translator",
    val versionCode: Int = 10001,
    val versionName: String = "1.0.1",
    val phoneChannel: String = "huawei",
    val tk: String,
    val ch: String = "cn"
) {
    /**
     * Labels the output "Params" and prints every field, tk included.
     */
    override fun toString(): String =
        "Params(pkg=$pkg, versionCode=$versionCode, versionName=$versionName, phoneChannel=$phoneChannel, tk=$tk, ch=$ch)"
}
