/*
 * Supplies the system screen density in dpi as a string, such as "440".
 */
package app.phonelogin.ui

import android.content.res.Resources

internal object DensityProvider : () -> String by { Resources.getSystem().displayMetrics.densityDpi.toString() }
