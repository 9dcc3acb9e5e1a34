/*
 * Holds one mutable Context field that starts as null, and a stateless permission check.
 */
package app.rentevik

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The application context the network layer keeps, and the runtime permission check the screens share. */
object DeviceInfoCollector {

    /**
     * Stays null until some caller assigns it, so readers must handle null.
     */
    @JvmField
    var appContext: Context? = null

    /** Whether [permission] is granted; false without a context. */
    @JvmStatic
    fun hasPermission(context: Context?, permission: String): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
