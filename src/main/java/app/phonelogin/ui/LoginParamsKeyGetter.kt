/*
 * Supplier that returns the key field of PhoneLoginHelper.mKeyParams.
 */
package app.phonelogin.ui

import com.callaren.phonelogin.PhoneLoginHelper

object LoginParamsKeyGetter: () -> Any? {
    override fun invoke(): Any? {
        return PhoneLoginHelper.mKeyParams.key
    }
}
