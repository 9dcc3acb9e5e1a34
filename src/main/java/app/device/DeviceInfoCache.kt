/*
 * Each value is a plain static field through JvmField and stays null until something assigns it.
 */
package app.device

/** In-memory cache of the device values DeviceIds looks up once per process. */
object DeviceInfoCache {
    @JvmField
    var androidId: String? = null

    @JvmField
    var versionCode: String? = null

    @JvmField
    var versionName: String? = null

    @JvmField
    var networkOperator: String? = null
}
