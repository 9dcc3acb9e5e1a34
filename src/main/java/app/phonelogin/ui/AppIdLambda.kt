/*
 * Supplies the current pkg value from PhoneLoginHelper.params on each call.
 */
package app.phonelogin.ui

import com.callaren.phonelogin.PhoneLoginHelper

object AppIdLambda : Function0<Any?> {
    override fun invoke(): Any? {
        return PhoneLoginHelper.params.pkg
    }
}
