/*
 * Supplies the device model name from Build.MODEL as a function.
 */
package app.phonelogin.ui

import android.os.Build

internal object DeviceModelProvider: () -> String {
    override fun invoke(): String {
        return Build.MODEL
    }
}
