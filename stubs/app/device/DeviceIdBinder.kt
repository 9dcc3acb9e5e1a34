// Stand-in for the Lenovo identifier service's binding (a device service no package serves):
// the bound service, the context that bound it and its connection.
package app.device

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder

class DeviceIdBinder(@JvmField var context: Context?) {

    /** The identifier service's calls. */
    interface IdService {
        fun isSupported(): Boolean
        fun getOaid(): String?
    }

    @JvmField
    var service: IdService? = null

    @JvmField
    val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {}

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }
}
