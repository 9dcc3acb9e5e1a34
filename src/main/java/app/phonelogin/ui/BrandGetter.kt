/*
 * Supplier that returns the device brand from Build.BRAND when invoked.
 */
package app.phonelogin.ui

import android.os.Build

object BrandGetter: () -> Any? {
    override fun invoke(): Any? {
        return Build.BRAND
    }
}
