/*
 * Supplier that returns the tk field of PhoneLoginHelper.params.
 */
package app.phonelogin.ui

import com.callaren.phonelogin.PhoneLoginHelper

object LoginParamsValueGetter: () -> Any? {
    override fun invoke(): Any? {
        return PhoneLoginHelper.params.tk
    }
}
