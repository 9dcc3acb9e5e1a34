/*
 * Holds process-wide state (application, debug and init flags, API parameters, account settings),
 * and loads the okhelper native library when the object is first used.
 */
package app.core4

import android.annotation.SuppressLint
import android.app.Application
import app.params.ApiParams

@SuppressLint("StaticFieldLeak")
object AppGlobals {
    lateinit var application: Application
    var debugMode: Boolean = false
    var initialized: Boolean = false
    lateinit var params: ApiParams
    /**
     * Each lateinit property must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: AccountInfo

    init {
        System.loadLibrary("okhelper")
    }
}
