/*
 * Returns PhoneLoginHelper.isLogPrint, read afresh on every invocation.
 */
package app.phonelogin.ui

import com.callaren.phonelogin.PhoneLoginHelper

object LogPrintLambda : Function0<Boolean> {
    override fun invoke(): Boolean {
        return PhoneLoginHelper.isLogPrint
    }
}
