/*
 * As a fun interface, it can be passed as a Kotlin or Java lambda.
 */
package app.device

/** Receives the OAID when a lookup ends; null or empty when the device gives none. */
fun interface OaidCallback {
    fun onGetOaid(oaid: String?)
}
