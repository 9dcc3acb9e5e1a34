/*
 * Supplies the device's Android release string, such as "13", on each call.
 */
package app.phonelogin.ui

import android.os.Build

internal object OsVersionProvider : () -> String by { Build.VERSION.RELEASE }
