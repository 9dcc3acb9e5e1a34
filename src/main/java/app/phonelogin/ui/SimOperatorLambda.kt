/*
 * Returns the SIM operator string from the telephony service, after forcing ConnectivityChecker's
 * lazy shared instance to be created.
 */
package app.phonelogin.ui

import android.telephony.TelephonyManager
import com.callaren.phonelogin.PhoneLoginHelper

object SimOperatorLambda : Function0<Any?> {
    override fun invoke(): Any? {
        // makes sure the shared checker instance is created
        ConnectivityChecker.instanceLazy.value
        val manager = PhoneLoginHelper.application.getSystemService("phone") as TelephonyManager
        // If reading simOperator throws, the result is "0".
        val simOperator: String = try {
            manager.simOperator
        } catch (e: Exception) {
            "0"
        }
        return simOperator
    }
}
